// Stand-in.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public Level f_91073_;
    public HitResult f_91077_;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    final Window window = new Window();
    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }
    /**
     * Replacing a screen gives the old one no notice here, unlike Minecraft, which tells it that
     * it was removed.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_());
    }
}
