/*
 * Adds the growth stage, half and layout properties to every SaplingBlock's state definition. It
 * makes the default state a SAPLING-stage lower half with the SINGLETON layout.
 */
package gardenix.knots_and_rings.mixin;

import gardenix.knots_and_rings.feature.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(SaplingBlock.class)
public abstract class SaplingBlockMixin extends BushBlock {
	/**
	 * This constructor exists only because the class extends BushBlock; the mixin itself is never
	 * constructed.
	 */
	private SaplingBlockMixin(Properties properties) {
		super(properties);
	}

	@Inject(method = "createBlockStateDefinition", at = @At("TAIL"))
	private void knots_and_rings$addGrowthProperties(StateDefinition.Builder<Block, BlockState> builder, CallbackInfo ci) {
		builder.m_61104_(GrowingSapling.Properties.GROWTH_STAGE, GrowingSapling.Properties.HALF, GrowingSapling.Properties.LAYOUT);
	}

	@Inject(method = "<init>", at = @At("TAIL"))
	private void knots_and_rings$setGrowthDefaults(CallbackInfo ci) {
		// Runs at the end of the constructor, after Block's constructor has built the state
		// definition, so the properties added above already exist on the default state.
		m_49959_(m_49966_().m_61124_(GrowingSapling.Properties.GROWTH_STAGE, GrowingSapling.Stage.SAPLING)
				.m_61124_(GrowingSapling.Properties.HALF, DoubleBlockHalf.LOWER)
				.m_61124_(GrowingSapling.Properties.LAYOUT, SaplingShape.Layout.SINGLETON));
	}
}
