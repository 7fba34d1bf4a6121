/*
 * A coin item worth VALUE money. When used on the server it credits VALUE through
 * MoneyHelper.addMoney, shows the returned amount to the ServerPlayer, and removes one coin from
 * the held stack unless sp.m_150110_().f_35937_ is set.
 */
package com.example.reliefstation.items.custom;

import com.example.reliefstation.Capable.MoneyHelper;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BigGoldCoins extends Item {
    /**
     * Amount credited per coin. A stack pays out one coin per use, so 3 coins take three uses and
     * credit 3 × 2000 = 6000.
     */
    public static final int VALUE = 2000;

    public BigGoldCoins(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (level.f_46443_) {
            return InteractionResultHolder.m_19092_(stack, true);///cash in completely on the server side
        }

        if (player instanceof ServerPlayer sp) {
            // The message shows addMoney's return value, not VALUE. A return of 2000 reads "+ 2000
            // money".
            int update_value = MoneyHelper.addMoney(player, VALUE);

            sp.m_5661_(Component.m_237113_("+ " + update_value + " money"), true);

            if (!sp.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            return InteractionResultHolder.m_19090_(stack);
        }

        // Reached only when f_46443_ is false and the player is not a ServerPlayer. Nothing is
        // credited and the stack is untouched.
        return InteractionResultHolder.m_19100_(stack);
    }
}
