// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.client.main.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
public abstract class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    /**
     * Starts at a fixed 20, while Minecraft sets starting health from the max health attribute.
     */
    float health = 20;
    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        if (type != null && !AttributeSupplier.DEFAULTS.containsKey(type)) throw new IllegalStateException("no attributes for " + type);
    }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    /**
     * Always replaces any existing instance and returns true, whereas Minecraft checks the entity
     * can be affected and merges with an existing instance.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, instance));
        effects.put(instance.m_19544_(), instance);
        return true;
    }
    public boolean m_6469_(DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        Main.say("[hurt] #" + m_19879_() + " -" + amount + ", health " + health);
        return true;
    }
    public float m_21223_() { return health; }
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(instance -> !instance.tick(this));
    }
}
