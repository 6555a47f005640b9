package gardenix.knots_and_rings.feature;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

// A cluster: the identical logs joined through faces, walked breadth-first up to MAX_LOGS; each walk caches its answer.
public class LivingWoodCluster {
	/**
	 * walked, start included, never grows past 256; logs beyond are neither checked for health nor
	 * updated.
	 */
	static final int MAX_LOGS = 256;

	// With healthy wood every log walked becomes alive; without, only the log at pos dies.
	public static boolean attemptRevivePath(Level level, BlockPos pos) { return walk(level, pos, false, false); }

	// excludeSelf keeps pos from counting as healthy wood; without healthy wood every log walked dies.
	public static boolean revivePathOrDecay(Level level, BlockPos pos, boolean excludeSelf) { return walk(level, pos, excludeSelf, true); }

	private static boolean walk(Level level, BlockPos start, boolean excludeStart, boolean decayAll) {
		BlockState origin = level.m_8055_(start);
		// Each position enters walked before it is queued, so it is polled only once.
		Set<BlockPos> walked = new LinkedHashSet<>(Set.of(start));
		Deque<BlockPos> queue = new ArrayDeque<>(walked);
		boolean healthy = false;
		// Marked for the whole walk and unmarked in finally, so exploring(start) never stays set
		// after an exception.
		LogConnectivityCache.setExploring(start, true);
		try {
			while (!queue.isEmpty()) {
				BlockPos pos = queue.poll();
				// Once true it stays true, but the walk goes on so the whole cluster is cached.
				healthy |= !(excludeStart && pos.equals(start)) && LivingWoodBlock.isHealthyWood(level.m_8055_(pos), level, pos);
				for (Direction direction : Direction.values()) {
					BlockPos next = pos.m_121945_(direction);
					// Matches against the start's block, not each step's.
					if (walked.size() < MAX_LOGS && LivingWoodBlock.identicalLogs(origin, level.m_8055_(next)) && walked.add(next)) queue.add(next);
				}
			}
			LogConnectivityCache.store(walked, healthy);
			for (BlockPos pos : healthy || decayAll ? walked : Set.of(start)) LivingWoodBlock.updateLivingState(level, pos, healthy);
		} finally {
			LogConnectivityCache.setExploring(start, false);
		}
		return healthy;
	}
}
