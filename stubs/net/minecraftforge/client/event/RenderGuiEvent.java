// Stand-in.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.*;
import net.minecraftforge.eventbus.api.*;
public class RenderGuiEvent extends Event {
    final Window window;
    final GuiGraphics guiGraphics;
    RenderGuiEvent(Window window, GuiGraphics guiGraphics) { this.window = window; this.guiGraphics = guiGraphics; }
    public Window getWindow() { return window; }
    public GuiGraphics getGuiGraphics() { return guiGraphics; }
    public static class Post extends RenderGuiEvent {
        public Post(Window window, GuiGraphics guiGraphics) { super(window, guiGraphics); }
    }
}
