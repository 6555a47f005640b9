package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Hands every block's drops to a hook that the mixins of block subclasses override.
 */
@Mixin(BlockBehaviour.class)
public abstract class BlockBehaviorMixin {
    @ModifyReturnValue(method = "getDrops", at = @At("RETURN"))
    private List<ItemStack> knots_and_rings$onGetDrops(List<ItemStack> drops, @Local(argsOnly = true) BlockState state, @Local(argsOnly = true) LootParams.Builder builder) {
        return knots_and_rings$getDrops(drops, state, builder.m_287258_());
    }

    // The list is the one that getDrops built, so overrides may edit it.
    protected List<ItemStack> knots_and_rings$getDrops(List<ItemStack> drops, BlockState state, ServerLevel level) {
        return drops;
    }
}
