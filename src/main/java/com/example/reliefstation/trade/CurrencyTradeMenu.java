/*
 * Container menu behind the bank screen. It keeps the id of the villager that opened it, which
 * TakeLoanC2SPacket compares with its own, and the player whose money and debt the screen shows.
 * Its offers are built fresh by CurrencyOffers on each call.
 */
package com.example.reliefstation.trade;

import com.example.reliefstation.ReliefStation;
import com.example.reliefstation.money.debt.PlayerDebtData;
import com.example.reliefstation.villager.currency.CurrencyOffers;

import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

// 银行菜单：没有物品槽，只记下是哪个村民
public class CurrencyTradeMenu extends AbstractContainerMenu {
    public final int villagerId;
    private final Player player;

    public CurrencyTradeMenu(int id, Inventory inv, int villagerId) {
        super(ReliefStation.CURRENCY_TRADE_MENU.get(), id);
        this.villagerId = villagerId;
        this.player = inv.f_35978_;
    }

    public List<CurrencyOffer> getOffers() {
        return CurrencyOffers.bankOffers();
    }

    // The synced values that the HUD shows.
    public int getPlayerMoney() {
        // Reads the "money" value that SyncData writes on the client, not the capability balance.
        return player.getPersistentData().m_128469_("relief_station").m_128451_("money");
    }

    public int getPlayerDebt() {
        return PlayerDebtData.getDebt(player);
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays valid for any player; the 8-block check is done in the packets.
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}
