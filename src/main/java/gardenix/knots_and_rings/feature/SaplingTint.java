package gardenix.knots_and_rings.feature;

import java.util.Arrays;
import java.util.function.BiConsumer;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/**
 * Tall and giant saplings show leaves in their upper half, tinted like foliage; nothing else is tinted.
 */
public class SaplingTint {
    // The registrar takes a colour and the blocks it tints, like the colour handler event's register.
    public static void registerWith(BiConsumer<BlockColor, Block[]> registrar) {
        registrar.accept(SaplingTint::color,
                Arrays.stream(SaplingType.values()).filter(type -> type != SaplingType.NONE).map(SaplingType::sapling).toArray(Block[]::new));
    }

    private static int color(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) {
        boolean showsLeaves = GrowingSapling.isGrowingSapling(state) && GrowingSapling.half(state) == DoubleBlockHalf.UPPER
                && GrowingSapling.growthStage(state).GT(GrowingSapling.Stage.SAPLING);
        return showsLeaves ? FoliageColor.m_46113_() : -1;
    }
}
