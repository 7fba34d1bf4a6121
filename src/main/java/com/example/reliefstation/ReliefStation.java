/*
 * Mod entry point. The constructor attaches every deferred register and mod-bus listener. The
 * static handlers on the Forge bus give every player the money capability, sync money, debt and
 * day at login, and start fracture tracking when that effect is added. Each register must be
 * attached before its RegistryObjects are read, and the packets are registered on the channel in
 * common setup.
 */
package com.example.reliefstation;

import com.example.reliefstation.Capable.IMoney;
import com.example.reliefstation.Capable.MoneyProvider;
import com.example.reliefstation.ModEffect.ModeffectRegister;
import com.example.reliefstation.ModEvent.ClientEvents;
import com.example.reliefstation.Network.NetworkHandler;
import com.example.reliefstation.Network.WorldDayData;
import com.example.reliefstation.Screen.CurrencyTradeScreen;
import com.example.reliefstation.entity.ModEntities;
import com.example.reliefstation.items.custom.BigGoldCoins;
import com.example.reliefstation.items.custom.CopperCoins;
import com.example.reliefstation.items.custom.EnhancerItem;
import com.example.reliefstation.items.custom.GoldCoins;
import com.example.reliefstation.items.custom.SliverCoins;
import com.example.reliefstation.items.custom.SmallGoidCoins;
import com.example.reliefstation.trade.CurrencyTradeMenu;
import com.example.reliefstation.villager.ModVillager;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ReliefStation.MOD_ID)
@Mod.EventBusSubscriber(modid = ReliefStation.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ReliefStation {
    public static final String MOD_ID = "relief_station";

    /**
     * Each supplier runs only when the item registry is filled, so these values can be read only
     * after registration.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final RegistryObject<Item> COPPER_COINS = ITEMS.register("copper_coins", () -> new CopperCoins(new Item.Properties()));
    public static final RegistryObject<Item> SLIVER_COINS = ITEMS.register("sliver_coins", () -> new SliverCoins(new Item.Properties()));
    public static final RegistryObject<Item> SMALL_GOID_COINS = ITEMS.register("small_goid_coins", () -> new SmallGoidCoins(new Item.Properties()));
    public static final RegistryObject<Item> GOLD_COINS = ITEMS.register("gold_coins", () -> new GoldCoins(new Item.Properties()));
    public static final RegistryObject<Item> BIG_GOLD_COINS = ITEMS.register("big_gold_coins", () -> new BigGoldCoins(new Item.Properties()));
    // 强化剂：亢奋 1200 tick（一分钟）
    public static final RegistryObject<Item> ENHANCER = ITEMS.register("enhancer", () -> new EnhancerItem(new Item.Properties(), 1200));

    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MOD_ID);
    // 客户端从服务端发来的村民 id 建菜单
    public static final RegistryObject<MenuType<CurrencyTradeMenu>> CURRENCY_TRADE_MENU = MENUS.register("currency_trade",
            () -> IForgeMenuType.create((id, inv, buf) -> new CurrencyTradeMenu(id, inv, buf.m_130242_())));

    public ReliefStation() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each register is attached to the mod bus here; without this its entries are never
        // created.
        ITEMS.register(modBus);
        MENUS.register(modBus);
        ModeffectRegister.MOB_EFFECTS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModVillager.PROFESSIONS.register(modBus);
        // Mod-bus listeners are added by hand, because the class-level subscriber annotation puts
        // the static handlers below on the Forge bus only.
        modBus.addListener(ReliefStation::commonSetup);
        modBus.addListener(ReliefStation::registerCapabilities);
        modBus.addListener(ReliefStation::registerAttributes);
        // Client-only listeners are added only when running on a physical client, so a dedicated
        // server never registers them.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modBus.addListener(ReliefStation::clientSetup);
            // ClientEvents 订阅在 FORGE 总线上，这两个 mod 总线事件要单独交给 mod 总线
            modBus.addListener(ClientEvents::onRegisterKeyMappings);
            modBus.addListener(ClientEvents::registerRenderers);
        }
    }

    private static void commonSetup(FMLCommonSetupEvent event) {
        // Registers every packet type on the channel; both sides go through this same call, so
        // their ids line up.
        NetworkHandler.register();
    }

    private static void clientSetup(FMLClientSetupEvent event) {
        // Binds the bank menu type to its screen on the client, so opening that menu shows
        // CurrencyTradeScreen.
        MenuScreens.m_96206_(CURRENCY_TRADE_MENU.get(), CurrencyTradeScreen::new);
    }

    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Registering IMoney is what lets MoneyProvider.MONEY_CAP resolve to a usable capability.
        event.register(IMoney.class);
    }

    private static void registerAttributes(EntityAttributeCreationEvent event) {
        // The wandering villager entity gets the attribute set built by a static method of
        // Villager.
        event.put(ModEntities.WANDERING_VILLAGER.get(), Villager.m_35503_().m_22265_());
    }

    // 每个玩家都带上金钱能力
    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only players get a MoneyProvider; other entities get none from this handler.
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation(MOD_ID, "money"), new MoneyProvider());
        }
    }

    // 登录时同步金钱、债务和天数
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The check also gives the ServerPlayer type that the sync calls need.
        if (event.getEntity() instanceof ServerPlayer player) {
            NetworkHandler.syncMoney(player);
            NetworkHandler.syncDebt(player);
            WorldDayData.send(player);
        }
    }

    /**
     * Adding FRACTURE sets the deadline day (today plus the panel's 7 days for level 0, 3 for level 1,
     * none above that) and starts the walked distance at 0.
     */
    @SubscribeEvent
    public static void onEffectAdded(MobEffectEvent.Added event) {
        MobEffectInstance effect = event.getEffectInstance();
        if (!(event.getEntity() instanceof ServerPlayer player) || effect.m_19544_() != ModeffectRegister.FRACTURE.get()) return;
        // So on day 10, amplifier 0 stores 17, amplifier 1 stores 13, and amplifier 2 stores 10,
        // today itself.
        int days = effect.m_19564_() == 0 ? 7 : effect.m_19564_() == 1 ? 3 : 0;
        CompoundTag root = player.getPersistentData();
        CompoundTag modData = root.m_128469_(MOD_ID);
        CompoundTag fracture = modData.m_128469_("fracture");
        // Each new application restarts the walked distance at 0, even if a fracture was already
        // being tracked.
        fracture.m_128347_("effect_movement_distance", 0);
        modData.m_128365_("fracture", fracture);
        modData.m_128356_("limit_days", WorldDayData.today(player) + days);
        // The two puts back into the parent compounds store any compounds that the lookups had to
        // create because none existed yet.
        root.m_128365_(MOD_ID, modData);
        // Sends the new distance and deadline so the fracture panel shows them straight away.
        NetworkHandler.syncDistance(player);
    }
}
