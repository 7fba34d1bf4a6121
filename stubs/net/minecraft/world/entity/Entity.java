// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;
public class Entity implements ICapabilityProvider {
    static int lastId;
    final int id = ++lastId;
    final UUID uuid = UUID.randomUUID();
    final CompoundTag persistentData = new CompoundTag();
    final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    public final EntityType<?> type;
    final Level level;
    double x, y, z;
    public int f_19797_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.putAll(event.providers);
    }
    /**
     * Empty by default here, whereas Minecraft's entity declares this abstract, so every subclass
     * must define it.
     */
    protected void m_8097_() {}
    /**
     * Only counts the tick here, while Minecraft's tick runs the full base entity update.
     */
    public void m_8119_() { f_19797_++; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * Always false in this stub, while Minecraft reports whether the entity is riding a vehicle.
     */
    public boolean m_20159_() { return false; }
    public Level m_9236_() { return level; }
    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
    public CompoundTag getPersistentData() { return persistentData; }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!cap.isRegistered()) return LazyOptional.empty();
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }
    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag(), caps = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable<?> s && s.serializeNBT() instanceof CompoundTag c) caps.m_128365_(key.toString(), c);
        });
        tag.m_128365_("ForgeCaps", caps);
        tag.m_128365_("ForgeData", persistentData);
        m_7380_(tag);
        return tag;
    }
}
