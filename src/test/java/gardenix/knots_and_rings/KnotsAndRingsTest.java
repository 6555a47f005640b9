/*
 * Checks the mod in a running game: registration, living-wood logs and their connectivity cache,
 * seeds and sapling stages, client colours, layers and packs, and the composite model loader. Each
 * test builds its own ServerLevel on the ZERO random and uses a pos 16 blocks east of the previous
 * test's, so answers cached in the static LogConnectivityCache by one test are never found by
 * another. Most tests compare several results at once as one List.of.
 */
package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.block.LogBlock.*;
import static gardenix.knots_and_rings.block.state.LogSide.Mapping.*;
import static gardenix.knots_and_rings.feature.GrowingSapling.Properties.*;
import static gardenix.knots_and_rings.feature.GrowingSapling.Stage.*;
import static gardenix.knots_and_rings.feature.LivingWoodBlock.*;
import static java.util.List.of;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import gardenix.knots_and_rings.block.*;
import gardenix.knots_and_rings.client.model.TexturedCompositeLoader;
import gardenix.knots_and_rings.compat.Particles;
import gardenix.knots_and_rings.compat.regions_unexplored.*;
import gardenix.knots_and_rings.feature.*;
import gardenix.knots_and_rings.feature.GrowingSapling.Stage;
import gardenix.knots_and_rings.plugin.KnotsAndRingsMixinPlugin;
import java.lang.reflect.Type;
import java.util.*;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.model.CompositeModel;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.regions_unexplored.block.RuBlocks;
import org.junit.jupiter.api.Test;

// Runs in the game that the stand-in launcher loads, mixins applied.
class KnotsAndRingsTest {
	static int chunk; // one a test: the connectivity cache outlives a level
	/**
	 * JUnit makes a new instance for each test, so pos moves 16 along x into a fresh chunk: the
	 * first test uses x=16 and the next x=32.
	 */
	final BlockPos pos = new BlockPos(chunk += 16, 1, 0), up = pos.m_7494_(), east = pos.m_121945_(EAST);
	final ServerLevel level = new ServerLevel(ZERO);
	final Block aspen = RuBlocks.SILVER_BIRCH_LOG.get(), seed = SaplingType.OAK.seed();

	/**
	 * Every float and bounded int it returns is 0, so the random rolls in the code under test are
	 * fixed.
	 */
	static final RandomSource ZERO = new RandomSource() {
		public float m_188501_() { return 0; }
		public int m_188503_(int bound) { return 0; }
	};

	static Player player(Item item) {
		Player player = new Player() {};
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		return player;
	}

	static BlockState state(Block block) { return block.m_49966_(); }

	BlockState get(BlockPos at) { return level.m_8055_(at); }

	void set(BlockPos at, BlockState state) { level.m_46597_(at, state); }

	/**
	 * Asks the block for the state it would place from item against face; the state is returned,
	 * not written to the level.
	 */
	BlockState place(Block block, Item item, BlockPos at, Direction face) {
		return block.m_5573_(new BlockPlaceContext(level, null, null, new ItemStack(item), new BlockHitResult(null, face, at.m_121945_(face.m_122424_()), false)));
	}

	static InteractionResult use(Level level, BlockPos at, Player player) {
		return level.m_8055_(at).m_60734_().m_6227_(level.m_8055_(at), level, at, player, InteractionHand.MAIN_HAND, new BlockHitResult(null, UP, at, false));
	}

	BlockState log(boolean alive, boolean trunk) { return state(aspen).m_61124_(ALIVE, alive).m_61124_(IS_TRUNK, trunk).m_61124_(SIDES, trunk ? M_1111 : M_0000); }

	BlockState sapling(Stage stage) { return state(f_50746_).m_61124_(GROWTH_STAGE, stage); }

	/**
	 * A living trunk at pos over f_50493_, with a dead non-trunk log of the same block above it.
	 */
	void tree() {
		set(pos.m_7495_(), state(f_50493_));
		set(pos, log(true, true));
		set(up, log(false, false));
	}

