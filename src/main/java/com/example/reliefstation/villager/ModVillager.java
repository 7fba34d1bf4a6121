/*
 * Deferred register for the single custom villager profession, currency_worker, which the bank
 * packets compare against before acting. Both of its point-of-interest predicates return false for
 * every input, its two sets are empty and its sound is null.
 */
package com.example.reliefstation.villager;

import com.google.common.collect.ImmutableSet;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillager {
    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "relief_station");

    // 货币村民：没有工作站点，只能被指定
    public static final RegistryObject<VillagerProfession> CURRENCY_WORKER = PROFESSIONS.register("currency_worker",
            () -> new VillagerProfession("currency_worker", poi -> false, poi -> false, ImmutableSet.of(), ImmutableSet.of(), null));
}
