/*
 * End-to-end tests of the bank, driven through play and the real server player. Each test starts
 * with openBank, which sets the balance, summons a currency worker, aims at it and presses the
 * reserve key. The assertions then check the balance, debt, inventory or screen text.
 */
package com.example.reliefstation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.reliefstation.Capable.MoneyHelper;
import com.example.reliefstation.Network.NetworkHandler;
import com.example.reliefstation.Network.TakeLoanC2SPacket;
import com.example.reliefstation.money.debt.PlayerDebtData;
import com.example.reliefstation.trade.net.BuyOfferC2SPacket;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class BankTest extends Game {
    /** Gives the player money, opens the bank of a new currency worker and returns its id. */
    static String openBank(int money) {
        MoneyHelper.setMoney(Main.serverPlayer(), money);
        // The digits in the summon reply are taken as the new villager's entity id.
        String id = play("summon minecraft:villager relief_station:currency_worker").replaceAll("\\D", "");
        play("look " + id, "key key.relief_station.reserve");
        return id;
    }

    static int money() {
        return MoneyHelper.getMoney(Main.serverPlayer());
    }

    @Test
    void reserveKeyOpensTheBankOfACurrencyWorker() {
        assertTrue(play("look " + Main.serverPlayer().m_19879_(), "key key.relief_station.reserve").contains("❌ 请对准村民"));
        String id = play("summon minecraft:villager").replaceAll("\\D", "");
        assertTrue(play("look " + id, "key key.relief_station.reserve", "screen").contains("no screen open"));
        openBank(1000);
        String screen = play("screen");
        // The expected 2000 figures match the loan limit max(0, 1000 - 0) * 2 - 0 that
        // TakeLoanC2SPacket applies to 1000 money and no debt.
        for (String shown : new String[] {"银行", "Copper Coi...", "2000 资金", "当前资金: 1000", "当前债务: 0", "贷款总额: 2000", "剩余额度: 2000"}) {
            assertTrue(screen.contains(shown), shown);
        }
        assertTrue(play("click 280 170", "press 256", "screen").contains("no screen open"));
    }

    @Test
    void buyingAnOfferSpendsItsPrice() {
        openBank(1000);
        play("click 90 100", "click 200 110");
        // The test expects a gold coin to cost 500, leaving 1000 - 500.
        assertEquals(500, money());
        assertTrue(play("status").contains("items [1 relief_station:gold_coins]"));
        assertTrue(play("screen").contains("当前资金: 500"));
    }

    @Test
    void buyingIsRefusedWhenMoneyIsShortTheDebtTooHighOrTheMenuAnothers() {
        String id = openBank(1000);
        play("click 90 120", "click 200 110");
        assertEquals(1000, money());
        PlayerDebtData.setDebt(Main.serverPlayer(), 4000);
        play("click 90 40", "click 200 110");
        assertEquals(1000, money());
        PlayerDebtData.setDebt(Main.serverPlayer(), 0);
        // A buy packet naming a villager id other than the open menu's must change nothing.
        NetworkHandler.CHANNEL.sendToServer(new BuyOfferC2SPacket(Integer.parseInt(id) + 1, 0));
        assertEquals(1000, money());
    }

    @Test
    void aLoanAddsToMoneyAndDebtAndUsesTheDayAllowance() {
        openBank(1000);
        play("click 280 190", "click 330 190");
        // A 2000 loan on 1000 money gives 3000 money, 2000 debt, and 10000 - 2000 = 8000 allowance
        // left.
        assertEquals(3000, money());
        assertTrue(play("hud").contains("Debt:2000"));
        assertTrue(play("status").contains("limit_debt_num=8000"));
        assertTrue(play("screen").contains("no screen open"));
    }

    @Test
    void aLoanOverTheLimitOrTheDayAllowanceIsRefused() {
        String id = openBank(1000);
        // 2010 is a multiple of 10 but above the 2000 limit, so it is refused.
        NetworkHandler.CHANNEL.sendToServer(new TakeLoanC2SPacket(Integer.parseInt(id), 2010));
        assertEquals(1000, money());
        MoneyHelper.setMoney(Main.serverPlayer(), 6000);
        // With 6000 money the limit is 12000, so 10010 passes it but exceeds the 10000 day
        // allowance.
        play("click 280 170", "type 10010", "click 330 190");
        assertEquals(6000, money());
    }
}
