/*
 * Sends the server's current day number to one client, which keeps it in a static field for
 * client-side code to read. today computes the number from the player's level, send wraps it in a
 * packet, and handle stores it on the client's main thread.
 */
package com.example.reliefstation.Network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Carries the world's day (the day clock divided by 24000) to a client; -1 until the first packet
 * arrives.
 */
public class WorldDayData {
    public static long CURRENT_WORLD_DAY = -1;

    private final long day;

    public WorldDayData(long day) {
        this.day = day;
    }

    public static long today(Player player) {
        // Integer division: a day clock of 50000 gives 50000 / 24000 = 2.
        return player.m_9236_().m_46468_() / 24000L;
    }

    // 登录和新的一天开始时发送
    public static void send(ServerPlayer player) {
        NetworkHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new WorldDayData(today(player)));
    }

    public static void encode(WorldDayData msg, FriendlyByteBuf buf) {
        buf.writeLong(msg.day);
    }

    public static WorldDayData decode(FriendlyByteBuf buf) {
        return new WorldDayData(buf.readLong());
    }

    public static void handle(WorldDayData msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> CURRENT_WORLD_DAY = msg.day);
        ctx.get().setPacketHandled(true);
    }
}
