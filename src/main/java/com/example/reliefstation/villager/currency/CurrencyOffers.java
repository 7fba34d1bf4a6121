package com.example.reliefstation.villager.currency;

import com.example.reliefstation.ReliefStation;
import com.example.reliefstation.items.custom.BigGoldCoins;
import com.example.reliefstation.items.custom.CopperCoins;
import com.example.reliefstation.items.custom.GoldCoins;
import com.example.reliefstation.items.custom.SliverCoins;
import com.example.reliefstation.items.custom.SmallGoidCoins;
import com.example.reliefstation.trade.CurrencyOffer;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class CurrencyOffers {

    /**
     * The bank sells each coin at its VALUE, cheapest first. Client and server build the same list,
     * since an offer is sent by its index.
     */
    public static List<CurrencyOffer> bankOffers() {
        return List.of(
                new CurrencyOffer(new ItemStack(ReliefStation.COPPER_COINS.get()), CopperCoins.VALUE),
                new CurrencyOffer(new ItemStack(ReliefStation.SLIVER_COINS.get()), SliverCoins.VALUE),
                new CurrencyOffer(new ItemStack(ReliefStation.SMALL_GOID_COINS.get()), SmallGoidCoins.VALUE),
                new CurrencyOffer(new ItemStack(ReliefStation.GOLD_COINS.get()), GoldCoins.VALUE),
                new CurrencyOffer(new ItemStack(ReliefStation.BIG_GOLD_COINS.get()), BigGoldCoins.VALUE));
    }
}
