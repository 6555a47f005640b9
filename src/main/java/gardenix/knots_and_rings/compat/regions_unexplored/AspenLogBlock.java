/*
 * A log block that adds the IS_BASE flag to LogBlock's state. The flag records whether the block
 * directly below carries the tag BlockTags.f_144274_. Placement and neighbour updates both call
 * the LogBlock method first and then overwrite only IS_BASE, so any other properties that LogBlock
 * sets are kept.
 */
package gardenix.knots_and_rings.compat.regions_unexplored;

import gardenix.knots_and_rings.block.LogBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.regions_unexplored.world.level.block.state.properties.RuBlockStateProperties;

import org.jetbrains.annotations.NotNull;

public class AspenLogBlock extends LogBlock {
    public AspenLogBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A state that has not passed through placement or an update starts as not a base.
        m_49959_(m_49966_().m_61124_(IS_BASE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // IS_BASE must be in the state definition, or the m_61124_ calls with IS_BASE could not
        // find it.
        builder.m_61104_(IS_BASE);
    }

    @Override
    public @NotNull BlockState m_5573_(BlockPlaceContext ctx) {
        BlockState state = super.m_5573_(ctx);
        Level level = ctx.m_43725_();
        // When m_5776_ is true, the super state is returned as is, so IS_BASE stays at its default
        // false until a later update recomputes it.
        if (level.m_5776_()) {
            return state;
        }
        BlockPos pos = ctx.m_8083_();
        BlockState stateBelow = level.m_8055_(pos.m_7495_());
        return state.m_61124_(IS_BASE, stateBelow.m_204336_(BlockTags.f_144274_));
    }

    @Override
    public @NotNull BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        state = super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
        BlockState stateBelow = level.m_8055_(pos.m_7495_());
        // Runs on a change from any direction, not only below. For example, removing a tagged
        // block beneath this log flips IS_BASE to false on the next update.
        return state.m_61124_(IS_BASE, stateBelow.m_204336_(BlockTags.f_144274_));
    }

    public static final BooleanProperty IS_BASE = RuBlockStateProperties.IS_BASE;
}
