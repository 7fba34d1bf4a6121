/*
 * Coin item worth 200 money. When used with f_46443_ false by a ServerPlayer, it adds VALUE via
 * MoneyHelper.addMoney, sends the returned amount as a message, and removes one coin from the
 * stack unless f_35937_ is set.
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

public class SmallGoidCoins extends Item {
    public static final int VALUE = 200;

    public SmallGoidCoins(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (level.f_46443_) {
            return InteractionResultHolder.m_19092_(stack, true);///cash in completely on the server side
        }

        if (player instanceof ServerPlayer sp) {
            // Money is added before the stack shrinks. If addMoney throws, no coin is taken.
            int update_value = MoneyHelper.addMoney(player, VALUE);

            sp.m_5661_(Component.m_237113_("+ " + update_value + " money"), true);

            // The coin is consumed only after the credit, one per use. Five uses of a 5-stack
            // credit 1000 and empty it.
            if (!sp.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            return InteractionResultHolder.m_19090_(stack);
        }

        return InteractionResultHolder.m_19100_(stack);
    }
}
