/*
 * Carries a client's request to buy one currency offer and carries out the purchase on the server.
 * encode and decode write and read villagerId, then offerIndex. handle queues work that checks the
 * sender's open CurrencyTradeMenu, the villager and its profession, distance, the offer index and
 * price, and money against debt. It then writes the reduced money through MONEY_CAP, syncs it, and
 * gives the offer's result.
 */
package com.example.reliefstation.trade.net;

import com.example.reliefstation.Capable.MoneyProvider;
import com.example.reliefstation.Network.NetworkHandler;
import com.example.reliefstation.money.debt.PlayerFinanceAccess;
import com.example.reliefstation.trade.CurrencyOffer;
import com.example.reliefstation.trade.CurrencyTradeMenu;
import com.example.reliefstation.villager.ModVillager;
import com.example.reliefstation.villager.currency.CurrencyOffers;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class BuyOfferC2SPacket {

    private final int villagerId;
    private final int offerIndex;

    public BuyOfferC2SPacket(int villagerId, int offerIndex) {
        this.villagerId = villagerId;
        this.offerIndex = offerIndex;
    }

    public static void encode(BuyOfferC2SPacket msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.villagerId);
        buf.m_130130_(msg.offerIndex);
    }

    public static BuyOfferC2SPacket decode(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the first value read becomes villagerId,
        // matching encode's order.
        return new BuyOfferC2SPacket(buf.m_130242_(), buf.m_130242_());
    }

    public static void handle(BuyOfferC2SPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context c = ctx.get();
        // Every check returns silently, with no money taken and no item given.
        c.enqueueWork(() -> {
            ServerPlayer player = c.getSender();
            if (player == null) return;

            if (!(player.f_36096_ instanceof CurrencyTradeMenu menu)) return;

            // The villager must be the one the server-side menu was opened for, not just any
            // villager named by the client.
            if (menu.villagerId != msg.villagerId) return;

            Entity ent = player.m_9236_().m_6815_(msg.villagerId);
            if (!(ent instanceof Villager villager)) return;

            if (villager.m_7141_().m_35571_() != ModVillager.CURRENCY_WORKER.get()) return;

            // 64.0 corresponds to the 8-block note as 8 × 8. A villager 9 blocks away would give
            // 81 and is refused.
            if (player.m_20280_(villager) > 64.0D) return;// 距离验证（8格)

            List<CurrencyOffer> offers = CurrencyOffers.bankOffers();
            // The index is checked against the server's own bankOffers() list, so anything outside
            // 0 to size-1 is dropped.
            if (msg.offerIndex < 0 || msg.offerIndex >= offers.size()) return;

            CurrencyOffer offer = offers.get(msg.offerIndex);
            int price = offer.price;
            if (price <= 0) return;

            int money = PlayerFinanceAccess.getMoney(player);
            int debt  = PlayerFinanceAccess.getDebt(player);
            int netmoney= money - debt;

            // 持有金钱不超过负债的25%时会阻止自己继续购买东西
            if (netmoney <= -3*debt/4) return;

            if (money < price) return;   // 金币不够

            // 扣钱
            player.getCapability(MoneyProvider.MONEY_CAP)
                    .ifPresent(cap -> cap.setMoney(money - price));
            NetworkHandler.syncMoney(player);

            // 发商品
            ItemStack out = offer.result.m_41777_();
            if (!player.m_36356_(out)) player.m_36176_(out, false);// 背包满了就掉地上
        });
        // The packet is marked handled immediately, before the queued work has run.
        c.setPacketHandled(true);
    }
}