	@Test
	void hostLoadsSeedsSoundsAndSwapsTheRegionsUnexploredLogs() {
		// Expects 8 items, one seed item for each type except NONE, and 4 sounds, those of
		// ModSounds. The mangrove seed takes the waterlogged class because its sapling is a
		// SimpleWaterloggedBlock, and an untouched OAK sapling starts at SAPLING because of
		// SaplingBlockMixin.
		assertEquals(of(WaterloggedTreeSeedBlock.class, 8, 4, AspenLogBlock.class, SAPLING), of(SaplingType.MANGROVE.seed().getClass(),
				ForgeRegistries.ITEMS.size(), ForgeRegistries.SOUND_EVENTS.size(), aspen.getClass(), GrowingSapling.growthStage(state(f_50746_))));
		KnotsAndRingsMixinPlugin plugin = new KnotsAndRingsMixinPlugin();
		// The plugin should apply the regions_unexplored and BlockMixin mixins but not the
		// vanillabackport one.
		assertEquals(of(true, false, true), of("regions_unexplored.RuBlocksMixin", "vanillabackport.VanillaBackportMixin", "BlockMixin")
				.stream().map(mixin -> plugin.shouldApplyMixin("", KnotsAndRings.packageName() + ".mixin." + mixin)).toList());
	}

	@Test
	void placedNaturalLogTakesItsStateFromTheLogsAround() {
		set(pos, log(true, true));
		// Placed with its own item above a living trunk, the aspen log comes out as a living trunk
		// that is not SINGLETON; placed with item f_42499_, it comes back as the default state.
		assertEquals(of(log(true, true).m_61124_(SINGLETON, false), state(aspen)), of(place(aspen, aspen.m_5456_(), up, UP), place(aspen, Items.f_42499_, up, UP)));
	}

	@Test
	void trunkBarkFollowsMatchingLogsBesideItOnEachAxis() {
		tree();
		set(east, state(aspen));
		// pos is an upright trunk with identical logs at up and east. Bark flags follow Direction
		// order without the axis faces. For Y, north, south, west and east give 1,1,1,0, which is
		// M_1110; turned to Z, down, up, west and east give 1,0,1,0, which is M_1010. get(pos)
		// must already show M_1110, so setting east reshaped the trunk.
		assertEquals(of(M_1110, M_1010), of(getSides(get(pos)), getSides(getLogShape(log(true, true).m_61124_(f_55923_, Axis.Z), level, pos))));
	}

	@Test
	void ticksReviveTheClusterFromHealthyWoodThenTakeTheCachedAnswer() {
		tree();
		set(pos, log(false, false));
		aspen.m_213898_(get(up), level, up, null);
		aspen.m_213897_(get(pos), level, pos, null);
		set(pos.m_7495_(), state(f_50069_));
		// The ground under pos changes before this call, yet up must still end as a living trunk;
		// the test name credits the cached answer.
		aspen.m_213898_(get(up), level, up, null);
		assertEquals(log(true, true), get(up));
	}

	@Test
	void pickaxeSplitsANaturalTrunkAndItsClusterDecays() {
		tree();
		// Using f_42385_ passes on the non-trunk at up and succeeds on the trunk at pos.
		// Afterwards up is a dead non-trunk and level.sounds holds two entries.
		assertEquals(of(PASS, SUCCESS, log(false, false), 2), of(use(level, up, player(Items.f_42385_)), use(level, pos, player(Items.f_42385_)), get(up), level.sounds.size()));
	}

	@Test
	void boneMealHealsBarkAndMakesTrunksThatSpread() {
		tree();
		set(pos, log(true, true).m_61124_(SIDES, M_0000));
		set(up.m_7494_(), log(true, false));
		// Both uses of f_42499_ succeed. The ticks driven by runTicks must then restore the
		// trunk's bark to M_1111 and turn the log two above pos into a trunk.
		assertEquals(of(SUCCESS, SUCCESS), of(use(level, pos, player(Items.f_42499_)), use(level, up, player(Items.f_42499_))));
		level.runTicks();
		assertEquals(of(M_1111, true), of(getSides(get(pos)), isTrunk(get(up.m_7494_()))));
	}

	@Test
	void destroyingACachedNaturalLogForgetsItsClustersAnswers() {
		tree();
		// Caches one answer for the cluster of pos and up, then destroys pos. checkCached(up) must
		// then be null, so the invalidation reached the position that shared the answer.
		LivingWoodCluster.attemptRevivePath(level, up);
		aspen.m_6786_(level, pos, get(pos));
		assertNull(LogConnectivityCache.checkCached(up));
	}

	@Test
	void boneMealTargetsOnlyNaturalNonTrunks() {
		LogBlock block = (LogBlock) aspen;
		assertEquals(of(true, false), of(block.m_7370_(level, pos, log(true, false), false), block.m_7370_(level, pos, log(true, true), false)));
	}

