// Stand-in.
package net.minecraftforge.network;
import io.netty.buffer.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
public class NetworkHooks {
    static int lastContainerId;
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        AbstractContainerMenu menu = provider.m_7208_(++lastContainerId, player.m_150109_(), player);
        player.f_36096_ = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        extraData.accept(buf);
        // Builds the client menu and screen in the same process, where Forge sends an open-screen
        // packet to the client.
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer local = mc.f_91074_;
        local.f_36096_ = menu.m_6772_().create(menu.f_38840_, local.m_150109_(), buf);
        MenuScreens.ScreenConstructor constructor = MenuScreens.SCREENS.get(menu.m_6772_());
        if (constructor == null) throw new IllegalStateException("no screen registered for " + menu.m_6772_());
        mc.m_91152_(constructor.create(local.f_36096_, local.m_150109_(), provider.m_5446_()));
    }
}
