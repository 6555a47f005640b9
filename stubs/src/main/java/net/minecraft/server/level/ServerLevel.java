// Stand-in.
package net.minecraft.server.level;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(RandomSource random) { super(false, random); }
	// Runs the scheduled ticks, as if their delays have passed.
	public void runTicks() {
		for (ScheduledTick tick : java.util.List.copyOf(ticks)) {
			ticks.remove(tick);
			if (m_8055_(tick.pos()).m_60713_(tick.block())) m_8055_(tick.pos()).m_222963_(this, tick.pos(), f_46441_);
		}
	}
}
