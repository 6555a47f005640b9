package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.block.LogBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import gardenix.knots_and_rings.block.LogBlock;
import gardenix.knots_and_rings.block.state.LogSide.Mapping;
import gardenix.knots_and_rings.compat.regions_unexplored.*;
import gardenix.knots_and_rings.feature.*;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.regions_unexplored.block.RuBlocks;
import org.junit.jupiter.api.Test;

class LivingWoodTest {
    // Every test uses its own chunk, as the connectivity cache outlives a level.
    static int chunk;
    final BlockPos pos = new BlockPos(chunk += 16, 1, 0), up = pos.m_7494_(), east = pos.m_121945_(Direction.EAST);
    final ServerLevel level = new ServerLevel(random(0F, 0));

    // A random source that always gives this float, and these ints in turn.
    static RandomSource random(float f, int... ints) {
        return new RandomSource() {
            int next;
            public float m_188501_() { return f; }
            public int m_188503_(int bound) { return ints[next++ % ints.length]; }
        };
    }

    static Player player(ItemStack stack) {
        Player player = new Player() {};
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    static BlockState place(Level level, Block block, Item item, BlockPos pos, Direction face) {
        ItemStack stack = new ItemStack(item);
        BlockHitResult hit = new BlockHitResult(Vec3.f_82478_, face, pos.m_121945_(face.m_122424_()), false);
        return block.m_5573_(new BlockPlaceContext(level, player(stack), InteractionHand.MAIN_HAND, stack, hit));
    }

    static InteractionResult use(Level level, BlockPos pos, Player player) {
        BlockState state = level.m_8055_(pos);
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
    }

    static Block aspen() { return RuBlocks.SILVER_BIRCH_LOG.get(); }

    static BlockState log(boolean alive, boolean trunk, Mapping sides) {
        return aspen().m_49966_().m_61124_(ALIVE, alive).m_61124_(IS_TRUNK, trunk).m_61124_(SIDES, sides);
    }

    static List<Object> flags(BlockState state) {
        return List.of(state.m_61143_(ALIVE), state.m_61143_(IS_TRUNK), state.m_61143_(SINGLETON), state.m_61143_(SIDES));
    }

    // A living trunk upright on dirt at pos, a dead non-trunk on it.
    void tree() {
        level.m_46597_(pos.m_7495_(), Blocks.f_50493_.m_49966_());
        level.m_46597_(pos, log(true, true, Mapping.M_1111));
        level.m_46597_(up, log(false, false, Mapping.M_0000));
    }

    @Test
    void placementTakesLivingStateFromTouchingLogsOnlyForNaturalLogsFromTheirItemOnTheServer() {
        level.m_46597_(pos, log(true, true, Mapping.M_1111));
        assertEquals(List.of(true, true, false, Mapping.M_1111), flags(place(level, aspen(), aspen().m_5456_(), up, Direction.UP)));
        assertEquals(List.of(false, false, true, Mapping.M_0000), flags(place(level, aspen(), aspen().m_5456_(), up.m_7494_(), Direction.UP)));
        assertEquals(aspen().m_49966_(), place(level, aspen(), Items.f_42499_, up, Direction.UP));
        LogBlock unnatural = new LogBlock(Properties.m_284310_());
        assertEquals(unnatural.m_49966_(), place(level, unnatural, unnatural.m_5456_(), up, Direction.UP));
        Level client = new ClientLevel(random(0F, 0));
        client.m_46597_(pos, log(true, true, Mapping.M_1111));
        assertEquals(aspen().m_49966_(), place(client, aspen(), aspen().m_5456_(), up, Direction.UP));
    }

    @Test
    void trunkRecomputesBarkWhenAMatchingLogAppearsBesideIt() {
        tree();
        level.m_46597_(east, aspen().m_49966_());
        assertEquals(Mapping.M_1110, level.m_8055_(pos).m_61143_(SIDES));
        level.m_46597_(pos.m_121945_(Direction.WEST), Blocks.f_50069_.m_49966_());
        level.m_46597_(pos.m_7495_(), aspen().m_49966_());
        assertEquals(Mapping.M_1110, level.m_8055_(pos).m_61143_(SIDES));
        level.m_46597_(up.m_121945_(Direction.EAST), aspen().m_49966_());
        assertEquals(Mapping.M_0000, level.m_8055_(up).m_61143_(SIDES));
    }

    @Test
    void getLogShapeFlagsTheFacesAroundEachAxisInDirectionOrder() {
        level.m_46597_(pos.m_121945_(Direction.NORTH), aspen().m_49966_());
        BlockState state = aspen().m_49966_();
        assertEquals(Mapping.M_0111, LivingWoodBlock.getSides(LivingWoodBlock.getLogShape(state, level, pos)));
        assertEquals(Mapping.M_1101, LivingWoodBlock.getSides(LivingWoodBlock.getLogShape(state.m_61124_(f_55923_, Direction.Axis.X), level, pos)));
        assertEquals(Mapping.M_1111, LivingWoodBlock.getSides(LivingWoodBlock.getLogShape(state.m_61124_(f_55923_, Direction.Axis.Z), level, pos)));
    }

    @Test
    void ticksReviveTheClusterFromHealthyWoodThenTakeTheCachedAnswer() {
        tree();
        level.m_46597_(pos, log(false, false, Mapping.M_0000));
        aspen().m_213898_(level.m_8055_(up), level, up, level.f_46441_);
        assertEquals(List.of(true, true), List.of(level.m_8055_(pos).m_61143_(ALIVE), level.m_8055_(up).m_61143_(ALIVE)));
        assertFalse(LivingWoodBlock.isTrunk(level.m_8055_(up)));
        aspen().m_213897_(level.m_8055_(pos), level, pos, level.f_46441_);
        assertEquals(List.of(true, true, true, Mapping.M_1111), flags(level.m_8055_(pos)));
        level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        aspen().m_213898_(level.m_8055_(up), level, up, level.f_46441_);
        assertTrue(LogConnectivityCache.checkCached(up));
        assertEquals(List.of(true, true), List.of(level.m_8055_(up).m_61143_(ALIVE), LivingWoodBlock.isTrunk(level.m_8055_(up))));
    }

    @Test
    void walkFindsHealthyWoodOnlyWithinItsBound() {
        level.m_46597_(pos.m_7495_(), Blocks.f_50493_.m_49966_());
        level.m_46597_(pos, log(false, false, Mapping.M_0000));
        BlockState sideways = log(false, false, Mapping.M_0000).m_61124_(f_55923_, Direction.Axis.X);
        for (int i = 1; i < 300; i++) level.m_7731_(pos.m_7918_(i, 0, 0), sideways, 16);
        assertFalse(LivingWoodCluster.attemptRevivePath(level, pos.m_7918_(299, 0, 0)));
        assertTrue(LivingWoodCluster.attemptRevivePath(level, pos.m_7918_(100, 0, 0)));
        assertTrue(LogConnectivityCache.checkCached(pos));
    }

    @Test
    void pickaxeSplitsANaturalTrunkThenItsClusterDecays() {
        tree();
        ItemStack pickaxe = new ItemStack(Items.f_42385_);
        assertEquals(InteractionResult.PASS, use(level, up, player(pickaxe)));
        assertEquals(InteractionResult.SUCCESS, use(level, pos, player(pickaxe)));
        assertEquals(List.of(false, false, true, Mapping.M_0000), flags(level.m_8055_(pos)));
        assertFalse(level.m_8055_(up).m_61143_(ALIVE));
        assertFalse(LogConnectivityCache.checkCached(up));
        assertEquals(List.of(ModSounds.SPLIT_WOOD.get(), ModSounds.CRACK_WOOD.get()), level.sounds);
        assertEquals(1, pickaxe.m_41773_());
    }

    @Test
    void pickaxeStripsBarkOffUnnaturalLogsAndOnlyShowsParticlesOnTheClient() {
        Block unnatural = new LogBlock(Properties.m_284310_());
        level.m_46597_(pos, unnatural.m_49966_().m_61124_(SIDES, Mapping.M_1010));
        Player player = player(new ItemStack(Items.f_42385_));
        assertEquals(InteractionResult.SUCCESS, use(level, pos, player));
        assertEquals(unnatural.m_49966_(), level.m_8055_(pos));
        assertEquals(InteractionResult.PASS, use(level, pos, player));
        Level client = new ClientLevel(random(0F, 0));
        client.m_46597_(pos, log(true, true, Mapping.M_1111));
        assertEquals(InteractionResult.SUCCESS, use(client, pos, player));
        assertEquals(List.of(true, true, true, Mapping.M_1111), flags(client.m_8055_(pos)));
        assertEquals(10, client.particles.size());
    }

    @Test
    void boneMealHealsTrunkBarkAndMakesTrunksSpreadingToNeighbours() {
        tree();
        level.m_46597_(pos, log(true, true, Mapping.M_0000));
        ItemStack boneMeal = new ItemStack(Items.f_42499_, 3);
        Player creative = player(boneMeal);
        creative.m_150110_().f_35937_ = true;
        assertEquals(InteractionResult.SUCCESS, use(level, pos, creative));
        assertEquals(Mapping.M_1111, level.m_8055_(pos).m_61143_(SIDES));
        assertEquals(InteractionResult.PASS, use(level, pos, creative));
        assertEquals(3, boneMeal.m_41613_());
        level.m_46597_(up.m_7494_(), log(true, false, Mapping.M_0000));
        assertEquals(InteractionResult.SUCCESS, use(level, up, player(boneMeal)));
        assertEquals(2, boneMeal.m_41613_());
        assertEquals(List.of(false, true, true, Mapping.M_1111), flags(level.m_8055_(up)));
        level.runTicks(20);
        assertTrue(LivingWoodBlock.isTrunk(level.m_8055_(up.m_7494_())));
        Level client = new ClientLevel(random(0F, 0));
        client.m_46597_(pos, log(true, false, Mapping.M_0000));
        assertEquals(InteractionResult.SUCCESS, use(client, pos, creative));
        assertEquals(log(true, false, Mapping.M_0000), client.m_8055_(pos));
    }

    @Test
    void destroyingACachedNaturalLogDropsItsClustersAnswers() {
        tree();
        LivingWoodCluster.attemptRevivePath(level, up);
        aspen().m_6786_(level, pos, level.m_8055_(pos));
        assertNull(LogConnectivityCache.checkCached(up));
    }

    @Test
    void boneMealTargetsOnlyNaturalNonTrunks() {
        assertTrue(((LogBlock) aspen()).m_7370_(level, pos, log(true, false, Mapping.M_0000), false));
        assertFalse(((LogBlock) aspen()).m_7370_(level, pos, log(true, true, Mapping.M_0000), false));
        LogBlock unnatural = new LogBlock(Properties.m_284310_());
        assertFalse(unnatural.m_7370_(level, pos, unnatural.m_49966_(), false));
    }

    @Test
    void regionsUnexploredLogsKeepTheirBaseAndTransitionFlags() {
        assertFalse(place(level, aspen(), aspen().m_5456_(), pos, Direction.UP).m_61143_(AspenLogBlock.IS_BASE));
        level.m_46597_(pos, aspen().m_49966_());
        level.m_46597_(pos.m_7495_(), Blocks.f_50493_.m_49966_());
        assertTrue(level.m_8055_(pos).m_61143_(AspenLogBlock.IS_BASE));
        assertTrue(place(level, aspen(), aspen().m_5456_(), pos, Direction.UP).m_61143_(AspenLogBlock.IS_BASE));
        Block pine = RuBlocks.PINE_LOG.get();
        level.m_46597_(pos, RuBlocks.STRIPPED_PINE_LOG.get().m_49966_());
        assertTrue(place(level, pine, pine.m_5456_(), up, Direction.UP).m_61143_(PineLogBlock.TRANSITION_BLOCK));
        assertFalse(place(level, pine, pine.m_5456_(), up, Direction.EAST).m_61143_(PineLogBlock.TRANSITION_BLOCK));
    }
}
