/*
 * GeckoLib model that points the wandering villager at its geometry, texture and animation files
 * in the relief_station namespace. Each method ignores the entity passed in, so every wandering
 * villager shares the same three resources, and a new ResourceLocation is built on each call.
 */
package com.example.reliefstation.entity.client;

import com.example.reliefstation.entity.custom.WanderingVillager;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WanderingVillagerModel extends GeoModel<WanderingVillager> {
    @Override
    public ResourceLocation getModelResource(WanderingVillager animatable) {
        return new ResourceLocation("relief_station", "geo/wandering_villager.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(WanderingVillager animatable) {
        return new ResourceLocation("relief_station", "textures/entity/wandering_villager.png");
    }

    @Override
    public ResourceLocation getAnimationResource(WanderingVillager animatable) {
        return new ResourceLocation("relief_station", "animations/wandering_villager.animation.json");
    }
}
