/*
 * Seed block that becomes the sapling block it wraps, taking its placement, survival and bone-meal
 * checks from that sapling's default state. The protected checks are reached through a mixin
 * accessor. m_213898_ does this on one call in three, and m_214148_ does it on every call. Both
 * replace the seed with the sapling chosen by SaplingType, set to the sprout stage when it is a
 * growing sapling. They may then advance one same-type seed from the surrounding offsets.
 */
package gardenix.knots_and_rings.block;

import gardenix.knots_and_rings.block.state.BlockPosOffset;
import gardenix.knots_and_rings.feature.GrowingSapling;
import gardenix.knots_and_rings.feature.SaplingType;
import gardenix.knots_and_rings.mixin.VegetationBlockAccessor;
import gardenix.knots_and_rings.util.ShapeUtil;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class TreeSeedBlock extends BushBlock implements BonemealableBlock {
	/**
	 * Offsets to every surrounding position, built once and reused by advanceNearby.
	 */
	private static final List<BlockPosOffset>
			NEIGHBOR_OFFSETS = BlockPosOffset.MemberSet.ALL_AROUND.stream().toList();

	private static final VoxelShape SHAPE = ShapeUtil.column(12.0, 5.0);

	/**
	 * The constructor casts its argument, so it must be a SaplingBlock.
	 */
	protected final SaplingBlock saplingBlock;

	public TreeSeedBlock(Block saplingBlock, BlockBehaviour.Properties properties) {
		super(properties);
		this.saplingBlock = (SaplingBlock) saplingBlock;
	}

	/**
	 * The seed accepts exactly the ground the sapling does, because both checks are run against
	 * the sapling's default state.
	 */
	protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
		return ((VegetationBlockAccessor) saplingBlock).knots_and_rings$mayPlaceOn(saplingState(), pLevel, pPos);
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return ((VegetationBlockAccessor) saplingBlock).knots_and_rings$canSurvive(saplingState(), level, pos);
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// The tick continues only when the draw is 0.
		if (random.m_188503_(3) != 0) return;

		this.advanceSapling(world, pos);
		this.advanceNearby(world, pos, random);
	}

	@SuppressWarnings("deprecation")
	public @NotNull VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
		return SHAPE;
	}

	@Override
	public boolean m_7370_(
			LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {

		return saplingBlock.m_7370_(pLevel, pPos, saplingState(), pIsClient);
	}

	@Override
	public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
		return saplingBlock.m_214167_(pLevel, pRandom, pPos, saplingState());
	}

	@Override
	public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
		advanceSapling(pLevel, pPos);
		advanceNearby(pLevel, pPos, pRandom);
	}

	private BlockState saplingState() {
		return saplingBlock.m_49966_();
	}

	private void advanceSapling(ServerLevel world, BlockPos pos) {
		BlockState placeState = SaplingType.ofSeed(this).placedSapling(world, pos);
		if (GrowingSapling.isGrowingSapling(placeState))
			placeState = placeState.m_61124_(GrowingSapling.Properties.GROWTH_STAGE, GrowingSapling.Stage.SPROUT);

		// The position is first overwritten with Blocks.f_50016_ using flag 16, and only then is
		// the sapling state set.
		world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 16);
		world.m_46597_(pos, placeState);
	}

	private void advanceNearby(ServerLevel world, BlockPos pos, RandomSource random) {
		// This gate is the inverse of the tick gate, because two draws in three go on. A random
		// tick therefore spreads with odds of 1/3 × 2/3 = 2/9, and m_214148_ spreads with odds of
		// 2/3.
		if (random.m_188503_(3) == 0) return;

		List<BlockPos> neighborSeedlings = NEIGHBOR_OFFSETS.stream()
				.map(offset -> offset.from(pos)) // Every offset from the original position
				.filter(nearbyPos -> world.m_8055_(nearbyPos).m_60713_(this)) // Only those that are the same type
				.toList();

		if (neighborSeedlings.isEmpty()) return;

		// One matching seed is picked uniformly; with three found, index 0, 1 or 2 is drawn. Only
		// that seed advances, and advancing it does not chain further.
		int neighborIdx = random.m_188503_(neighborSeedlings.size());
		BlockPos neighborPos = neighborSeedlings.get(neighborIdx);

		advanceSapling(world, neighborPos);
	}

	@Override
	public @NotNull List<ItemStack> m_49635_(
			BlockState pState, LootParams.Builder pBuilder) {

		// The block always drops one of its own item, whatever the loot parameters are.
		return List.of(m_5456_().m_7968_());
	}
}
