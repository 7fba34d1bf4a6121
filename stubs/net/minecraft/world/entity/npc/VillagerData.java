// Stand-in.
package net.minecraft.world.entity.npc;
public record VillagerData(VillagerProfession m_35571_) {
    public VillagerData m_35565_(VillagerProfession profession) { return new VillagerData(profession); }
}
