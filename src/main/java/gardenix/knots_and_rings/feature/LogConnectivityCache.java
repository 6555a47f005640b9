/*
 * Holds the results of cluster walks, and the start positions of walks in progress, in static maps
 * that every level shares. store files one Answer under every walked position, grouped by chunk.
 * checkCached reads that answer back, and invalidateAttachedTo drops every position that shares
 * it.
 */
package gardenix.knots_and_rings.feature;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public class LogConnectivityCache {
	private static final Map<ChunkPos, Map<BlockPos, Answer>> ANSWERS = new HashMap<>();
	private static final Set<BlockPos> EXPLORING = new HashSet<>();

	// One walk's answer, shared by every position it walked.
	private record Answer(boolean alive, Set<BlockPos> walked) {
	}

	public static boolean exploring(BlockPos pos) { return EXPLORING.contains(pos); }

	static void setExploring(BlockPos pos, boolean exploring) {
		if (exploring) EXPLORING.add(pos);
		else EXPLORING.remove(pos);
	}

	/**
	 * Returns null when no answer is cached, so callers can tell an unknown cluster from a dead
	 * one.
	 */
	public static Boolean checkCached(BlockPos pos) {
		Answer answer = ANSWERS.getOrDefault(new ChunkPos(pos), Map.of()).get(pos);
		return answer == null ? null : answer.alive();
	}

	static void store(Set<BlockPos> walked, boolean alive) {
		Answer answer = new Answer(alive, Set.copyOf(walked));
		for (BlockPos pos : walked) ANSWERS.computeIfAbsent(new ChunkPos(pos), chunk -> new HashMap<>()).put(pos, answer);
	}

	// Forgets every answer cached by the walk that cached pos.
	public static void invalidateAttachedTo(ChunkAccess chunk, BlockPos pos) {
		Answer answer = ANSWERS.getOrDefault(chunk.m_7697_(), Map.of()).get(pos);
		// The two-argument remove clears only the entries that still hold this answer, so
		// positions re-stored by a later walk keep their answer. Chunk maps are never dropped, so
		// get always finds one.
		if (answer != null) answer.walked().forEach(walkedPos -> ANSWERS.get(new ChunkPos(walkedPos)).remove(walkedPos, answer));
	}
}
