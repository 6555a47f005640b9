package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.LivingWoodTest.*;
import static gardenix.knots_and_rings.feature.GrowingSapling.Properties.*;
import static org.junit.jupiter.api.Assertions.*;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.compat.Particles;
import gardenix.knots_and_rings.feature.*;
import gardenix.knots_and_rings.feature.GrowingSapling.Stage;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import org.junit.jupiter.api.Test;

class SeedTest {
    final BlockPos pos = new BlockPos(0, 1, 0), ground = pos.m_7495_(), east = pos.m_121945_(Direction.EAST);
    final ServerLevel level = new ServerLevel(random(0F, 0, 1, 0));
    final TreeSeedBlock oakSeed = (TreeSeedBlock) SaplingType.OAK.seed();

    BlockState sapling(Stage stage) { return Blocks.f_50746_.m_49966_().m_61124_(GROWTH_STAGE, stage); }

    SeedTest() {
        level.m_46597_(ground, Blocks.f_50493_.m_49966_());
        level.m_46597_(east.m_7495_(), Blocks.f_50493_.m_49966_());
    }

    @Test
    void seedSurvivesWhereItsSaplingDoesAndBreaksWhenItsGroundGoes() {
        assertTrue(oakSeed.m_7898_(oakSeed.m_49966_(), level, pos));
        level.m_46597_(pos, oakSeed.m_49966_());
        level.m_46597_(ground, Blocks.f_50069_.m_49966_());
        assertFalse(oakSeed.m_7898_(oakSeed.m_49966_(), level, pos));
        assertEquals(Blocks.f_50016_.m_49966_(), level.m_8055_(pos));
    }

    @Test
    void randomTickSproutsTheSeedAndOneNearbySeedOneTimeInThree() {
        level.m_46597_(pos, oakSeed.m_49966_());
        level.m_46597_(east, oakSeed.m_49966_());
        oakSeed.m_213898_(oakSeed.m_49966_(), level, pos, random(0F, 1));
        assertEquals(oakSeed.m_49966_(), level.m_8055_(pos));
        oakSeed.m_213898_(oakSeed.m_49966_(), level, pos, random(0F, 0, 1, 0));
        assertEquals(List.of(sapling(Stage.SPROUT), sapling(Stage.SPROUT)), List.of(level.m_8055_(pos), level.m_8055_(east)));
    }

    @Test
    void boneMealSproutsTheSeedByItsSaplingsRules() {
        level.m_46597_(pos, oakSeed.m_49966_());
        assertTrue(oakSeed.m_7370_(level, pos, oakSeed.m_49966_(), false));
        assertTrue(oakSeed.m_214167_(level, random(0.4F, 0), pos, oakSeed.m_49966_()));
        assertFalse(oakSeed.m_214167_(level, random(0.5F, 0), pos, oakSeed.m_49966_()));
        oakSeed.m_214148_(level, random(0F, 0), pos, oakSeed.m_49966_());
        assertEquals(sapling(Stage.SPROUT), level.m_8055_(pos));
    }

    @Test
    void seedIsASmallColumnThatDropsItself() {
        assertEquals(Block.m_49796_(2, 0, 2, 14, 5, 14), oakSeed.m_5940_(oakSeed.m_49966_(), level, pos, null));
        List<ItemStack> drops = oakSeed.m_49635_(oakSeed.m_49966_(), null);
        assertEquals(List.of(oakSeed.m_5456_(), 1), List.of(drops.get(0).m_41720_(), drops.size()));
    }

    @Test
    void mangroveSeedHoldsTheWaterItIsPlacedInAndGrowsWaterlogged() {
        Block seed = SaplingType.MANGROVE.seed();
        level.m_46597_(pos, Blocks.f_49990_.m_49966_());
        BlockState placed = place(level, seed, seed.m_5456_(), pos, Direction.UP);
        level.m_46597_(pos, placed);
        assertEquals(Blocks.f_49990_.m_49966_().m_60819_(), level.m_6425_(pos));
        ((TreeSeedBlock) seed).m_214148_(level, level.f_46441_, pos, placed);
        assertTrue(level.m_8055_(pos).m_61143_(BlockStateProperties.f_61362_));
        assertFalse(place(level, seed, seed.m_5456_(), east, Direction.UP).m_61143_(BlockStateProperties.f_61362_));
    }

