/*
 * Copper coin worth 10 money that follows the same cash-in path as the other coin items. On the
 * server it adds VALUE with MoneyHelper.addMoney, reports the returned total in a message, and
 * takes one coin unless the f_35937_ flag is set.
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

public class CopperCoins extends Item {
    public static final int VALUE = 10;
    public CopperCoins(Properties props) {
        super(props);
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Returning here when f_46443_ is true means the balance and the stack change only in the
        // other branch.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19092_(stack, true);///cash in completely on the server side
        }

        if (player instanceof ServerPlayer sp) {
            int update_value = MoneyHelper.addMoney(player, VALUE);

            sp.m_5661_(Component.m_237113_("+ " + update_value + " money"), true);

            // With f_35937_ set, the coin stays in the stack, so it can be used again without
            // limit.
            if (!sp.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            return InteractionResultHolder.m_19090_(stack);
        }
        return InteractionResultHolder.m_19100_(stack);
    }
}
