/*
 * Client-to-server request that opens the bank menu of one villager. The server drops it unless
 * the id names a Villager with the currency worker profession within 8 blocks of the sender. It
 * then opens the menu and writes the same id into the opening buffer, where the menu type's
 * factory in ReliefStation reads it back.
 */
package com.example.reliefstation.Network;

import com.example.reliefstation.trade.CurrencyTradeMenu;
import com.example.reliefstation.villager.ModVillager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

// 对准货币村民按预约键：打开银行
public class ReserveRequestPacket {

    private final int villagerId;

    public ReserveRequestPacket(int villagerId) {
        this.villagerId = villagerId;
    }

    public static void encode(ReserveRequestPacket msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.villagerId);
    }

    public static ReserveRequestPacket decode(FriendlyByteBuf buf) {
        return new ReserveRequestPacket(buf.m_130242_());
    }

    public static void handle(ReserveRequestPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context c = ctx.get();
        c.enqueueWork(() -> {
            ServerPlayer player = c.getSender();
            if (player == null) return;

            Entity ent = player.m_9236_().m_6815_(msg.villagerId);
            if (!(ent instanceof Villager villager)) return;

            if (villager.m_7141_().m_35571_() != ModVillager.CURRENCY_WORKER.get()) return;

            // The check is on squared distance: 64 is 8 squared, so a villager 8.1 blocks away is
            // refused.
            if (player.m_20280_(villager) > 64.0D) return;// 距离验证（8格)

            // The server-side menu takes the id from the packet; the client-side menu takes it
            // from the extra buffer written by the last argument.
            NetworkHooks.openScreen(player,
                    new SimpleMenuProvider((id, inv, p) -> new CurrencyTradeMenu(id, inv, msg.villagerId), Component.m_237113_("银行")),
                    buf -> buf.m_130130_(msg.villagerId));
        });
        c.setPacketHandled(true);
    }
}
