// Stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
    final Map<String, Object> map = new LinkedHashMap<>();
    public boolean m_128441_(String key) { return map.containsKey(key); }
    public boolean m_128425_(String key, int type) {
        Object v = map.get(key);
        if (type == 99) return v instanceof Number;
        return v != null && type == (v instanceof CompoundTag ? 10 : v instanceof Integer ? 3 : v instanceof Long ? 4
                : v instanceof Double ? 6 : v instanceof Boolean ? 1 : 8);
    }
    Number number(String key) { return map.get(key) instanceof Number n ? n : 0; }
    public int m_128451_(String key) { return number(key).intValue(); }
    public long m_128454_(String key) { return number(key).longValue(); }
    public double m_128459_(String key) { return number(key).doubleValue(); }
    /**
     * Only a stored Boolean reads as true here, while Minecraft's tag reads true from any number
     * whose byte value is not zero.
     */
    public boolean m_128471_(String key) { return map.get(key) instanceof Boolean b && b; }
    public CompoundTag m_128469_(String key) { return map.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public void m_128405_(String key, int value) { map.put(key, value); }
    public void m_128356_(String key, long value) { map.put(key, value); }
    public void m_128347_(String key, double value) { map.put(key, value); }
    public void m_128379_(String key, boolean value) { map.put(key, value); }
    public void m_128365_(String key, CompoundTag value) { map.put(key, value); }
    public String toString() { return map.toString(); }
}
