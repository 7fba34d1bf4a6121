/*
 * Checks that the HUD day counter starts at 0 and reads 1 once the clock, set to 23999, ticks on
 * to 24000.
 */
package com.example.reliefstation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WorldDayTest extends Game {
    @Test
    void hudShowsTheWorldDay() {
        assertTrue(play("hud").contains("第 0 天"));
        assertTrue(play("time set 23999", "tick", "hud").contains("第 1 天"));
    }
}
