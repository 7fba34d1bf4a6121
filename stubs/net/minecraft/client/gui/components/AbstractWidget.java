// Stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
public abstract class AbstractWidget {
    final int x, y, width, height;
    final Component message;
    public boolean f_93623_ = true;
    boolean focused;
    AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }
    /**
     * Any mouse button counts as a click here, while Minecraft's widget reacts only to its valid
     * click buttons.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return f_93623_ && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
    public boolean m_5534_(char c, int modifiers) { return false; }
    public boolean m_7933_(int key, int scan, int modifiers) { return false; }
    public boolean m_93696_() { return focused; }
    public void m_93692_(boolean focused) { this.focused = focused; }
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        g.m_280056_(Minecraft.m_91087_().f_91062_, label(), x, y, f_93623_ ? 0xFFFFFF : 0xA0A0A0, true);
    }
    abstract String label();
}
