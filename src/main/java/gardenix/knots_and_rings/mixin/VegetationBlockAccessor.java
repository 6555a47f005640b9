/*
 * Exposes BushBlock's mayPlaceOn and canSurvive through a Mixin invoker interface, so other code
 * can cast a BushBlock to VegetationBlockAccessor and call them with the same arguments the
 * targets take.
 */
package gardenix.knots_and_rings.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(BushBlock.class)
public interface VegetationBlockAccessor {
    @Invoker("mayPlaceOn")
    boolean knots_and_rings$mayPlaceOn(BlockState ground, BlockGetter getter, BlockPos pos);

    @Invoker("canSurvive")
    boolean knots_and_rings$canSurvive(BlockState state, LevelReader level, BlockPos pos);
}
