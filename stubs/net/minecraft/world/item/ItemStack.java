// Stand-in.
package net.minecraft.world.item;
import net.minecraft.network.chat.*;
import net.minecraftforge.registries.*;
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    final Item item;
    int count;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item m_41720_() { return item; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public void m_41774_(int amount) { count -= amount; }
    public ItemStack m_41777_() { return new ItemStack(item, count); }
    public Component m_41786_() { return Component.m_237115_(item.m_5524_()); }
    public String toString() { return count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
