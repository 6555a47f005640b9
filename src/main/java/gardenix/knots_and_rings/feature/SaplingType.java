/*
 * Links each sapling type to its vanilla sapling, leaves and log blocks, and to the seed block
 * that KnotsAndRings registered for it. The lookups scan the constants in order, skip NONE, and
 * fall back to NONE when nothing matches, so callers get NONE rather than null. NONE holds null
 * blocks and has no seed.
 */
package gardenix.knots_and_rings.feature;

import static net.minecraft.world.level.block.Blocks.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import gardenix.knots_and_rings.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public enum SaplingType {
	NONE(null, null, null),
	OAK(f_50746_, f_50050_, f_49999_),
	SPRUCE(f_50747_, f_50051_, f_50000_),
	BIRCH(f_50748_, f_50052_, f_50001_),
	JUNGLE(f_50749_, f_50053_, f_50002_),
	ACACIA(f_50750_, f_50054_, f_50003_),
	CHERRY(f_271334_, f_271115_, f_271170_),
	DARK_OAK(f_50751_, f_50055_, f_50004_),
	MANGROVE(f_220831_, f_220838_, f_220832_);

	private final Block sapling, leaves, log;

	SaplingType(Block sapling, Block leaves, Block log) {
		this.sapling = sapling;
		this.leaves = leaves;
		this.log = log;
	}

	public Block sapling() { return sapling; }

	public Block leaves() { return leaves; }

	public Block log() { return log; }

	/**
	 * Needs the KnotsAndRings constructor to have filled SEEDS; NONE has no entry there, so this
	 * fails for it.
	 */
	public Block seed() { return KnotsAndRings.SEEDS.get(this).get(); }

	public static SaplingType ofSapling(Block block) { return find(type -> type.sapling == block); }

	public static SaplingType ofSeed(Block seed) { return find(type -> type.seed() == seed); }

	public static SaplingType resolve(Block block) { return find(type -> type.sapling == block || type.seed() == block || type.leaves == block || type.log == block); }

	/**
	 * NONE is filtered out before matches runs, so predicates that call seed() never reach NONE.
	 */
	private static SaplingType find(Predicate<SaplingType> matches) { return Arrays.stream(values()).filter(type -> type != NONE && matches.test(type)).findFirst().orElse(NONE); }

	// The sapling's default state, taking WATERLOGGED from the state at pos where both have it.
	public BlockState placedSapling(BlockGetter level, BlockPos pos) {
		BlockState placed = sapling.m_49966_();
		BlockState replaced = level.m_8055_(pos);
		// The value is copied only when both states have the property; otherwise the sapling's
		// default state is returned as it is.
		if (placed.m_61138_(f_61362_) && replaced.m_61138_(f_61362_))
			placed = placed.m_61124_(f_61362_, replaced.m_61143_(f_61362_));
		return placed;
	}
}
