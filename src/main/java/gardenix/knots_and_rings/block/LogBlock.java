/*
 * Log block that adds living-wood state to a pillar block: whether the wood is alive, whether it
 * is a trunk, whether it stands alone, and a sides mapping. Placement, neighbor updates and ticks
 * work out these values through LivingWoodBlock. LivingWoodCluster and LogConnectivityCache decide
 * liveness across connected logs, and the cache is keyed by position and shared by every log.
 * Using an item from one tag routes to splitLog, which strips sides or demotes a trunk. Using one
 * specific item on natural wood routes to healLog, which reshapes or promotes the log and may
 * schedule ticks on its neighbors.
 */
package gardenix.knots_and_rings.block;

import gardenix.knots_and_rings.ModSounds;
import gardenix.knots_and_rings.block.state.LogSide;
import gardenix.knots_and_rings.compat.ItemDamage;
import gardenix.knots_and_rings.compat.Particles;
import gardenix.knots_and_rings.feature.LivingWoodBlock;
import gardenix.knots_and_rings.feature.LivingWoodCluster;
import gardenix.knots_and_rings.feature.LogConnectivityCache;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class LogBlock extends RotatedPillarBlock implements BonemealableBlock {

    /**
     * The default state is a dead, non-trunk, standalone log with the all-zero sides mapping. All
     * four properties set here are added to the builder in m_7926_, and the default state depends
     * on that.
     */
    public LogBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_()
                .m_61124_(ALIVE, false)
                .m_61124_(IS_TRUNK, false)
                .m_61124_(SINGLETON, true)
                .m_61124_(SIDES, LogSide.Mapping.M_0000));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The parent call keeps the pillar axis property, and the four living-wood properties are
        // added after it.
        super.m_7926_(builder);
        builder.m_61104_(ALIVE, SINGLETON, IS_TRUNK, SIDES);
    }

    @Override
    public @NotNull BlockState m_5573_(BlockPlaceContext ctx) {
        // The parent's state supplies the axis, and the living-wood values are only layered on top
        // of it.
        BlockState state = super.m_5573_(ctx);

        // Placing only matters on the server: there's no client prediction in terms of state
        Level level = ctx.m_43725_();
        if (level.m_5776_()) return state;

        // Only placing this block's own item counts: anything else keeps the original state
        Block placedBlock = state.m_60734_();
        ItemStack itemInHand = ctx.m_43722_();
        if (!itemInHand.m_150930_(placedBlock.m_5456_())) return state;

        // Only natural wood gets its living state checked
        if (!LivingWoodBlock.isNaturalWood(state)) return state;

        BlockPos pos = ctx.m_8083_();
        // checkLogsNearby derives the state from the surrounding logs. SIDES is then forced to the
        // all-zero mapping before any shape is computed, so a non-trunk is always placed with no
        // sides.
        state = LivingWoodBlock.checkLogsNearby(state, level, pos).m_61124_(SIDES, LogSide.Mapping.M_0000);
        if (LivingWoodBlock.isTrunk(state)) // Only trunks have the shape added
            state = LivingWoodBlock.getLogShape(state, level, pos);

        return state;
    }


    @Override
    public @NotNull BlockState m_7417_(
            BlockState state, Direction from, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {

        // Only a neighbor that LivingWoodBlock counts as an identical log can change this state;
        // any other neighbor leaves it as it is.
        if (!LivingWoodBlock.identicalLogs(state, neighborState)) return state;

        // A neighbor along the log's own axis never alters the shape, so only the four sideways
        // neighbors can. For example, on a Y-axis log the logs above and below have axis Y and
        // return early.
        if (from.m_122434_() == LivingWoodBlock.getAxis(state)) return state;

        // If this block is not a trunk, nothing will happen.
        if (!LivingWoodBlock.isTrunk(state)) return state;

        // The shape is recomputed from the whole surroundings, not only from the neighbor that
        // changed.
        return LivingWoodBlock.getLogShape(state, level, pos);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Scheduled ticks run the same logic as random ticks
        m_213898_(state, level, pos, random);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Natural wood always receives random ticks, whatever the parent decides for other logs.
        return LivingWoodBlock.isNaturalWood(state) || super.m_6724_(state);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!LivingWoodBlock.isNaturalWood(state)) return;

        // Nothing happens while the cache reports this position as being explored, so the result
        // is left to that exploration.
        if (LogConnectivityCache.exploring(pos)) return;

        // checkCached has three outcomes. Null means there is no cached answer, so a revive path
        // is searched from here. True or false is applied directly as the living state.
        Boolean cachedAlive = LogConnectivityCache.checkCached(pos);
        if (cachedAlive == null) {
            LivingWoodCluster.attemptRevivePath(level, pos);
        } else {
            LivingWoodBlock.updateLivingState(level, pos, cachedAlive);
        }

        // Separately from the liveness outcome, a log with a trunk nearby is promoted to a trunk;
        // this tick never demotes one.
        if (LivingWoodBlock.isTrunkNearby(state, level, pos)) {
            LivingWoodBlock.updateIsTrunk(state, level, pos, true);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public @NotNull InteractionResult m_6227_(
            BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {

        // The parent's result is returned only when neither special item applies. The tag is
        // checked first, so an item in the tag never reaches the heal branch.
        InteractionResult result = super.m_6227_(state, level, pos, player, hand, hitResult);

        ItemStack stack = player.m_21120_(hand);
        if (stack.m_204117_(ItemTags.f_271360_))
            return splitLog(stack, state, level, pos, player, hand, hitResult);
        if (LivingWoodBlock.isNaturalWood(state) && stack.m_150930_(Items.f_42499_))
            return healLog(stack, state, level, pos, player, hitResult);

        return result;
    }

    @Override
    public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) {
        super.m_6786_(level, pos, state);
        if (!LivingWoodBlock.isNaturalWood(state)) return;

        // Targeted invalidation
        if (LogConnectivityCache.checkCached(pos) != null) {
            LogConnectivityCache.invalidateAttachedTo(level.m_46865_(pos), pos);
        }
    }

    /**
     * Whether bone meal is accepted rests entirely on m_7370_. After that, success is
     * unconditional and the apply step changes nothing in the block.
     */
    @Override public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }
    @Override public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) { }

    @Override // Only natural non-trunk logs accept bone meal.
    public boolean m_7370_(LevelReader levelReader, BlockPos pos, BlockState state, boolean isClient) {
        return LivingWoodBlock.isNaturalWood(state) && !LivingWoodBlock.isTrunk(state);
    }

    
    /**
     * A split happens in only two cases: a natural trunk, or an unnatural log whose sides are not
     * the all-zero mapping; every other case returns PASS. For a natural trunk, the sides are
     * cleared, cached connectivity is invalidated, LivingWoodCluster revives or decays the log,
     * and then the log is demoted from trunk.
     */
    private static InteractionResult splitLog(
            ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {

        boolean isNatural = LivingWoodBlock.isNaturalWood(state);
        // Natural non-trunks can't be split
        boolean isTrunk = LivingWoodBlock.isTrunk(state);
        if (isNatural && !isTrunk)
            return InteractionResult.PASS;
        // Unnatural logs without sides are already split.
        if (!isNatural && LivingWoodBlock.getSides(state).equals(LogSide.Mapping.M_0000))
            return InteractionResult.PASS;

        // Succeed on the client side without side effects (allow particles/animations)
        if (level.m_5776_()) {
            Particles.spawn(level, pos, hitResult, Particles.BLOCK.apply(state));
            return InteractionResult.SUCCESS;
        }

        // Pitch ranges from 0.8 up to just under 1.0, so a random float of 0.5 gives 0.8 + 0.5 ×
        // 0.2 = 0.9. Both sounds use the same pitch.
        float pitch = 0.8f + level.m_213780_().m_188501_() * 0.2f;
        level.m_5594_(null, pos, ModSounds.SPLIT_WOOD.get(), SoundSource.BLOCKS, 1.0f, pitch);
        level.m_5594_(null, pos, ModSounds.CRACK_WOOD.get(), SoundSource.BLOCKS, 1.0f, pitch);

        // The tool loses one point of durability only on the server, because the client branch has
        // already returned.
        if (player != null) ItemDamage.hurtAndBreak(stack, hand, player, 1);

        // Remove possible sides
        state = state.m_61124_(SIDES, LogSide.Mapping.M_0000);
        // For natural logs the cleared state is not written directly. Instead it goes to
        // updateIsTrunk, which runs after cache invalidation and the revive-or-decay step, in that
        // order.
        if (isNatural) { // Invalidate the cache
            // Try to reconnect to healthy wood, or start decaying
            LogConnectivityCache.invalidateAttachedTo(level.m_46745_(pos), pos);
            LivingWoodCluster.revivePathOrDecay(level, pos, true);
            LivingWoodBlock.updateIsTrunk(state, level, pos, false);
        } else { // Unnatural logs just get the new state.
            level.m_46597_(pos, state);
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * A trunk is reshaped only when getLogShape would change it, while a non-trunk is promoted to
     * trunk and may spread healing to neighbors. The item is consumed only on the server, and only
     * when the player's ability flag checked here is unset.
     */
    private static InteractionResult healLog(
            ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {

        boolean isTrunk = LivingWoodBlock.isTrunk(state);
        // The new shape is computed before branching, because the trunk check compares it with the
        // current state.
        BlockState newState = LivingWoodBlock.getLogShape(state, level, pos);

        // A trunk whose shape wouldn't change has nothing to heal.
        if (isTrunk && !LivingWoodBlock.changedShape(state, newState))
            return InteractionResult.PASS;

        // Succeed on the client side without side effects (allow particles/animations)
        if (level.m_5776_()) {
            Particles.spawn(level, pos, hitResult, ParticleTypes.f_123748_);
            return InteractionResult.SUCCESS;
        }

        float pitch = 0.8f + level.m_213780_().m_188501_() * 0.2f;
        level.m_5594_(null, pos, ModSounds.HEAL_WOOD.get(), SoundSource.BLOCKS, 1.0f, pitch);
        // The second sound uses a fixed pitch of 1.2 instead of the random one.
        level.m_5594_(null, pos, ModSounds.HEAL_WOOD_ALT.get(), SoundSource.BLOCKS, 1.0f, 1.2f);

        if (!player.m_150110_().f_35937_) stack.m_41774_(1);

        // If it was a trunk, it has the bark shape update.
        if (isTrunk) {
            level.m_46597_(pos, newState);
        // If it's not a trunk, then revival propagates to the neighbors
        } else {
            // Healing a natural non-trunk; invalidate the cache and make it a trunk
            LogConnectivityCache.invalidateAttachedTo(level.m_46745_(pos), pos);
            // Cache entries attached to this position are invalidated before the promotion, so
            // later ticks re-explore connectivity with this log as a trunk.
            LivingWoodBlock.updateIsTrunk(state, level, pos, true);

            // Small spreading chance
            healRandomNeighbors(level, pos);
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * Each neighboring LogBlock that is not a trunk has a 30% chance of a scheduled tick 5 to 20
     * ticks later, and that tick runs the random-tick logic through m_213897_. For example, a
     * random float of 0.25 schedules a tick and 0.3 does not.
     */
    private static void healRandomNeighbors(Level level, BlockPos pos) {
        RandomSource random = level.m_213780_();
        LivingWoodBlock.neighborsOf(level, pos).forEach((neighborState, neighborPos) -> {
            if (!(neighborState.m_60734_() instanceof LogBlock neighbor)) return;
            if (LivingWoodBlock.isTrunk(neighborState)) return;

            if (random.m_188501_() < 0.3) {
                int delay = random.m_216332_(5, 20);
                level.m_186460_(neighborPos, neighbor, delay);
            }
        });
    }

    /**
     * These four properties are the same objects LivingWoodBlock defines, so the states built here
     * match what its helpers read and set.
     */
    public static final BooleanProperty ALIVE = LivingWoodBlock.Properties.ALIVE;
    public static final BooleanProperty IS_TRUNK = LivingWoodBlock.Properties.IS_TRUNK;
    public static final BooleanProperty SINGLETON = LivingWoodBlock.Properties.SINGLETON;
    public static final EnumProperty<LogSide.Mapping> SIDES = LivingWoodBlock.Properties.SIDES;
}
