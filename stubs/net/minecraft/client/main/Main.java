// Stand-in for the game's start: loads the mod as Forge does, makes a single-player world and plays it from typed commands.
package net.minecraft.client.main;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
public class Main {
    static final StringBuilder OUT = new StringBuilder();
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
    static boolean loaded;
    static Level level;
    static ServerPlayer player;
    /**
     * Reads one command per line from standard input and prints each reply, while the game's entry
     * point parses launch options and opens the client.
     */
    public static void main(String[] args) throws Exception {
        System.out.print(start());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) System.out.print(run(line));
    }
    public static void say(String text) { OUT.append(text).append('\n'); }
    public static ServerPlayer serverPlayer() { return player; }
    public static String start() throws Exception {
        OUT.setLength(0);
        if (!loaded) load();
        loaded = true;
        MinecraftServer server = new MinecraftServer();
        level = new Level(false, server);
        player = new ServerPlayer(level);
        level.m_7967_(player);
        server.m_6846_().m_11314_().add(player);
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new Level(true, null);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
        mc.f_91077_ = new HitResult();
        mc.f_91080_ = null;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        say("player #" + player.m_19879_() + " logged in");
        return OUT.toString();
    }
    static void load() throws Exception {
        Path toml = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()), root = toml.getParent().getParent();
        String modid = Files.readString(toml).replaceAll("(?s).*?modId=\"([^\"]+)\".*", "$1");
        List<Class<?>> classes = new ArrayList<>();
        for (Path p : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(p).toString().replace(File.separatorChar, '.');
            classes.add(Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader()));
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modid)) c.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && s.modid().equals(modid)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        EntityType<Villager> villager = EntityType.Builder.m_20704_(Villager::new, MobCategory.MISC).m_20712_("villager");
        ForgeRegistries.ENTITY_TYPES.entries.put(new ResourceLocation("villager"), villager);
        AttributeSupplier.DEFAULTS.put(villager, Villager.m_35503_().m_22265_());
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
        for (Event e : List.of(new RegisterCapabilitiesEvent(), new EntityAttributeCreationEvent(), new FMLCommonSetupEvent(),
                new FMLClientSetupEvent(), new RegisterKeyMappingsEvent(Minecraft.m_91087_().f_91066_))) modBus.post(e);
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        renderers.providers.forEach((type, provider) -> RENDERERS.put(type, provider.m_174009_(new EntityRendererProvider.Context())));
        InputStream lang = Main.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.json");
        if (lang != null) JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        say("loaded mod " + modid);
    }
    /**
     * Clears OUT first, so the returned text holds only what this command printed; for example,
     * walk 12 0 40 moves 0.3 blocks along x before each of 40 ticks. The game's entry point has no
     * such command loop.
     */
    public static String run(String line) {
        OUT.setLength(0);
        String[] a = line.trim().split("\\s+");
        Minecraft mc = Minecraft.m_91087_();
        try {
            switch (a[0]) {
                case "give" -> player.m_36356_(new ItemStack(find(ForgeRegistries.ITEMS, a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
                case "use" -> {
                    ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
                    if (!stack.m_41619_()) stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
                }
                case "tick" -> { for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick(); }
                case "walk" -> {
                    int ticks = Integer.parseInt(a[3]);
                    for (int i = 0; i < ticks; i++) {
                        player.m_6034_(player.m_20185_() + Double.parseDouble(a[1]) / ticks, 0, player.m_20189_() + Double.parseDouble(a[2]) / ticks);
                        tick();
                    }
                }
                case "time" -> level.dayTime = Long.parseLong(a[2]) + (a[1].equals("add") ? level.dayTime : 0);
                case "effect" -> player.m_7292_(new MobEffectInstance(find(ForgeRegistries.MOB_EFFECTS, a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])));
                case "summon" -> {
                    Entity e = find(ForgeRegistries.ENTITY_TYPES, a[1]).m_20615_(level);
                    if (a.length > 2 && e instanceof Villager v) v.m_34375_(v.m_7141_().m_35565_(find(ForgeRegistries.VILLAGER_PROFESSIONS, a[2])));
                    e.m_6034_(player.m_20185_() + 2, 0, player.m_20189_());
                    level.m_7967_(e);
                    say("summoned #" + e.m_19879_());
                }
                case "look" -> mc.f_91077_ = a[1].equals("none") ? new HitResult() : new EntityHitResult(entity(a[1]));
                case "key" -> {
                    mc.f_91066_.keys.stream().filter(k -> k.m_90860_().equals(a[1])).findFirst().orElseThrow().press();
                    clientTick();
                }
                case "hud", "screen" -> {
                    GuiGraphics g = new GuiGraphics();
                    if (a[0].equals("screen")) screen().m_88315_(g, -1, -1, 0);
                    else for (Event e : List.of(new RenderGuiEvent.Post(mc.m_91268_(), g), new RenderGuiOverlayEvent.Post(mc.m_91268_(), g))) MinecraftForge.EVENT_BUS.post(e);
                    g.drawn.forEach(Main::say);
                }
                case "click" -> {
                    Screen screen = screen();
                    screen.m_6375_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0);
                    screen.m_6348_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0);
                }
                case "press" -> screen().m_7933_(Integer.parseInt(a[1]), 0, 0);
                case "type" -> { for (char c : a[1].toCharArray()) screen().m_5534_(c, 0); }
                case "status" -> {
                    Entity e = a.length > 1 ? entity(a[1]) : player;
                    say("#" + e.m_19879_() + " x " + e.m_20185_() + " z " + e.m_20189_() + " time " + level.dayTime + " " + e.save());
                    if (e == player) say("health " + player.m_21223_() + " effects " + player.effects.values() + " items "
                            + player.m_150109_().items.stream().filter(s -> !s.m_41619_()).toList());
                }
                default -> say("commands: give <item> [n], use, tick [n], walk <dx> <dz> <ticks>, time set|add <t>, effect <id> <ticks> <amplifier>,"
                        + " summon <entity> [profession], look <id>|none, key <name>, hud, screen, click <x> <y>, press <keycode>, type <text>, status [id]");
            }
        } catch (RuntimeException e) {
            say("error: " + e);
        }
        mirror();
        return OUT.toString();
    }
    /**
     * Only advances the clock, ticks each entity and posts the end-phase level and client tick
     * events, while the game's tick also posts the start phases and does much more.
     */
    static void tick() {
        level.dayTime++;
        for (Entity e : new ArrayList<>(level.entities)) e.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        mirror();
        clientTick();
    }
    static void clientTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        if (Minecraft.m_91087_().f_91080_ != null) Minecraft.m_91087_().f_91080_.m_86600_();
    }
    /**
     * Copies position and effects from the server player straight onto the client player, where
     * the game syncs them over the network.
     */
    static void mirror() {
        LocalPlayer local = Minecraft.m_91087_().f_91074_;
        local.m_6034_(player.m_20185_(), 0, player.m_20189_());
        local.effects.clear();
        local.effects.putAll(player.effects);
    }
    public static void closeContainer() {
        player.f_36096_ = Minecraft.m_91087_().f_91074_.f_36096_ = null;
        Minecraft.m_91087_().m_91152_(null);
    }
    static Screen screen() { return Objects.requireNonNull(Minecraft.m_91087_().f_91080_, "no screen open"); }
    static Entity entity(String id) { return Objects.requireNonNull(level.m_6815_(Integer.parseInt(id)), "no entity " + id); }
    static <T> T find(IForgeRegistry<T> registry, String id) { return Objects.requireNonNull(registry.getValue(new ResourceLocation(id)), "unknown " + id); }
}
