// Stand-in.
package net.minecraft.world.entity.npc;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
public class Villager extends LivingEntity {
    /**
     * The profession starts as null here, not the NONE profession Minecraft uses.
     */
    VillagerData data = new VillagerData(null);
    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }
    public VillagerData m_7141_() { return data; }
    public void m_34375_(VillagerData data) { this.data = data; }
    public static AttributeSupplier.Builder m_35503_() { return new AttributeSupplier.Builder(); }
}
