/*
 * Registers one colour handler for every sapling except NONE's. It returns the colour from
 * FoliageColor.m_46113_ for the upper half of a growing sapling past the SAPLING stage, and -1
 * otherwise.
 */
package gardenix.knots_and_rings.feature;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.color.block.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

// Tall and giant saplings show leaves in their upper half.
public class SaplingTint {
	public static void registerWith(BiConsumer<BlockColor, Block[]> registrar) {
		registrar.accept(SaplingTint::color,
				Arrays.stream(SaplingType.values()).filter(type -> type != SaplingType.NONE).map(SaplingType::sapling).toArray(Block[]::new));
	}

	private static int color(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) {
		// isGrowingSapling is checked first, so half and stage are read only when it holds; a
		// GIANT upper half qualifies and a SAPLING upper half does not.
		boolean showsLeaves = GrowingSapling.isGrowingSapling(state) && GrowingSapling.half(state) == DoubleBlockHalf.UPPER
				&& GrowingSapling.growthStage(state).GT(GrowingSapling.Stage.SAPLING);
		return showsLeaves ? FoliageColor.m_46113_() : -1;
	}
}
