/*
 * A log block that adds the TRANSITION_BLOCK flag to LogBlock's state. The flag is recomputed on
 * placement and on every neighbour update from this log's axis and the block directly below. Both
 * paths first take the LogBlock result, so that LogBlock's axis and other properties are already
 * set. getIsTransition then decides the flag from that state.
 */
package gardenix.knots_and_rings.compat.regions_unexplored;

import gardenix.knots_and_rings.block.LogBlock;
import gardenix.knots_and_rings.feature.LivingWoodBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.regions_unexplored.block.RuBlocks;
import net.regions_unexplored.world.level.block.state.properties.RuBlockStateProperties;

import org.jetbrains.annotations.NotNull;

public class PineLogBlock extends LogBlock {
    public PineLogBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Any state not produced by placement or an update starts with TRANSITION_BLOCK false.
        m_49959_(m_49966_().m_61124_(TRANSITION_BLOCK, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(TRANSITION_BLOCK);
    }

    @Override
    public @NotNull BlockState m_5573_(BlockPlaceContext ctx) {
        BlockState state = super.m_5573_(ctx);
        Level level = ctx.m_43725_();
        // When m_5776_ is true, placement keeps the super state, and the flag waits for the next
        // neighbour update.
        if (level.m_5776_()) {
            return state;
        }
        BlockPos pos = ctx.m_8083_();
        BlockState stateBelow = level.m_8055_(pos.m_7495_());
        return state.m_61124_(TRANSITION_BLOCK, getIsTransition(state, stateBelow));
    }

    @Override
    public @NotNull BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        state = super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
        BlockState stateBelow = level.m_8055_(pos.m_7495_());
        // Any neighbour change re-checks the block below. A stripped pine log placed or removed
        // under an upright log flips the flag on that update.
        return state.m_61124_(TRANSITION_BLOCK, getIsTransition(state, stateBelow));
    }

    private static boolean getIsTransition(BlockState state, BlockState stateBelow) {
        // Only upright logs can be transitions. For example, an X-axis pine log resting on
        // stripped pine stays false.
        if (LivingWoodBlock.getAxis(state) != Direction.Axis.Y) {
            return false;
        }
        Block strippedPine = RuBlocks.STRIPPED_PINE_LOG.get();
        // The flag is true only for an upright log on the regions_unexplored stripped pine log;
        // any other block below gives false.
        return stateBelow.m_60713_(strippedPine);
    }

    public static final BooleanProperty TRANSITION_BLOCK = RuBlockStateProperties.TRANSITION_BLOCK;
}
