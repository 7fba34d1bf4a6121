/*
 * Server-side handler for the relief transfer. It checks that the sender is within 8 blocks of a
 * WanderingVillager, then moves money from the player's balance into the villager's synced money.
 */
package com.example.reliefstation.Network;

import com.example.reliefstation.Capable.MoneyHelper;
import com.example.reliefstation.entity.custom.WanderingVillager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Relief for a wandering villager under 1000: moves as much of the player's money as brings it to
 * 1000, and no more than the player has.
 */
public class ReserveVillagerC2SPacket {

    private final int entityId;

    public ReserveVillagerC2SPacket(int entityId) {
        this.entityId = entityId;
    }

    public static void encode(ReserveVillagerC2SPacket msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.entityId);
    }

    public static ReserveVillagerC2SPacket decode(FriendlyByteBuf buf) {
        return new ReserveVillagerC2SPacket(buf.m_130242_());
    }

    public static void handle(ReserveVillagerC2SPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context c = ctx.get();
        c.enqueueWork(() -> {
            ServerPlayer player = c.getSender();
            if (player == null) return;

            Entity ent = player.m_9236_().m_6815_(msg.entityId);
            if (!(ent instanceof WanderingVillager villager)) return;

            if (player.m_20280_(villager) > 64.0D) return;// 距离验证（8格)

            int villagerMoney = villager.getMoney();
            // A villager that already has 1000 or more gets nothing.
            if (villagerMoney >= 1000) return;

            int playerMoney = MoneyHelper.getMoney(player);
            // For example, a villager with 700 and a player with 200 give min(300, 200) = 200,
            // leaving the villager at 900 and the player at 0.
            int amount = Math.min(1000 - villagerMoney, playerMoney);
            // Stops when the player has 0 or a negative balance, which makes the amount 0 or
            // negative.
            if (amount <= 0) return;

            // Both balances were read before either write, so the amount taken from the player
            // equals the amount given to the villager.
            MoneyHelper.setMoney(player, playerMoney - amount);
            villager.setMoney(villagerMoney + amount);
        });
        c.setPacketHandled(true);
    }
}
