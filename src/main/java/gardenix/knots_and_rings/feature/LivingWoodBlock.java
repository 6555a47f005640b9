package gardenix.knots_and_rings.feature;

import com.google.common.collect.*;

import gardenix.knots_and_rings.block.*;
import gardenix.knots_and_rings.block.state.*;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LivingWoodBlock {
	public static class Properties {
		public static final BooleanProperty ALIVE = BooleanProperty.m_61465_("alive");
		public static final BooleanProperty IS_TRUNK = BooleanProperty.m_61465_("is_trunk");
		public static final BooleanProperty SINGLETON = BooleanProperty.m_61465_("singleton");
		public static final EnumProperty<LogSide.Mapping> SIDES = EnumProperty.m_61587_("sides", LogSide.Mapping.class);
	}

	public static boolean isNaturalWood(BlockState state) { return state.m_60734_() instanceof LogBlock && state.m_204336_(BlockTags.f_215839_); }

	/**
	 * Only the block is compared, so a dead and a living log of one kind count as identical.
	 */
	public static boolean identicalLogs(BlockState state, BlockState other) { return state.m_60734_() == other.m_60734_(); }

	public static Direction.Axis getAxis(BlockState state) { return state.m_61143_(RotatedPillarBlock.f_55923_); }

	public static boolean isTrunk(BlockState state) { return state.m_61143_(Properties.IS_TRUNK); }

	public static LogSide.Mapping getSides(BlockState state) { return state.m_61143_(Properties.SIDES); }

	/**
	 * Compares SIDES only.
	 */
	public static boolean changedShape(BlockState state, BlockState other) { return getSides(state) != getSides(other); }

	// A multimap keeps neighbours that share a state.
	public static Multimap<BlockState, BlockPos> neighborsOf(BlockGetter level, BlockPos pos) {
		Multimap<BlockState, BlockPos> neighbors = ArrayListMultimap.create();
		for (Direction direction : Direction.values()) neighbors.put(level.m_8055_(pos.m_121945_(direction)), pos.m_121945_(direction));
		return neighbors;
	}

	// Bark shows on each face around the axis whose neighbour is not an identical log.
	public static BlockState getLogShape(BlockState state, BlockGetter level, BlockPos pos) {
		// Built most significant bit first. Upright with only the east neighbour matching: N,S,W,E
		// give 1110. Lying along Z with dirt below and matches above and east: D,U,W,E give 1010.
		int flags = 0;
		for (Direction face : Direction.values()) {
			// Exactly four faces lie off the axis, so flags stays within 0..15.
			if (face.m_122434_() != getAxis(state))
				flags = flags << 1 | (identicalLogs(state, level.m_8055_(pos.m_121945_(face))) ? 0 : 1);
		}
		return state.m_61124_(Properties.SIDES, LogSide.Mapping.values()[flags]);
	}

	// Healthy wood keeps its cluster alive: a living trunk, or a log standing upright on dirt.
	static boolean isHealthyWood(BlockState state, BlockGetter level, BlockPos pos) { return (state.m_61143_(Properties.ALIVE) && isTrunk(state)) || standsOnDirt(state, level, pos); }

	/**
	 * Only an upright log counts; the block below must carry the tag.
	 */
	private static boolean standsOnDirt(BlockState state, BlockGetter level, BlockPos pos) { return getAxis(state) == Direction.Axis.Y && level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_144274_); }

	// The log, as the level holds it (or as given while placed), is alive and stands on dirt or on a trunk along its axis.
	public static boolean isTrunkNearby(BlockState state, BlockGetter level, BlockPos pos) {
		// While placing, pos still holds another block, so the given state is used; once the same
		// log sits there, the stored ALIVE decides.
		BlockState current = identicalLogs(state, level.m_8055_(pos)) ? level.m_8055_(pos) : state;
		if (!current.m_61143_(Properties.ALIVE)) return false;
		if (standsOnDirt(current, level, pos)) return true;
		for (Direction end : Direction.values()) {
			BlockState neighbor = level.m_8055_(pos.m_121945_(end));
			// A trunk lying crosswise, or sitting beside the log rather than at one of its ends,
			// does not count.
			if (end.m_122434_() == getAxis(current) && identicalLogs(current, neighbor) && getAxis(neighbor) == end.m_122434_() && isTrunk(neighbor))
				return true;
		}
		return false;
	}

	// Placement: alone when no identical log touches it, alive when one that touches it is.
	public static BlockState checkLogsNearby(BlockState state, BlockGetter level, BlockPos pos) {
		// With no identical neighbour the log is placed alone and dead.
		boolean singleton = true;
		boolean alive = false;
		for (BlockState neighbor : neighborsOf(level, pos).keys()) {
			if (!identicalLogs(state, neighbor)) continue;
			singleton = false;
			alive |= neighbor.m_61143_(Properties.ALIVE);
		}
		state = state.m_61124_(Properties.SINGLETON, singleton).m_61124_(Properties.ALIVE, alive);
		// IS_TRUNK is worked out last because isTrunkNearby reads the ALIVE just set.
		return state.m_61124_(Properties.IS_TRUNK, isTrunkNearby(state, level, pos));
	}

	public static void updateLivingState(Level level, BlockPos pos, boolean alive) {
		BlockState state = level.m_8055_(pos);
		// Writes only when the value changes, and never touches wood that is not natural.
		if (isNaturalWood(state) && state.m_61143_(Properties.ALIVE) != alive)
			level.m_46597_(pos, state.m_61124_(Properties.ALIVE, alive));
	}

	// Only a trunk gets its bark shape; ALIVE is the level's.
	public static void updateIsTrunk(BlockState state, Level level, BlockPos pos, boolean trunk) {
		BlockState current = level.m_8055_(pos);
		state = state.m_61124_(Properties.IS_TRUNK, trunk);
		// Keeps the given ALIVE when the level no longer holds the same log.
		if (identicalLogs(state, current)) state = state.m_61124_(Properties.ALIVE, current.m_61143_(Properties.ALIVE));
		// A non-trunk keeps the SIDES it was given.
		level.m_46597_(pos, trunk ? getLogShape(state, level, pos) : state);
	}
}
