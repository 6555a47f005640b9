/*
 * Seed variant that can hold water. It adds the waterlogged property, sets it on placement when
 * the target position holds a water source, and reports water as its fluid while the property is
 * true.
 */
package gardenix.knots_and_rings.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WaterloggedTreeSeedBlock extends TreeSeedBlock implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public WaterloggedTreeSeedBlock(Block saplingBlock, BlockBehaviour.Properties properties) {
		super(saplingBlock, properties);
		// The seed is dry by default, and the property is added to the builder in m_7926_
		// alongside the parent's properties.
		m_49959_(m_49966_().m_61124_(WATERLOGGED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(WATERLOGGED);
	}

	@Override
	public @Nullable BlockState m_5573_(BlockPlaceContext ctx) {
		BlockState state = super.m_5573_(ctx);
		// When the parent gives no state, the seed can't be placed there.
		if (state == null) return null;
		// Replicate water from where this block was placed
		FluidState replacedFluidState = ctx.m_43725_().m_6425_(ctx.m_8083_());
		// Only a fluid that passes this check against Fluids.f_76193_ waterlogs the seed; any
		// other fluid or no fluid places it dry.
		boolean isWaterSource = replacedFluidState.m_192917_(Fluids.f_76193_);
		return state.m_61124_(WATERLOGGED, isWaterSource);
	}

	@Override
	public @NotNull FluidState m_5888_(BlockState state) {
		// A waterlogged seed reports the fluid state from Fluids.f_76193_, and any other seed
		// reports the parent's fluid, so the reported fluid follows the property.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}
}
