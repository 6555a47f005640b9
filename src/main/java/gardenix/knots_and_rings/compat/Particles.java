/*
 * Particle helpers used with a ClientLevel. BLOCK wraps a block state into a BlockParticleOption.
 * The two spawn overloads emit particles on one face of a block: the first takes the face from a
 * hit result, the second takes it directly. getStateForSapling maps a growing-sapling state to a
 * substitute state. For the lower half of tall or giant saplings, that mapping also plays a sound
 * and converts the block.
 */
package gardenix.knots_and_rings.compat;

import gardenix.knots_and_rings.feature.GrowingSapling;
import gardenix.knots_and_rings.feature.SaplingShape;
import gardenix.knots_and_rings.feature.SaplingType;

import java.util.function.Function;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.ParticleUtils;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Particles {
    /**
     * Shared factory so callers can turn any state into a block particle option without building
     * it themselves.
     */
    public static final Function<BlockState, ParticleOptions> BLOCK = state -> new BlockParticleOption(ParticleTypes.f_123794_, state);

    public static void spawn(Level level, BlockPos pos, BlockHitResult hit, ParticleOptions particleOpts) {
        spawn(level, pos, hit.m_82434_(), particleOpts);
    }

    public static void spawn(Level level, BlockPos pos, Direction direction, ParticleOptions particleOpts) {
        // The count comes from a UniformInt built from 10 and 15. The velocity supplier always
        // returns the same Vec3 constant, and 0.5 is passed as the final argument.
        ParticleUtils.m_216318_(level, pos, particleOpts, UniformInt.m_146622_(10, 15), direction, () -> Vec3.f_82478_, 0.5D);
    }

    public static BlockState getStateForSapling(BlockState state, ClientLevel level, BlockPos pos) {
        // Any state that is not a growing sapling passes through unchanged.
        if (!GrowingSapling.isGrowingSapling(state)) return state;
        SaplingType type = SaplingType.resolve(state.m_60734_());
        // An unresolved sapling type falls back to the same Blocks.f_50016_ default state that the
        // HIDDEN stage returns.
        if (type == SaplingType.NONE) return Blocks.f_50016_.m_49966_();
        DoubleBlockHalf half = GrowingSapling.half(state);
        GrowingSapling.Stage stage = GrowingSapling.growthStage(state);

        return switch (stage) {
            case HIDDEN -> Blocks.f_50016_.m_49966_();
            // Early stages show the type's plain sapling. Only a SINGLETON layout keeps the real
            // stage. For example, a SPROUT in any other layout yields the sapling with
            // GROWTH_STAGE set to HIDDEN.
            case DECAYING, SPROUT, SAPLING -> {
                BlockState defaultSapling = type.sapling().m_49966_();
                yield GrowingSapling.treeShape(state) == SaplingShape.Layout.SINGLETON ?
                        defaultSapling.m_61124_(GrowingSapling.Properties.GROWTH_STAGE, stage) :
                        defaultSapling.m_61124_(GrowingSapling.Properties.GROWTH_STAGE, GrowingSapling.Stage.HIDDEN);
            }
            // The upper half is shown as the type's leaves. The lower half is not a pure lookup:
            // each call plays the branch-break sound and returns the result of convertToStem on
            // the level.
            case TALL_SAPLING, GIANT -> {
                if (half == DoubleBlockHalf.UPPER) {
                    yield type.leaves().m_49966_();
                } else {
                    GrowingSapling.playBranchesBreakSound(level, pos);
                    yield GrowingSapling.convertToStem(state, level, pos);
                }
            }
        };
    }
}
