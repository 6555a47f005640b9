/*
 * Wraps every block's getDrops so that its result passes through knots_and_rings$getDrops, along
 * with the state and the level taken from the loot builder.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.injector.*;
import com.llamalad7.mixinextras.sugar.*;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

// Hands every block's drops to a hook that the mixins of block subclasses override.
@Mixin(BlockBehaviour.class)
public abstract class BlockBehaviorMixin {
	@ModifyReturnValue(method = "getDrops", at = @At("RETURN"))
	private List<ItemStack> knots_and_rings$onGetDrops(List<ItemStack> drops, @Local(argsOnly = true) BlockState state, @Local(argsOnly = true) LootParams.Builder builder) {
		return knots_and_rings$getDrops(drops, state, builder.m_287258_());
	}

	/**
	 * Returns the drops unchanged. It is protected rather than private so that mixins of
	 * subclasses can override it.
	 */
	protected List<ItemStack> knots_and_rings$getDrops(List<ItemStack> drops, BlockState state, ServerLevel level) {
		return drops;
	}
}
