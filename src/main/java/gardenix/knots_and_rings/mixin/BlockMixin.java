/*
 * Lets a living entity landing on a block on the server trample what sits in the block above it.
 * An early-stage growing sapling is stomped through GrowingSapling, and a TreeSeedBlock is removed
 * with m_46961_. The hook runs at the head of fallOn without cancelling, so the normal landing
 * logic still follows.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.feature.GrowingSapling;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Block.class)
public abstract class BlockMixin extends BlockBehaviorMixin {
    @Inject(method = "fallOn", at = @At("HEAD"))
    protected void knots_and_rings$fallOn(Level level, BlockState ignored, BlockPos pos, Entity entity, float fallDistance, CallbackInfo ci) {
        // The ServerLevel binding made here is what the game rule lookup further down relies on.
        if (!(level instanceof ServerLevel serverLevel) || !(entity instanceof LivingEntity)) {
            return;
        }
        var abovePos = pos.m_7494_();
        var aboveState = level.m_8055_(abovePos);
        // The action is chosen first so the same roll and rule checks below guard saplings and
        // seeds alike; it only runs at the very end.
        Runnable action;
        if (GrowingSapling.isGrowingSapling(aboveState)) {
            var stage = GrowingSapling.growthStage(aboveState);
            if (stage.GT(GrowingSapling.Stage.SPROUT) || stage == GrowingSapling.Stage.HIDDEN)
                return;
            action = () -> GrowingSapling.stompOnSapling(aboveState, level, abovePos);
        } else if (aboveState.m_60734_() instanceof TreeSeedBlock) {
            action = () -> level.m_46961_(abovePos, true);
        } else {
            return;
        }

        RandomSource randomSource = level.m_213780_();
        // The threshold grows with the fall: fallDistance 1.5 gives 1.0, so the roll must be below
        // 1.0 to trample, while 0.5 gives 0.
        boolean trample = randomSource.m_188501_() < fallDistance - 0.5D;
        if (!trample) {
            return;
        }

        boolean mobGriefing = serverLevel.m_46469_().m_46170_(GameRules.f_46132_).m_46223_();
        // 0.512 is 0.8 cubed; for example 0.6 and 1.8 give 0.6 × 0.6 × 1.8 = 0.648, large enough,
        // while 0.3 and 0.5 give 0.045.
        boolean largeEnough = entity.m_20205_() * entity.m_20205_() * entity.m_20206_() > 0.512F;
        // Players trample whatever the mobGriefing rule says, but every entity must still pass the
        // size check.
        if (!(entity instanceof Player) && !mobGriefing) {
            return;
        }
        if (largeEnough) {
            action.run();
        }
    }

    @Inject(method = "destroy", at = @At("RETURN"))
    protected void knots_and_rings$destroy(LevelAccessor level, BlockPos pos, BlockState state, CallbackInfo ci) {
    }

    @ModifyReturnValue(method = "getCloneItemStack", at = @At("RETURN"))
    protected ItemStack knots_and_rings$pickBlock(ItemStack original, @Local(argsOnly = true) BlockState state) {
        return original;
    }
}
