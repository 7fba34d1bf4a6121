// Stand-in.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.*;
public class RenderGuiOverlayEvent extends RenderGuiEvent {
    RenderGuiOverlayEvent(Window window, GuiGraphics guiGraphics) { super(window, guiGraphics); }
    public static class Post extends RenderGuiOverlayEvent {
        public Post(Window window, GuiGraphics guiGraphics) { super(window, guiGraphics); }
    }
}
