/*
 * Gives the bank code one place to read a player's balance and debt, passing straight through to
 * MoneyHelper and PlayerDebtData.
 */
package com.example.reliefstation.money.debt;

import com.example.reliefstation.Capable.MoneyHelper;

import net.minecraft.world.entity.player.Player;

public class PlayerFinanceAccess {

    public static int getMoney(Player player) {
        return MoneyHelper.getMoney(player);
    }

    public static int getDebt(Player player) {
        return PlayerDebtData.getDebt(player);
    }
}
