/*
 * Holds one bank offer, the item stack it gives and its price, in two final public fields.
 */
package com.example.reliefstation.trade;

import net.minecraft.world.item.ItemStack;

public class CurrencyOffer {
    public final ItemStack result;
    public final int price;

    public CurrencyOffer(ItemStack result, int price) {
        this.result = result;
        this.price = price;
    }
}
