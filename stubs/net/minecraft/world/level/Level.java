// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
public class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>();
    public final boolean f_46443_;
    final MinecraftServer server;
    public final List<Entity> entities = new ArrayList<>();
    public long dayTime;
    public Level(boolean clientSide, MinecraftServer server) { f_46443_ = clientSide; this.server = server; }
    /**
     * Returns the same key for every level, while Minecraft returns each level's own dimension.
     */
    public ResourceKey<Level> m_46472_() { return f_46428_; }
    public long m_46468_() { return dayTime; }
    public MinecraftServer m_7654_() { return server; }
    public DamageSources m_269111_() { return new DamageSources(); }
    public Entity m_6815_(int id) {
        for (Entity e : entities) if (e.m_19879_() == id) return e;
        return null;
    }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