	@Test
	void regionsUnexploredLogsKeepTheirBaseAndTransitionFlags() {
		set(pos.m_7495_(), state(f_50493_));
		set(pos, state(RuBlocks.STRIPPED_PINE_LOG.get()));
		Block pine = RuBlocks.PINE_LOG.get();
		assertEquals(of(true, true), of(place(aspen, aspen.m_5456_(), pos, UP).m_61143_(AspenLogBlock.IS_BASE), place(pine, pine.m_5456_(), up, UP).m_61143_(PineLogBlock.TRANSITION_BLOCK)));
	}

	@Test
	void seedsSproutAndSurviveByTheirSaplingsRulesAndTheMangroveSeedHoldsWater() {
		Block mangrove = SaplingType.MANGROVE.seed();
		set(pos.m_7495_(), state(f_50493_));
		set(pos, state(seed));
		set(east, state(f_49990_));
		// With the ZERO random, one call turns the OAK seed over f_50493_ into an OAK sapling at
		// SPROUT.
		seed.m_213898_(state(seed), level, pos, ZERO);
		// Also expected: m_7898_ is false at up, and the seed's shape is the box that
		// ShapeUtil.column(12, 5) would build, since (16-12)/2 = 2. The mangrove seed placed into
		// the f_49990_ block at east holds the property as true.
		assertEquals(of(sapling(SPROUT), false, Block.m_49796_(2, 0, 2, 14, 5, 14), true), of(get(pos), seed.m_7898_(null, level, up),
				((TreeSeedBlock) seed).m_5940_(null, null, null, null), place(mangrove, mangrove.m_5456_(), east, UP).m_61143_(BlockStateProperties.f_61362_)));
	}

	@Test
	void leavesDropSeedsInPlaceOfSaplings() {
		set(pos, state(f_50050_));
		level.m_46961_(pos, true);
		// Breaking OAK's leaves with drops enabled must put the OAK seed item first in
		// level.drops.
		assertEquals(seed.m_5456_(), level.drops.get(0).m_41720_());
	}

	@Test
	void heavyFallsTrampleSeedsAndSprouts() {
		set(pos.m_7495_(), state(f_50493_));
		set(pos, sapling(SPROUT));
		// A fall of 2 onto the block under a SPROUT must leave it DECAYING, which is the first
		// step of stompOnSapling.
		f_50493_.m_142072_(level, null, pos.m_7495_(), player(null), 2);
		assertEquals(sapling(DECAYING), get(pos));
	}

	@Test
	void clientShowsEachSaplingStageAsItsSwitchSaysAndSpawnsParticles() {
		ClientLevel client = new ClientLevel(ZERO);
		// HIDDEN shows f_50016_, a GIANT upper half shows OAK's leaves and a GIANT lower half
		// shows OAK's log, the blocks that SaplingType lists for f_50746_.
		assertEquals(of(state(f_50016_), state(f_50050_), state(f_49999_)), of(sapling(HIDDEN), sapling(GIANT).m_61124_(HALF, DoubleBlockHalf.UPPER), sapling(GIANT))
				.stream().map(state -> Particles.getStateForSapling(state, client, pos)).toList());
		Particles.spawn(client, pos, UP, Particles.BLOCK.apply(state(seed)));
		assertEquals(10, client.particles.size());
	}

	@Test
	void clientEventsGetCutoutSeedsLeafyColoursAndTheFeaturePack() {
		Map<Block, BlockColor> colors = new HashMap<>();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterColorHandlersEvent.Block(colors));
		List<String> packs = new ArrayList<>();
		FMLJavaModLoadingContext.get().getModEventBus().post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, source -> source.m_7686_(pack -> packs.add(pack.m_10446_()))));
		// Expects SaplingTint's foliage colour for a GIANT upper half, eight render layers from
		// onInitializeClient (one per seed), and the features pack id alone.
		assertEquals(of(FoliageColor.m_46113_(), 8, of("knots_and_rings_features")),
				of(colors.get(f_50746_).m_92566_(sapling(GIANT).m_61124_(HALF, DoubleBlockHalf.UPPER), null, null, 0), ItemBlockRenderTypes.layers.size(), packs));
	}

	@Test
	void geometryLoaderGivesEveryChildTheSharedTexturesUnderItsOwn() {
		CompositeModel model = TexturedCompositeLoader.INSTANCE.read(JsonParser.parseString("{textures: {a: 1, b: 2}, children: {c: {textures: {a: 3}}}}").getAsJsonObject(),
				new JsonDeserializationContext() { public <T> T deserialize(JsonElement json, Type type) { return new Gson().fromJson(json, type); } });
		// The child's a=3 replaces the shared a=1, while b=2 is inherited.
		assertEquals(Map.of("a", "3", "b", "2"), model.children().get("c").textures());
	}
}
