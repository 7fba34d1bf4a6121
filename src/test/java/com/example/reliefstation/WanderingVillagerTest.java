/*
 * Checks the wandering villager's floating money label and the reserve key, which moves the
 * player's money to the villager. The summon helper spawns a villager, keeps only the digits of
 * the reply as its id, aims the crosshair at it with look and fetches it from the level.
 */
package com.example.reliefstation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.reliefstation.Capable.MoneyHelper;
import com.example.reliefstation.entity.client.WanderingVillagerModel;
import com.example.reliefstation.entity.custom.WanderingVillager;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class WanderingVillagerTest extends Game {
    static WanderingVillager summon() {
        // The reply reads "summoned #id", so stripping every non-digit leaves the id.
        String id = play("summon relief_station:wandering_villager").replaceAll("\\D", "");
        play("look " + id);
        return (WanderingVillager) Main.serverPlayer().m_9236_().m_6815_(Integer.parseInt(id));
    }

    @Test
    void moneyLabelShowsWithinEightBlocks() {
        summon();
        assertTrue(play("hud").contains("#FFFFFF Money: 0"));
        // The villager spawns 2 blocks along x, so walking 10 along z leaves it about 10.2 blocks
        // away, and the label is gone.
        assertFalse(play("walk 0 10 10", "hud").contains("#FFFFFF Money:"));
        WanderingVillagerModel model = new WanderingVillagerModel();
        // Each model, texture and animation location must exist as a resource under
        // /assets/namespace/path.
        for (ResourceLocation art : new ResourceLocation[] {model.getModelResource(null), model.getTextureResource(null), model.getAnimationResource(null)}) {
            assertNotNull(Main.class.getResource("/assets/" + art.namespace() + "/" + art.path()), art.toString());
        }
    }

    @Test
    void reliefFillsTheVillagerUpTo1000() {
        WanderingVillager villager = summon();
        MoneyHelper.setMoney(Main.serverPlayer(), 1500);
        // Starting from 1500, the key moves 1000 to the villager and leaves the player with 500.
        String hud = play("key key.relief_station.reserve", "hud");
        assertTrue(hud.contains("💰 Money: 500"));
        assertTrue(hud.contains("#FFFFFF Money: 1000"));
        // A second press, with the villager already at 1000, is refused and moves nothing.
        assertTrue(play("key key.relief_station.reserve").contains("资金多于1000"));
        assertEquals(1000, villager.getMoney());
        assertEquals(500, MoneyHelper.getMoney(Main.serverPlayer()));
    }

    @Test
    void reliefGivesNoMoreThanThePlayerHas() {
        WanderingVillager villager = summon();
        MoneyHelper.setMoney(Main.serverPlayer(), 300);
        // With only 300, all of it goes to the villager and the player is left with 0.
        play("key key.relief_station.reserve");
        assertEquals(300, villager.getMoney());
        assertEquals(0, MoneyHelper.getMoney(Main.serverPlayer()));
    }
}
