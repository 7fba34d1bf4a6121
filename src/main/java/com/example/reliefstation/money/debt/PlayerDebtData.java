/*
 * Reads and writes a player's debt as an int in the "relief_station" compound of the player's
 * persistent data; a player with no stored debt reads as 0.
 */
package com.example.reliefstation.money.debt;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

// 债务存在玩家的 relief_station 数据里，不会低于 0
public class PlayerDebtData {

    public static int getDebt(Player player) {
        return player.getPersistentData().m_128469_("relief_station").m_128451_("debt");
    }

    public static void setDebt(Player player, int debt) {
        CompoundTag root = player.getPersistentData();
        CompoundTag modData = root.m_128469_("relief_station");
        // For example, a debt of 500 followed by addDebt(-800) is stored as 0, not -300.
        modData.m_128405_("debt", Math.max(0, debt));
        root.m_128365_("relief_station", modData);
    }

    public static void addDebt(Player player, int amount) {
        setDebt(player, getDebt(player) + amount);
    }
}
