// Stand-in.
package net.minecraft.server.level;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(RandomSource random) { super(false, random); }
    public void runTicks(int elapsed) {
        time += elapsed;
        for (ScheduledTick tick : java.util.List.copyOf(ticks)) {
            if (tick.due() > time || !ticks.remove(tick) || !m_8055_(tick.pos()).m_60713_(tick.block())) continue;
            m_8055_(tick.pos()).m_222963_(this, tick.pos(), f_46441_);
        }
    }
}
