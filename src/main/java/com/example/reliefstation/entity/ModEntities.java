/*
 * Deferred register for the one custom entity type, the wandering villager, in the CREATURE
 * category. It has to be attached to the mod bus, which the ReliefStation constructor does, before
 * WANDERING_VILLAGER can be read.
 */
package com.example.reliefstation.entity;

import com.example.reliefstation.entity.custom.WanderingVillager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "relief_station");

    public static final RegistryObject<EntityType<WanderingVillager>> WANDERING_VILLAGER = ENTITY_TYPES.register("wandering_villager",
            () -> EntityType.Builder.m_20704_(WanderingVillager::new, MobCategory.CREATURE).m_20699_(0.6f, 1.95f).m_20712_("wandering_villager"));
}
