// Stand-in.
package net.minecraft.world.phys;
public class HitResult {
    /**
     * This returns a fixed MISS here, while in Minecraft the method is abstract.
     */
    public Type m_6662_() { return Type.MISS; }
    public enum Type { MISS, BLOCK, ENTITY }
}
