// Stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;
public class MobEffectEvent extends Event {
    final LivingEntity entity;
    final MobEffectInstance instance;
    MobEffectEvent(LivingEntity entity, MobEffectInstance instance) { this.entity = entity; this.instance = instance; }
    public LivingEntity getEntity() { return entity; }
    public MobEffectInstance getEffectInstance() { return instance; }
    public static class Added extends MobEffectEvent {
        public Added(LivingEntity entity, MobEffectInstance instance) { super(entity, instance); }
    }
}
