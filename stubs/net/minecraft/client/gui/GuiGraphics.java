// Stand-in.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    /**
     * Records the text, position and colour as a line instead of drawing glyphs, as Minecraft
     * does.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("%d,%d #%06X %s", x, y, color & 0xFFFFFF, text.replaceAll("§.", "")));
        return x + font.m_92895_(text);
    }
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {}
    public void m_280480_(ItemStack stack, int x, int y) {}
    public void m_280370_(Font font, ItemStack stack, int x, int y) {}
    public void m_280153_(Font font, ItemStack stack, int x, int y) {}
}
