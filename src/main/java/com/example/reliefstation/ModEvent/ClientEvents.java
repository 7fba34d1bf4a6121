/*
 * Client-side Forge event handlers for the relief station HUD and villager interaction. Three
 * RenderGuiEvent.Post handlers draw three things: the player's money and debt from persistent NBT
 * at the top left, the server-synced world day at the top right, and a fracture panel below that
 * day while FRACTURE is active. The client tick handler turns a RESERVE_KEY press, made while
 * aiming at a villager, into a reserve packet for the server. The overlay handler shows a
 * wandering villager's money beside the crosshair within 8 blocks, and registerRenderers binds
 * that entity to a GeckoLib renderer.
 */
package com.example.reliefstation.ModEvent;

import com.example.reliefstation.ModEffect.ModeffectRegister;
import com.example.reliefstation.ModKey.ModKeyBindings;
import com.example.reliefstation.Network.NetworkHandler;
import com.example.reliefstation.Network.ReserveRequestPacket;
import com.example.reliefstation.Network.ReserveVillagerC2SPacket;
import com.example.reliefstation.Network.WorldDayData;
import com.example.reliefstation.entity.ModEntities;
import com.example.reliefstation.entity.client.WanderingVillagerModel;
import com.example.reliefstation.entity.custom.WanderingVillager;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Mod.EventBusSubscriber(modid = "relief_station", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {

    // 客户端：注册按键
    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        for (KeyMapping km : ModKeyBindings.getKeyMappings()) event.register(km);
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        Player player = mc.f_91074_;

        CompoundTag moddata = player.getPersistentData().m_128469_("relief_station");
        // Drawing goes ahead when at least one of the two keys is present.
        if (!moddata.m_128441_("money") && !moddata.m_128441_("debt")) {
            return;
        }

        int money = moddata.m_128451_("money");
        int debt = moddata.m_128451_("debt");
        GuiGraphics guiGraphics = event.getGuiGraphics();

        //设置显示格式
        String text = "💰 Money: " + money;
        String debt_text = "Debt:" + debt;

        //黄Orange色
        guiGraphics.m_280056_(mc.f_91062_, text, 10, 10, 0xFFFF80, true);
        // The debt line sits 10 px below and 5 px right of the money line, which is drawn at (10,
        // 10).
        guiGraphics.m_280056_(mc.f_91062_, debt_text, 15, 20, 0xFF7777, true);
    }

    @SubscribeEvent
    public static void onRenderWorldDay(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        if (mc.f_91066_.f_92062_) return;
        // A negative CURRENT_WORLD_DAY hides this label, and the fracture panel below applies the
        // same check.
        if (WorldDayData.CURRENT_WORLD_DAY < 0) return;

        // --- 右上显示：显示服务端同步的世界天数 ---
        String displayText = String.format("§6第 %,d 天", WorldDayData.CURRENT_WORLD_DAY);

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int screenWidth = mc.m_91268_().m_85445_();
        // 计算文本宽度
        int textWidth = mc.f_91062_.m_92895_(displayText);

        // Right-aligns the label: on a 480 px wide screen, a 60 px label starts at x 410 and ends
        // 10 px from the edge. The %,d format groups digits, so day 12345 prints as 12,345.
        int x = screenWidth - textWidth - 10;  // 10 px 的边距
        int y = 10;                          // 距离顶部 10 px

        guiGraphics.m_280056_(mc.f_91062_, displayText, x, y, 0xFFFFFF, true);

    }

    @SubscribeEvent
    public static void onRenderFractureStatus(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        if (mc.f_91066_.f_92062_) return;
        if (WorldDayData.CURRENT_WORLD_DAY < 0) return;
        // 检查玩家是否有骨折相关 Effect
        if (!mc.f_91074_.m_21023_(ModeffectRegister.FRACTURE.get())) return;

        // 获取当前 Amplifier
        MobEffectInstance fractureEffect = mc.f_91074_.m_21124_(ModeffectRegister.FRACTURE.get());
        if (fractureEffect == null) return;
        int level = fractureEffect.m_19564_();

        // 根据 Amplifier 设置每级限制
        int limitDistance; // 可移动距离限制
        long remainDays;   // 剩余天数

        String levelText;
        // Amplifier 0 allows 5000 blocks, 1 allows 2000, 2 allows 1000, and 3 or above allows 0,
        // which shows as no limit. remainDays only marks whether a deadline exists. The day count
        // shown comes from limit_days, not from the 7 or 3 set here.
        switch (level) {
            case 0:
                limitDistance = 5000;  // 轻度骨折
                remainDays = 7;
                levelText = "轻度骨折";
                break;
            case 1:
                limitDistance = 2000;  // 中度骨折
                remainDays = 3;
                levelText = "中度骨折";
                break;
            case 2:
                limitDistance = 1000;  // 重度骨折
                remainDays = -1;  // 无期限
                levelText = "重度骨折";
                break;
            default:
                limitDistance = 0;
                remainDays = -1;
                levelText = "极重骨折";
                break;
        }

        // 从玩家 NBT 读取数据（客户端同步 NBT）
        CompoundTag root = mc.f_91074_.getPersistentData();
        CompoundTag modData = root.m_128469_("relief_station");
        // The panel needs both effect_movement_distance and limit_days directly under
        // relief_station. If either is missing, nothing is drawn, even for levels that show no
        // deadline.
        if (!modData.m_128441_("effect_movement_distance") || !modData.m_128441_("limit_days")) return;

        double movedDistance = modData.m_128459_("effect_movement_distance");
        double remainDistance;
        if (limitDistance <= 0){
            remainDistance = 0;
        }
        else {
            // At level 1 with 1200.4 blocks moved, the remainder is 799.6, which %.0f prints as
            // 800. With 2350.7 blocks moved it is clamped to 0.
            remainDistance = Math.max(0, limitDistance - movedDistance); // 可移动距离
        }

        // 计算剩余天数
        long currentDay = WorldDayData.CURRENT_WORLD_DAY;
        long displayRemainDays;
        if (remainDays < 0) {
            displayRemainDays = -1; // 无期限
        } else {
            long deadlineDay = modData.m_128454_("limit_days");
            // Days left until the stored deadline day, floored at 0. A deadline of 40 on day 37
            // shows 3.
            displayRemainDays = Math.max(0, deadlineDay - currentDay);
        }

        // --- 右上显示 ---
        GuiGraphics guiGraphics = event.getGuiGraphics();
        int screenWidth = mc.m_91268_().m_85445_();

        String line1 = "§c[骨折状态] §f" + levelText;
        // Levels 3 and up show the no-limit text for distance, and levels 2 and up show it for
        // days.
        String line2 = limitDistance > 0 ? String.format("§7剩余可移动距离: §f%.0f 格", remainDistance) : "§7剩余可移动距离: §f无期限限制";
        String line3 = displayRemainDays >= 0 ? "§7还有几天加重: §f" + displayRemainDays + " 天" : "§7剩余恢复天数: §f无期限限制";

        // The panel is right-aligned by its widest line, with lines at y 20, 30 and 40 so it sits
        // under the world day drawn at y 10.
        int textWidth = Math.max(
                mc.f_91062_.m_92895_(line1),
                Math.max(mc.f_91062_.m_92895_(line2), mc.f_91062_.m_92895_(line3))
        );

        int x = screenWidth - textWidth - 10;
        int y = 20;
        int lineHeight = 10;

        guiGraphics.m_280056_(mc.f_91062_, line1, x, y, 0xFFFFFF, true);
        guiGraphics.m_280056_(mc.f_91062_, line2, x, y + lineHeight, 0xFFFFFF, true);
        guiGraphics.m_280056_(mc.f_91062_, line3, x, y + lineHeight * 2, 0xFFFFFF, true);
    }

    // 客户端：检测按键，按类型发包
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, and only when RESERVE_KEY.m_90859_() reports true, before
        // any target lookup.
        if (event.phase != TickEvent.Phase.END) return;
            if (!ModKeyBindings.RESERVE_KEY.m_90859_()) return;

            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null || mc.f_91077_ == null) return;

            // Nothing happens when the crosshair hit is not an entity. An entity that is neither
            // kind of villager gets a red message instead of a packet.
            if (mc.f_91077_.m_6662_() == HitResult.Type.ENTITY) {
                Entity target = ((EntityHitResult) mc.f_91077_).m_82443_();

                // WanderingVillager is tested before Villager, and only the first matching branch
                // of this else-if chain runs. A wandering villager holding 1000 or more money
                // triggers a red refusal message, and no packet is sent.
                if (target instanceof WanderingVillager villager) {
                    if (villager.getMoney() >= 1000) {
                        mc.f_91074_.m_5661_(
                                Component.m_237113_("资金多于1000").m_130940_(ChatFormatting.RED),
                                true
                        );
                        return;
                    }
                    // 流浪村民处理逻辑
                    NetworkHandler.CHANNEL.sendToServer(
                            new ReserveVillagerC2SPacket(target.m_19879_())
                    );
                } else if (target instanceof Villager) {
                    // 村民处理逻辑
                    NetworkHandler.CHANNEL.sendToServer(
                            new ReserveRequestPacket(target.m_19879_())
                    );
                    // Both packets identify the target by its m_19879_ value. Only the plain
                    // villager request also plays a sound on the client.
                    mc.f_91074_.m_5496_(
                            SoundEvents.f_12503_,
                            0.3f,
                            1.0f
                    );
                } else {
                    mc.f_91074_.m_5661_(
                            Component.m_237113_("❌ 请对准村民").m_130940_(ChatFormatting.RED),
                            true
                    );
                }
            }
        }





    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The factory runs for each renderer context and builds a GeoEntityRenderer with a new
        // WanderingVillagerModel each time.
        event.registerEntityRenderer(
                ModEntities.WANDERING_VILLAGER.get(),
                // 使用 GeoEntityRenderer 并提供自定义模型
                context -> new GeoEntityRenderer<>(context, new WanderingVillagerModel())
        );
    }
    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return; // 确保客户端已初始化
        // 检查准星是否指向实体
        HitResult hit = mc.f_91077_;
        if (hit instanceof EntityHitResult entityHit) {
            Entity target = entityHit.m_82443_();
            if (target instanceof WanderingVillager villager) {
                double distance = mc.f_91074_.m_20270_(villager);
                if (distance > 8.0) return; // 超过最大渲染距离
                // 获取金额数据
                int money = villager.getMoney();
                // 计算渲染位置
                int x = event.getWindow().m_85445_() / 2 + 10; // 准星右侧
                // The label's top-left corner is 10 px right of and below the centre given by
                // m_85445_ and m_85446_. For a 427 by 240 window, that is (223, 130).
                int y = event.getWindow().m_85446_() / 2 + 10; // 准星下方
                // 渲染文本
                event.getGuiGraphics().m_280614_(
                        mc.f_91062_,
                        Component.m_237113_("Money: " + money),
                        x, y,
                        0xFFFFFF, // 白色
                        true      // 文字阴影
                );
            }
        }
    }

}
