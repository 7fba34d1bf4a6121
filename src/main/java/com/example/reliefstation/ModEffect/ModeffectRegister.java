/*
 * Deferred register for the mod's two mob effects: FRACTURE, built by Fracture, and EXCITED, an
 * empty MobEffect subclass in the beneficial category. Neither RegistryObject can be read until
 * MOB_EFFECTS is attached to the mod bus in the ReliefStation constructor.
 */
package com.example.reliefstation.ModEffect;

import com.example.reliefstation.ModEffect.custom.diease.Fracture;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModeffectRegister {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "relief_station");

    public static final RegistryObject<MobEffect> FRACTURE = MOB_EFFECTS.register("fracture", Fracture::new);
    // 亢奋：强化剂给予，期间骨折不生效
    public static final RegistryObject<MobEffect> EXCITED = MOB_EFFECTS.register("excited",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFAA00) {});
}
