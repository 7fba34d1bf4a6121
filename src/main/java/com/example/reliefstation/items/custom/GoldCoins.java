/*
 * Gold coin worth 500 money. On the server it credits VALUE via MoneyHelper.addMoney, tells the
 * ServerPlayer the returned amount, and shrinks the held stack by one unless f_35937_ is set.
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

public class GoldCoins extends Item {
    public static final int VALUE = 500;
    public GoldCoins(Properties properties) {
        super(properties);
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // When f_46443_ is true, nothing is credited and the stack is not shrunk on this side.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19092_(stack, true);
        }

        if (player instanceof ServerPlayer sp) {
            int update_value = MoneyHelper.addMoney(player, VALUE);
            sp.m_5661_(Component.m_237113_("+ " + update_value + " money"), true);

            // Shrinks by exactly one per use, so two uses of a stack of 4 leave 2 and credit 1000.
            if (!sp.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            return InteractionResultHolder.m_19090_(stack);
        }
        return InteractionResultHolder.m_19100_(stack);
    }
}
