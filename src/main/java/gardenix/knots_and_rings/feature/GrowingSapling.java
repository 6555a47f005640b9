/*
 * Defines the growth stages and the three extra block-state properties that saplings carry, with
 * accessors that read them from a state. stompOnSapling moves a state one step down the stage
 * order or breaks the block. convertToStem maps a sapling's block through SaplingType to its
 * type's log, set upright.
 */
package gardenix.knots_and_rings.feature;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

// Properties that SaplingBlockMixin gives every sapling.
public class GrowingSapling {
	public enum Stage implements StringRepresentable {
		/**
		 * Order matters: GT compares ordinals, so TALL_SAPLING and GIANT are the only stages for
		 * which GT(SAPLING) is true.
		 */
		HIDDEN, DECAYING, SPROUT, SAPLING, TALL_SAPLING, GIANT;

		public boolean GT(Stage other) {
			return compareTo(other) > 0;
		}

		@Override
		public String m_7912_() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public static class Properties {
		public static final EnumProperty<Stage> GROWTH_STAGE = EnumProperty.m_61587_("growth_stage", Stage.class);
		public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;
		public static final EnumProperty<SaplingShape.Layout> LAYOUT = EnumProperty.m_61587_("layout", SaplingShape.Layout.class);
	}

	public static boolean isGrowingSapling(BlockState state) { return state.m_61138_(Properties.GROWTH_STAGE); }

	public static Stage growthStage(BlockState state) { return state.m_61143_(Properties.GROWTH_STAGE); }

	public static DoubleBlockHalf half(BlockState state) { return state.m_61143_(Properties.HALF); }

	public static SaplingShape.Layout treeShape(BlockState state) { return state.m_61143_(Properties.LAYOUT); }

	// A sprout is knocked back to decaying; a decaying sapling breaks, with its drops.
	public static void stompOnSapling(BlockState state, Level level, BlockPos pos) {
		// Stages other than SPROUT and DECAYING are left as they are.
		if (growthStage(state) == Stage.SPROUT) level.m_46597_(pos, state.m_61124_(Properties.GROWTH_STAGE, Stage.DECAYING));
		else if (growthStage(state) == Stage.DECAYING) level.m_46961_(pos, true);
	}

	public static void playBranchesBreakSound(Level level, BlockPos pos) { level.m_245747_(pos, SoundEvents.f_144073_, SoundSource.BLOCKS, 1.0F, 1.0F, false); }

	/**
	 * The block must resolve to a type other than NONE, whose log is null; OAK's sapling gives
	 * OAK's log with axis Y.
	 */
	public static BlockState convertToStem(BlockState state, Level level, BlockPos pos) { return SaplingType.resolve(state.m_60734_()).log().m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.Y); }
}
