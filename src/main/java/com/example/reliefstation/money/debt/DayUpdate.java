/*
 * Runs a once-a-day debt update for every online player. It acts only on the END phase, when
 * f_46443_ is false, for the Level.f_46428_ level, and only when m_46468_() is a multiple of
 * 24000. For each player it subtracts a repayment based on how money compares to debt, grows the
 * remaining debt by 5%, resets limit_debt_num to 10000 in the relief_station data, and sends debt
 * and day data to that player.
 */
package com.example.reliefstation.money.debt;

import com.example.reliefstation.Network.NetworkHandler;
import com.example.reliefstation.Network.WorldDayData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "relief_station", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DayUpdate {

    @SubscribeEvent
    public static void onDayUpdate(TickEvent.LevelTickEvent event) {
        if ((event.phase != TickEvent.Phase.END) || event.level.f_46443_) return;
        if (event.level.m_46472_() != Level.f_46428_) return;
        // Only exact multiples trigger the update: 24000 and 48000 do, 24001 does not.
        if (event.level.m_46468_() % 24000L != 0L) return;

        MinecraftServer server = event.level.m_7654_();
        if (server == null) return;

        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            //each day update player's debt
            int repayment = getReturnDebt(player);
            // The repayment is removed through addDebt with a negative amount. This method does
            // not change the player's money.
            PlayerDebtData.addDebt(player, -repayment);

            // 5% growth on the debt left after the reduction, truncated: 1000 becomes 1050, 19 stays
            // 19.
            int new_debt = (int) (PlayerDebtData.getDebt(player) * (1 + 0.05));
            PlayerDebtData.setDebt(player, new_debt);

            //reset the player's debt limit every day
            CompoundTag moddata = getOrCreateModData(player);
            // Set to 10000 whatever the previous value was, so an unused limit does not carry over
            // to the next day.
            moddata.m_128405_("limit_debt_num", 10000);
            // Both syncs run after the repayment, the growth and the reset, so the client receives
            // the final figures.
            NetworkHandler.syncDebt(player);
            WorldDayData.send(player);
        }
    }

    /**
     * Picks a repayment from net money, using truncating integer division. With debt 1000: money
     * 200 gives net -800 ≤ -750, so 100; money 400 gives net -600 ≤ -500, so 200; money 600 gives
     * net -400, so 0. Debt 0 always yields 0.
     */
    private static int getReturnDebt(ServerPlayer player) {
        int debt = PlayerDebtData.getDebt(player);
        int money = PlayerFinanceAccess.getMoney(player);
        int return_debt;
        int netmoney = money - debt;

        // 持有金钱不超过负债的25%时
        if (netmoney <= -3*debt/4) {
            return_debt = debt/10;
        }
        // 持有金钱不超过负债的50%时
        else if(netmoney <= -debt/2){
            return_debt = debt/5;
        }

        else{
            return_debt = 0;
        }
        return return_debt;
    }
    //    设置player的变量来存储债务
    private static CompoundTag getOrCreateModData(Player player) {
        CompoundTag root = player.getPersistentData();
        CompoundTag modData;

        if (root.m_128425_("relief_station", 10)) {
            modData = root.m_128469_("relief_station");
        } else {
            modData = new CompoundTag();
            root.m_128365_("relief_station", modData);
        }

        return modData;
    }
}
