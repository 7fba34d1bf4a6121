// Stand-in.
package net.minecraftforge.event;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;
/**
 * Only the phase is kept here, while Forge's TickEvent also holds a side and a type.
 */
public class TickEvent extends Event {
    public final Phase phase;
    TickEvent(Phase phase) { this.phase = phase; }
    public enum Phase { START, END }
    public static class LevelTickEvent extends TickEvent {
        public final Level level;
        public LevelTickEvent(Phase phase, Level level) { super(phase); this.level = level; }
    }
    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(phase); }
    }
}
