/*
 * Drives the enhancer, excited and fracture effects with typed commands and checks the replies,
 * the HUD text and the player's health. Walking uses walk dx dz ticks, which moves dx/ticks and
 * dz/ticks blocks before each tick. Hurts are counted by splitting the output on the damage text
 * and taking one less than the number of pieces.
 */
package com.example.reliefstation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.reliefstation.ModEffect.ModeffectRegister;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

class EffectsTest extends Game {
    @Test
    void enhancerExcitesOnceAtATime() {
        // Two enhancers are given so that one is still left for the second use below.
        play("give relief_station:enhancer 2", "use");
        assertTrue(play("status").contains("effects [relief_station:excited 0 (1200 ticks)] items [1 relief_station:enhancer]"));
        // A second use while the excited effect runs is refused, and the next status shows the
        // stack still holds one enhancer.
        assertTrue(play("use").contains("你正在亢奋中，无法再次使用强化剂！"));
        assertTrue(play("status").contains("items [1 relief_station:enhancer]"));
    }

    @Test
    void walkingFastWithAFractureHurtsAndFillsThePanel() {
        play("effect relief_station:fracture 400 0");
        // 12 blocks over 40 ticks is 0.3 blocks per tick, and this expects exactly two hurts of
        // 3.0 at fracture amplifier 0.
        assertEquals(2, play("walk 12 0 40").split("-3.0, health").length - 1);
        String hud = play("hud");
        assertTrue(hud.contains("[骨折状态] 轻度骨折"));
        // 4988 is the 5000 shown while the fracture is suspended, minus the 12 blocks walked.
        assertTrue(hud.contains("剩余可移动距离: 4988 格"));
        assertTrue(hud.contains("还有几天加重: 7 天"));
    }

    @Test
    void aLevelHurtsFromItsThresholdOn() {
        play("effect relief_station:fracture 400 2");
        // 2.4 blocks in 20 ticks (0.12 per tick) must not hurt, while 2.5 blocks (0.125 per tick)
        // deals 7.0 at amplifier 2.
        assertFalse(play("walk 2.4 0 20").contains("[hurt]"));
        assertTrue(play("walk 2.5 0 20").contains("-7.0, health"));
    }

    @Test
    void levelThreeHurtsOncePerStretch() {
        play("effect relief_station:fracture 400 3");
        assertEquals(1, play("walk 2 0 10").split("-9.0, health").length - 1);
        // After one idle tick, a new stretch of walking hurts again.
        assertTrue(play("tick", "walk 2 0 10").contains("-9.0, health"));
    }

    @Test
    void excitedSuspendsTheFracture() {
        play("effect relief_station:excited 400 0", "effect relief_station:fracture 400 0");
        assertFalse(play("walk 12 0 40").contains("[hurt]"));
        assertTrue(play("hud").contains("剩余可移动距离: 5000 格"));
    }

    @Test
    void everyFracturedPlayerIsChecked() {
        // Two more players join the level, one only fractured and one also excited; each loop
        // moves the fractured one by hand and the main player by one walk tick, 6 blocks each in
        // all.
        ServerPlayer other = new ServerPlayer(Main.serverPlayer().m_9236_());
        Main.serverPlayer().m_9236_().m_7967_(other);
        other.m_7292_(new MobEffectInstance(ModeffectRegister.FRACTURE.get(), 400, 0));
        ServerPlayer excited = new ServerPlayer(Main.serverPlayer().m_9236_());
        Main.serverPlayer().m_9236_().m_7967_(excited);
        excited.m_7292_(new MobEffectInstance(ModeffectRegister.EXCITED.get(), 400, 0));
        excited.m_7292_(new MobEffectInstance(ModeffectRegister.FRACTURE.get(), 400, 0));
        play("effect relief_station:fracture 400 0");
        for (int i = 0; i < 20; i++) {
            other.m_6034_(other.m_20185_() + 0.3, 0, 0);
            play("walk 0.3 0 1");
        }
        // Equal health for the main player and the hand-moved one shows that the tick handles
        // players other than the one the commands drive.
        assertEquals(17, Main.serverPlayer().m_21223_());
        assertEquals(17, other.m_21223_());
    }
}
