// Stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public class Button extends AbstractWidget {
    final OnPress onPress;
    Button(int x, int y, int w, int h, Component message, OnPress onPress) {
        super(x, y, w, h, message);
        this.onPress = onPress;
    }
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!super.m_6375_(mouseX, mouseY, button)) return false;
        onPress.m_93750_(this);
        return true;
    }
    /**
     * Shows as bracketed text here, instead of Minecraft's drawn button with a centred label.
     */
    String label() { return "[" + message.getString() + "]"; }
    public interface OnPress { void m_93750_(Button button); }
    public static class Builder {
        final Component message;
        final OnPress onPress;
        int x, y, w = 150, h = 20;
        Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
        public Builder m_252987_(int x, int y, int w, int h) {
            this.x = x; this.y = y; this.w = w; this.h = h;
            return this;
        }
        public Button m_253136_() { return new Button(x, y, w, h, message, onPress); }
    }
}
