package com.example.reliefstation;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;

/** Starts a new world in the stand-in game and plays it by typed commands. */
abstract class Game {
    @BeforeEach
    void start() throws Exception {
        Main.start();
    }

    static String play(String... commands) {
        StringBuilder out = new StringBuilder();
        for (String command : commands) out.append(Main.run(command));
        return out.toString();
    }
}
