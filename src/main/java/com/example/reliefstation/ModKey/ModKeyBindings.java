/*
 * Defines the mod's one key mapping, in the mod's own key category, and returns it as an immutable
 * one-element list.
 */
package com.example.reliefstation.ModKey;

import java.util.List;

import net.minecraft.client.KeyMapping;

public class ModKeyBindings {
    // 预约键，默认 R（82）
    public static final KeyMapping RESERVE_KEY = new KeyMapping("key.relief_station.reserve", 82, "key.categories.relief_station");

    public static List<KeyMapping> getKeyMappings() {
        return List.of(RESERVE_KEY);
    }
}
