// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.client.main.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
    final Inventory inventory = new Inventory(this);
    final Abilities abilities = new Abilities();
    public AbstractContainerMenu f_36096_;
    protected Player(Level level) { super(null, level); }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    /**
     * Ignores the hand, so the off hand also yields the selected main slot, unlike Minecraft.
     */
    public ItemStack m_21120_(InteractionHand hand) { return inventory.items.get(inventory.selected); }
    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }
    public void m_36176_(ItemStack stack, boolean traceItem) { Main.say("[dropped] " + stack); }
    public void m_5661_(Component message, boolean actionBar) { Main.say((actionBar ? "[action bar] " : "[chat] ") + message.getString()); }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { Main.say("[sound] " + sound.name()); }
    public void m_6915_() { Main.closeContainer(); }
}
