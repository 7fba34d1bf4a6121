// Stand-in.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public abstract class Screen {
    public Minecraft f_96541_;
    public Font f_96547_;
    public int f_96543_, f_96544_;
    protected final Component f_96539_;
    final List<AbstractWidget> widgets = new ArrayList<>();
    AbstractWidget focused;
    protected Screen(Component title) { f_96539_ = title; }
    public void m_6575_(Minecraft mc, int width, int height) {
        f_96541_ = mc; f_96547_ = mc.f_91062_; f_96543_ = width; f_96544_ = height;
        widgets.clear();
        m_7856_();
    }
    protected void m_7856_() {}
    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget w : widgets) w.m_88315_(g, mouseX, mouseY, partialTick);
    }
    public void m_280273_(GuiGraphics g) {}
    public void m_7522_(AbstractWidget widget) {
        if (focused != null) focused.m_93692_(false);
        focused = widget;
        if (widget != null) widget.m_93692_(true);
    }
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget w : widgets) if (w.m_6375_(mouseX, mouseY, button)) { m_7522_(w); return true; }
        return false;
    }
    /**
     * Mouse release, drag and scroll are ignored here, while Minecraft's screen passes them on to
     * its widgets.
     */
    public boolean m_6348_(double mouseX, double mouseY, int button) { return false; }
    public boolean m_7979_(double mouseX, double mouseY, int button, double dx, double dy) { return false; }
    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
    public boolean m_5534_(char c, int modifiers) { return focused != null && focused.m_5534_(c, modifiers); }
    public boolean m_7933_(int key, int scan, int modifiers) {
        // Key 256 closes the screen unconditionally here, while Minecraft's screen first asks
        // whether it may close on that key.
        if (key == 256) { m_7379_(); return true; }
        return focused != null && focused.m_7933_(key, scan, modifiers);
    }
    public void m_7379_() { f_96541_.m_91152_(null); }
    public void m_86600_() {}
}
