/*
 * Owns the mod's single network channel and sends single values from the server to one client.
 * register gives each packet type an id in call order, and each sync helper sends one SyncData to
 * one player, whose client stores the value under the same key in its own "relief_station"
 * compound. ReliefStation calls register during common setup.
 */
package com.example.reliefstation.Network;

import com.example.reliefstation.Capable.MoneyHelper;
import com.example.reliefstation.money.debt.PlayerDebtData;
import com.example.reliefstation.trade.net.BuyOfferC2SPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Client and server both accept only the exact version string "1", so a peer with any other
     * version is refused the channel.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("relief_station", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Ids come from a counter in call order, so both sides must register the same packets in
        // the same order; inserting a line here shifts every later id.
        int id = 0;
        CHANNEL.registerMessage(id++, BuyOfferC2SPacket.class, BuyOfferC2SPacket::encode, BuyOfferC2SPacket::decode, BuyOfferC2SPacket::handle);
        CHANNEL.registerMessage(id++, TakeLoanC2SPacket.class, TakeLoanC2SPacket::encode, TakeLoanC2SPacket::decode, TakeLoanC2SPacket::handle);
        CHANNEL.registerMessage(id++, ReserveRequestPacket.class, ReserveRequestPacket::encode, ReserveRequestPacket::decode, ReserveRequestPacket::handle);
        CHANNEL.registerMessage(id++, ReserveVillagerC2SPacket.class, ReserveVillagerC2SPacket::encode, ReserveVillagerC2SPacket::decode, ReserveVillagerC2SPacket::handle);
        CHANNEL.registerMessage(id++, WorldDayData.class, WorldDayData::encode, WorldDayData::decode, WorldDayData::handle);
        CHANNEL.registerMessage(id++, SyncData.class, SyncData::encode, SyncData::decode, SyncData::handle);
    }

    public static void syncMoney(ServerPlayer player) {
        sync(player, "money", MoneyHelper.getMoney(player));
    }

    public static void syncDebt(ServerPlayer player) {
        sync(player, "debt", PlayerDebtData.getDebt(player));
    }

    // 骨折面板需要已走距离和加重期限两项
    public static void syncDistance(ServerPlayer player) {
        // On the server the distance sits one level deeper, inside the "fracture" compound, but
        // the client receives it flat under the same key.
        CompoundTag modData = player.getPersistentData().m_128469_("relief_station");
        sync(player, "effect_movement_distance", modData.m_128469_("fracture").m_128459_("effect_movement_distance"));
        // limit_days is a long day number that travels as a double.
        sync(player, "limit_days", modData.m_128454_("limit_days"));
    }

    private static void sync(ServerPlayer player, String key, double value) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new SyncData(key, value));
    }

    /**
     * One value from the server, put into the client player's "relief_station" compound under key.
     */
    public record SyncData(String key, double value) {
        public static void encode(SyncData msg, FriendlyByteBuf buf) {
            buf.m_130070_(msg.key);
            buf.writeDouble(msg.value);
        }

        public static SyncData decode(FriendlyByteBuf buf) {
            return new SyncData(buf.m_130277_(), buf.readDouble());
        }

        public static void handle(SyncData msg, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                // Runs on the client's main thread; a packet that arrives before the client player
                // exists is dropped.
                if (Minecraft.m_91087_().f_91074_ == null) return;
                CompoundTag root = Minecraft.m_91087_().f_91074_.getPersistentData();
                CompoundTag modData = root.m_128469_("relief_station");
                modData.m_128347_(msg.key, msg.value);
                // Putting the compound back stores it in the case where the lookup above had to
                // return a new, unattached one because none existed yet.
                root.m_128365_("relief_station", modData);
            });
            ctx.get().setPacketHandled(true);
        }
    }
}
