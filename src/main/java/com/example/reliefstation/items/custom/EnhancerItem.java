/*
 * An item that gives the user the EXCITED effect for durationTicks at level 0. It runs only when
 * f_46443_ is false and the user is a ServerPlayer. A player who already has EXCITED gets a
 * refusal message and keeps the item. Otherwise the effect is added and one item is used unless
 * f_35937_ is set. The duration is set per instance by the constructor, so several items can share
 * this logic with different lengths.
 */
package com.example.reliefstation.items.custom;

import com.example.reliefstation.ModEffect.ModeffectRegister;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EnhancerItem extends Item {
    private final int durationTicks;// 副作用持续越久：强化效果的持续时间

    public EnhancerItem(Properties props, int durationTicks) {
        super(props);
        this.durationTicks = durationTicks;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (level.f_46443_) {
            return InteractionResultHolder.m_19092_(stack, true);
        }

        if (player instanceof ServerPlayer sp) {

            // Blocks reuse while the effect lasts. A second use does not renew or extend EXCITED
            // and does not consume the item.
            if (sp.m_21023_(ModeffectRegister.EXCITED.get())) {
                sp.m_5661_(
                        Component.m_237113_("你正在亢奋中，无法再次使用强化剂！"),
                        true
                );
                return InteractionResultHolder.m_19100_(stack);
            }

            // The effect lasts exactly durationTicks. An instance built with 1200 gives 1200
            // ticks.
            sp.m_7292_(new MobEffectInstance(
                    ModeffectRegister.EXCITED.get(),
                    durationTicks,                 // 持续时间
                    0,// 等级
                    false,  // ambient
                    true   // showParticles
            ));

            if (!sp.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            return InteractionResultHolder.m_19090_(stack);
        }
        return InteractionResultHolder.m_19100_(stack);
    }
}
