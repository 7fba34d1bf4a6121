// Stand-in.
package net.minecraft.world.effect;
import net.minecraft.world.entity.*;
public class MobEffectInstance {
    final MobEffect effect;
    final int amplifier;
    int duration;
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
    /**
     * Drops the ambient and particle flags, which Minecraft's instance keeps.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean particles) {
        this.effect = effect; this.duration = duration; this.amplifier = amplifier;
    }
    public MobEffect m_19544_() { return effect; }
    public int m_19564_() { return amplifier; }
    public int m_19557_() { return duration; }
    public String toString() { return net.minecraftforge.registries.ForgeRegistries.MOB_EFFECTS.getKey(effect) + " " + amplifier + " (" + duration + " ticks)"; }
    public boolean tick(LivingEntity entity) {
        if (duration > 0) {
            if (effect.m_6584_(duration, amplifier)) effect.m_6742_(entity, amplifier);
            duration--;
        }
        return duration > 0;
    }
}