    @Test
    void leavesDropSeedsInPlaceOfSaplings() {
        level.m_46597_(pos, Blocks.f_50050_.m_49966_());
        Block stoneLeaves = new LeavesBlock(Properties.m_284310_().m_60916_(Blocks.f_50069_));
        level.m_46597_(east, stoneLeaves.m_49966_());
        level.m_46961_(pos, true);
        level.m_46961_(east, true);
        assertEquals(List.of(oakSeed.m_5456_(), Blocks.f_50069_.m_5456_()), level.drops.stream().map(ItemStack::m_41720_).toList());
    }

    LivingEntity mob(float width) { return new LivingEntity(width, width) {}; }

    void fall(Entity entity, float distance) { Blocks.f_50493_.m_142072_(level, Blocks.f_50493_.m_49966_(), ground, entity, distance); }

    @Test
    void heavyFallsTrampleSeedsAndYoungSaplings() {
        level.m_46597_(pos, oakSeed.m_49966_());
        fall(player(ItemStack.f_41583_), 0.5F);
        assertEquals(oakSeed.m_49966_(), level.m_8055_(pos));
        fall(new Entity(1, 1) {}, 2.0F);
        fall(mob(0.7F), 2.0F);
        level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(false, null);
        fall(mob(0.9F), 2.0F);
        assertEquals(oakSeed.m_49966_(), level.m_8055_(pos));
        fall(player(ItemStack.f_41583_), 2.0F);
        assertEquals(List.of(Blocks.f_50016_.m_49966_(), oakSeed.m_5456_()), List.of(level.m_8055_(pos), level.drops.get(0).m_41720_()));
        level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(true, null);
        for (Stage stage : Stage.values()) {
            level.m_46597_(pos, sapling(stage));
            fall(mob(0.9F), 2.0F);
            Stage after = stage == Stage.SPROUT ? Stage.DECAYING : stage;
            assertEquals(stage == Stage.DECAYING ? Blocks.f_50016_.m_49966_() : sapling(after), level.m_8055_(pos));
        }
    }

    @Test
    void clientShowsEachSaplingStageAsItsSwitchSays() {
        ClientLevel client = new ClientLevel(random(0F, 0));
        BlockState tall = sapling(Stage.TALL_SAPLING);
        assertEquals(Blocks.f_50016_.m_49966_(), Particles.getStateForSapling(sapling(Stage.HIDDEN), client, pos));
        assertEquals(sapling(Stage.SPROUT), Particles.getStateForSapling(sapling(Stage.SPROUT), client, pos));
        assertEquals(sapling(Stage.HIDDEN), Particles.getStateForSapling(sapling(Stage.DECAYING).m_61124_(LAYOUT, SaplingShape.Layout.TWO_BY_TWO), client, pos));
        assertEquals(Blocks.f_50050_.m_49966_(), Particles.getStateForSapling(tall.m_61124_(HALF, DoubleBlockHalf.UPPER), client, pos));
        assertEquals(Blocks.f_49999_.m_49966_(), Particles.getStateForSapling(tall, client, pos));
        assertEquals(1, client.sounds.size());
        assertEquals(Blocks.f_50016_.m_49966_(), Particles.getStateForSapling(new SaplingBlock(Properties.m_284310_()).m_49966_(), client, pos));
        assertEquals(oakSeed.m_49966_(), Particles.getStateForSapling(oakSeed.m_49966_(), client, pos));
        Particles.spawn(client, pos, Direction.UP, Particles.BLOCK.apply(oakSeed.m_49966_()));
        assertEquals(10, client.particles.size());
    }

    @Test
    void saplingTypesResolveTheirBlocksAndStagesComeInOrder() {
        assertEquals(List.of(SaplingType.OAK, SaplingType.MANGROVE, SaplingType.CHERRY, SaplingType.SPRUCE, SaplingType.NONE),
                List.of(SaplingType.ofSapling(Blocks.f_50746_), SaplingType.ofSeed(SaplingType.MANGROVE.seed()), SaplingType.resolve(Blocks.f_271115_),
                        SaplingType.resolve(Blocks.f_50000_), SaplingType.resolve(Blocks.f_50069_)));
        assertEquals(SaplingType.NONE, SaplingType.ofSeed(Blocks.f_50746_));
        assertTrue(Stage.GIANT.GT(Stage.TALL_SAPLING) && Stage.SAPLING.GT(Stage.HIDDEN) && !Stage.SPROUT.GT(Stage.SPROUT));
    }
}
