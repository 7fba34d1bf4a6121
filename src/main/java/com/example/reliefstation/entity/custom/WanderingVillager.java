/*
 * Villager subclass rendered through GeckoLib that carries one extra int, its money, which
 * ReserveVillagerC2SPacket tops up from a player's balance.
 */
package com.example.reliefstation.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

// 流浪村民：金钱同步给客户端并随实体保存
public class WanderingVillager extends Villager implements GeoEntity {
    /**
     * The key is defined against this class and holds an int; it must get a default in the
     * data-definition override below before any get or set.
     */
    private static final EntityDataAccessor<Integer> MONEY = SynchedEntityData.m_135353_(WanderingVillager.class, EntityDataSerializers.f_135028_);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public WanderingVillager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Every new wandering villager starts with 0 money until loaded data or a setMoney call
        // changes it.
        this.f_19804_.m_135372_(MONEY, 0);
    }

    public int getMoney() {
        return this.f_19804_.m_135370_(MONEY);
    }

    public void setMoney(int money) {
        this.f_19804_.m_135381_(MONEY, money);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Money", getMoney());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The key is "Money" with a capital M, unlike the player capability's "money"; a tag
        // without it loads as 0.
        setMoney(tag.m_128451_("Money"));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
