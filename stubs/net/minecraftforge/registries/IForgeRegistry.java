// Stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.*;
/**
 * Forge declares this as an interface.
 */
public class IForgeRegistry<V> {
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    public V getValue(ResourceLocation key) { return entries.get(key); }
    public ResourceLocation getKey(V value) {
        for (var e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
}
