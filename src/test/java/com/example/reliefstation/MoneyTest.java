/*
 * Checks coin income and daily debt handling by setting money and debt directly on the server
 * player and reading them back from the HUD, the status output and the helper getters. HUD lines
 * show up as "x,y #colour text", the form GuiGraphics records.
 */
package com.example.reliefstation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.reliefstation.Capable.MoneyHelper;
import com.example.reliefstation.money.debt.PlayerDebtData;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class MoneyTest extends Game {
    @Test
    void cashingACoinCreditsMoneyAndSpendsTheCoin() {
        // The debt line is drawn at x 15, y 20 in colour FF7777 and is recorded right after the
        // money line.
        assertTrue(play("hud").contains("💰 Money: 0\n15,20 #FF7777 Debt:0"));
        assertTrue(play("give relief_station:copper_coins 2", "use").contains("+ 10 money"));
        assertTrue(play("hud").contains("💰 Money: 10"));
        assertTrue(play("status").contains("items [1 relief_station:copper_coins]"));
    }

    @Test
    void incomeInDebtGoesHalfOrAllToTheDebt() {
        MoneyHelper.setMoney(Main.serverPlayer(), 300);
        PlayerDebtData.setDebt(Main.serverPlayer(), 400);
        // With a debt of 400, the 250 credited from a gold coin brings the debt down to 150.
        assertTrue(play("give relief_station:gold_coins 2", "use").contains("+ 250 money"));
        assertEquals(150, PlayerDebtData.getDebt(Main.serverPlayer()));

        MoneyHelper.setMoney(Main.serverPlayer(), 100);
        PlayerDebtData.setDebt(Main.serverPlayer(), 400);
        // The second gold coin, used with 100 money, credits nothing and leaves money at 100.
        assertTrue(play("use").contains("+ 0 money"));
        assertEquals(100, MoneyHelper.getMoney(Main.serverPlayer()));
        assertTrue(play("hud").contains("Debt:0"));
    }

    @Test
    void aNewDayRepaysByTierThenGrowsTheDebt() {
        // Each pair holds the starting money and the debt expected once a day passes from a debt
        // of 1000.
        int[][] moneyAndDebtAfter = {{200, 945}, {400, 840}, {600, 1050}};
        for (int[] tier : moneyAndDebtAfter) {
            MoneyHelper.setMoney(Main.serverPlayer(), tier[0]);
            PlayerDebtData.setDebt(Main.serverPlayer(), 1000);
            // Setting the clock to 23999 and ticking once reaches 24000, the start of a new day.
            play("time set 23999", "tick");
            assertTrue(play("hud").contains("Debt:" + tier[1]), "money " + tier[0]);
            // The debt limit is read from the player's saved data, which status prints.
            assertTrue(play("status").contains("limit_debt_num=10000"));
        }
    }
}
