/*
 * Client-to-server loan request from the bank screen. The server checks, in order, that the sender
 * has this villager's bank menu open, that the villager is a currency worker within 8 blocks, that
 * the amount is a multiple of 10 and at least 10, that it fits the net-worth limit, and that it
 * fits the day's remaining allowance. Only then does it write the lowered allowance, the new debt
 * and the new balance, and sync the debt.
 */
package com.example.reliefstation.Network;

import com.example.reliefstation.Capable.MoneyHelper;
import com.example.reliefstation.money.debt.PlayerDebtData;
import com.example.reliefstation.money.debt.PlayerFinanceAccess;
import com.example.reliefstation.trade.CurrencyTradeMenu;
import com.example.reliefstation.villager.ModVillager;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.network.NetworkEvent;

public class TakeLoanC2SPacket {

    private final int villagerId;
    private final int amount;

    public TakeLoanC2SPacket(int villagerId, int amount) {
        this.villagerId = villagerId;
        this.amount = amount;
    }

    public static void encode(TakeLoanC2SPacket msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.villagerId);
        buf.m_130130_(msg.amount);
    }

    public static TakeLoanC2SPacket decode(FriendlyByteBuf buf) {
        return new TakeLoanC2SPacket(buf.m_130242_(), buf.m_130242_());
    }

    public static void handle(TakeLoanC2SPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context c = ctx.get();
        c.enqueueWork(() -> {
            ServerPlayer player = c.getSender();
            if (player == null) return;

            // 同购买：必须是这个村民打开的银行菜单
            if (!(player.f_36096_ instanceof CurrencyTradeMenu menu) || menu.villagerId != msg.villagerId) return;

            Entity ent = player.m_9236_().m_6815_(msg.villagerId);
            if (!(ent instanceof Villager villager)) return;

            if (villager.m_7141_().m_35571_() != ModVillager.CURRENCY_WORKER.get()) return;

            if (player.m_20280_(villager) > 64.0D) return;// 距离验证（8格)

            // 贷款以 10 为单位
            if (msg.amount < 10 || msg.amount % 10 != 0) return;

            int money = PlayerFinanceAccess.getMoney(player);
            int debt = PlayerFinanceAccess.getDebt(player);
            // The limit the screen shows: twice the net worth, less the debt.
            if (msg.amount > Math.max(0, money - debt) * 2 - debt) return;

            CompoundTag root = player.getPersistentData();
            CompoundTag modData = root.m_128469_("relief_station");
            // Before the first day change the whole day's allowance of 10000 is left.
            int allowance = modData.m_128441_("limit_debt_num") ? modData.m_128451_("limit_debt_num") : 10000;
            if (msg.amount > allowance) return;

            // The lowered allowance is stored only after every check has passed, so a refused
            // request leaves it unchanged.
            modData.m_128405_("limit_debt_num", allowance - msg.amount);
            root.m_128365_("relief_station", modData);
            PlayerDebtData.addDebt(player, msg.amount);
            MoneyHelper.setMoney(player, money + msg.amount);
            NetworkHandler.syncDebt(player);
        });
        c.setPacketHandled(true);
    }
}
