/*
 * Credits in-game money through the MONEY_CAP capability, sending part or all of a deposit to debt
 * repayment while money from PlayerFinanceAccess is below the PlayerDebtData debt. It then syncs
 * money and debt to that player's client. getMoney gives 0 when the capability is absent, and
 * setMoney overwrites the value.
 */
package com.example.reliefstation.Capable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class MoneyHelper {


    public static int getMoney(Player player) {
        return player.getCapability(MoneyProvider.MONEY_CAP)
                .map(IMoney::getMoney)
                .orElse(0);
    }

    /**
     * Returns the amount actually credited as cash. Non-positive amounts and non-server players
     * come back unchanged, and nothing is recorded for them.
     */
    public static int addMoney(Player player, int amount) {

        if (amount <= 0){
            return amount;
        }
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return amount;
        }


        int money = com.example.reliefstation.money.debt.PlayerFinanceAccess.getMoney(player);
        int debt = com.example.reliefstation.money.debt.PlayerDebtData.getDebt(player);

        int netmoney = money - debt;


        // With money 10 and debt 100, net is -90, which is below -25, so the whole deposit repays
        // debt. With money 80, net is -20, so half the deposit (integer division) repays debt and
        // the same half is credited.
        if (netmoney < 0) {
            if (netmoney < (-debt/4)){
                com.example.reliefstation.money.debt.PlayerDebtData.addDebt(player,-amount);
                amount = 0;
            }
            else {amount = amount/2;
                com.example.reliefstation.money.debt.PlayerDebtData.addDebt(player,-amount);
            }
        }

        int finalAmount = amount;
        player.getCapability(MoneyProvider.MONEY_CAP).ifPresent(cap -> {
            cap.addMoney(finalAmount);
        });

        // 同步到该玩家客户端
        com.example.reliefstation.Network.NetworkHandler.syncMoney(serverPlayer);
        com.example.reliefstation.Network.NetworkHandler.syncDebt(serverPlayer);

        return amount;
    }

    public static void setMoney(Player player, int money) {
        player.getCapability(MoneyProvider.MONEY_CAP).ifPresent(cap -> {
            cap.setMoney(money);
            if (player instanceof ServerPlayer sp) {
                com.example.reliefstation.Network.NetworkHandler.syncMoney(sp);
            }
        });
    }}
