/*
 * Harmful effect that, for a server player, measures the horizontal distance moved on each tick
 * and damages the player for moving fast. A per-player call counter lives in TIME and the last x/z
 * lives in LAST_POSITIONS. Each valid step is added to a total in persistent NBT and synced to the
 * client. Every 20th call then applies damage by amplifier, except amplifier 3, which hits once
 * when movement starts. The EXCITED effect suspends all of it.
 */
package com.example.reliefstation.ModEffect.custom.diease;

import com.example.reliefstation.ModEffect.ModeffectRegister;
import com.example.reliefstation.Network.NetworkHandler;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class Fracture extends MobEffect {
    public Fracture() {
        super(MobEffectCategory.HARMFUL, 0xFF0000);
    }
    /**
     * Tick count of each player with this effect, so every player gets its own 20-tick damage
     * check.
     */
    static final Map<UUID, Long> TIME = new ConcurrentHashMap<>();
    private static final String NBT_KEY_DISTANCE = "effect_movement_distance";
    /**
     * Largest step, in blocks per call, that counts as walking. A larger jump is treated as a
     * teleport and only moves the stored position.
     */
    private static final double MAX_VALID_DELTA = 10.0;

    /**
     * Last measured x and z for each player UUID. The array is overwritten in place after each
     * valid step.
     */
    private static final Map<UUID, double[]> LAST_POSITIONS = new ConcurrentHashMap<>();
    private static final String FRACTURE_DATA_KEY = "fracture";


    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        if (!(livingEntity instanceof Player player)) return; // 只对玩家生效

        if (!(player instanceof ServerPlayer serverPlayer)) return; // 只在服务器端计算

        // The EXCITED effect resets this player's counter and skips all checks.
        if (player.m_21023_(ModeffectRegister.EXCITED.get())) {
            TIME.put(player.m_20148_(), 0L);
            return;
        }

        // 获取伤害源
        DamageSource damageSource = player.m_9236_().m_269111_().m_269264_();

        // Increments and returns this player's counter, which starts at 1 on the first call, so
        // the speed check fires on calls 20, 40 and so on.
        long time = TIME.merge(player.m_20148_(), 1L, Long::sum);
        double speed = 0.0; // 当前速度（格/秒）

        // 载具检测
        if (player.m_20159_()) {
            // 骑乘时移动距离保持不变
            speed = 0.0;
        } else {
            // 计算移动距离
            UUID uuid = player.m_20148_();
            double currX = player.m_20185_();
            double currZ = player.m_20189_();

            // The first call only stores the position and leaves speed at 0. While the m_20159_
            // branch runs, this record is not refreshed, so the next step is measured from the
            // older position and may be treated as a teleport.
            double[] lastPos = LAST_POSITIONS.get(uuid);
            if (lastPos == null) {
                // 首次记录位置
                LAST_POSITIONS.put(uuid, new double[]{currX, currZ});
            } else {
                // 计算水平移动距离
                double dx = currX - lastPos[0];
                double dz = currZ - lastPos[1];
                double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

                // 防传送
                if (horizontalDistance > MAX_VALID_DELTA) {
                    // 传送不累加距离，只更新位置
                    LAST_POSITIONS.put(uuid, new double[]{currX, currZ});
                } else {
                    // 由每 tick 距离换算为每秒速度
                    speed = horizontalDistance / 0.05;

                    // 累加移动距离
                    CompoundTag persistentData = player.getPersistentData();
                    // Each nested tag is put back into its parent after editing, so the total is
                    // stored under relief_station/fracture even when the lookups produced tags not
                    // yet attached.
                    CompoundTag modData = persistentData.m_128469_("relief_station");
                    CompoundTag diseaseData = modData.m_128469_(FRACTURE_DATA_KEY);
                    double totalDistance = diseaseData.m_128459_(NBT_KEY_DISTANCE);
                    totalDistance += horizontalDistance;
                    diseaseData.m_128347_(NBT_KEY_DISTANCE, totalDistance);
                    modData.m_128365_(FRACTURE_DATA_KEY, diseaseData);
                    persistentData.m_128365_("relief_station", modData);

                    NetworkHandler.syncDistance(serverPlayer);

                    // 更新位置记录
                    lastPos[0] = currX;
                    lastPos[1] = currZ;
                }
            }
        }

        // 每 20 tick 检查速度造成伤害
        if (time % 20 == 0) {
            // Speed comes only from this call's step. Moving 0.3 blocks gives 6 blocks per second,
            // which triggers the 3-damage hit at amplifier 0 if this is a 20th call. A first call
            // or a teleport step yields 0.
            if (amplifier == 0 && speed >= 5.8) player.m_6469_(damageSource, 3);
            if (amplifier == 1 && speed >= 4.4) player.m_6469_(damageSource, 5);
            if (amplifier == 2 && speed >= 2.5) player.m_6469_(damageSource, 7);
        }

        // 特殊 amplifier == 3 逻辑
        if (speed > 0 && amplifier == 3) {
            CompoundTag modData = player.getPersistentData().m_128469_("relief_station");
            // Amplifier 3 deals 9 damage once per burst of movement. The flag blocks repeats until
            // a call with speed 0 clears it below, and a teleport step counts as such a call.
            if (!modData.m_128471_("starting")) {
                player.m_6469_(damageSource, 9);
                modData.m_128379_("starting", true);
                player.getPersistentData().m_128365_("relief_station", modData);
            }
        }

        if (speed == 0) {
            CompoundTag modData = player.getPersistentData().m_128469_("relief_station");
            modData.m_128379_("starting", false);
            player.getPersistentData().m_128365_("relief_station", modData);
        }
        super.m_6742_(livingEntity, amplifier);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Returns true for every duration and amplifier. The 20-call counter and the per-tick
        // speed conversion assume the tick method runs on each tick.
        return true;
    }
}
