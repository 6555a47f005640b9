package gardenix.knots_and_rings;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import gardenix.knots_and_rings.block.*;
import gardenix.knots_and_rings.client.model.TexturedCompositeLoader;
import gardenix.knots_and_rings.compat.regions_unexplored.*;
import gardenix.knots_and_rings.feature.*;
import gardenix.knots_and_rings.plugin.KnotsAndRingsMixinPlugin;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.model.CompositeModel;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.regions_unexplored.block.RuBlocks;
import org.junit.jupiter.api.Test;
import standin.launcher.Launcher;

class ModTest {
    final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

    @Test
    void hostLoadsSeedsSoundsAndTheLogsSwappedByTheMixins() {
        for (SaplingType type : EnumSet.complementOf(EnumSet.of(SaplingType.NONE))) {
            ResourceLocation id = new ResourceLocation(KnotsAndRings.MOD_ID, type.name().toLowerCase() + "_seed");
            Block seed = ForgeRegistries.BLOCKS.getValue(id);
            assertEquals(type == SaplingType.MANGROVE ? WaterloggedTreeSeedBlock.class : TreeSeedBlock.class, seed.getClass());
            assertSame(seed, ((BlockItem) ForgeRegistries.ITEMS.getValue(id)).m_40614_());
            assertTrue(GrowingSapling.isGrowingSapling(type.sapling().m_49966_()));
        }
        for (String sound : List.of("split_wood", "crack_wood", "heal_wood", "heal_wood_alt"))
            assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(KnotsAndRings.MOD_ID, sound)));
        assertEquals(List.of(AspenLogBlock.class, PineLogBlock.class, RotatedPillarBlock.class),
                List.of(RuBlocks.SILVER_BIRCH_LOG.get().getClass(), RuBlocks.PINE_LOG.get().getClass(), RuBlocks.STRIPPED_PINE_LOG.get().getClass()));
        assertTrue(LivingWoodBlock.isNaturalWood(RuBlocks.PINE_LOG.get().m_49966_()));
    }

    @Test
    void compatMixinsApplyOnlyWhenTheirModLoads() {
        KnotsAndRingsMixinPlugin plugin = new KnotsAndRingsMixinPlugin();
        String mixins = KnotsAndRings.packageName() + ".mixin.";
        assertTrue(plugin.shouldApplyMixin("", mixins + "regions_unexplored.RuBlocksMixin"));
        assertFalse(plugin.shouldApplyMixin("", mixins + "vanillabackport.VanillaBackportMixin"));
        assertTrue(plugin.shouldApplyMixin("", mixins + "BlockMixin"));
    }

    @Test
    void clientSetupGivesSeedsTheCutoutLayer() {
        KnotsAndRings.SEEDS.values().forEach(seed -> assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.layers.get(seed.get())));
    }

    @Test
    void loaderGivesEveryChildTheSharedTexturesUnderItsOwn() {
        Map<String, Object> loaders = new HashMap<>();
        bus.post(new ModelEvent.RegisterGeometryLoaders((Map) loaders));
        assertSame(TexturedCompositeLoader.INSTANCE, loaders.get("textured_composite"));
        JsonDeserializer<CompositeModel> composite = (json, type, context) -> TexturedCompositeLoader.INSTANCE.read(json.getAsJsonObject(), context);
        CompositeModel model = new GsonBuilder().registerTypeAdapter(CompositeModel.class, composite).create().fromJson(
                "{'textures': {'bark': 'a', 'rings': 'b'}, 'children': {'inner': {}, 'outer': {'textures': {'bark': 'c'}}}}", CompositeModel.class);
        assertEquals(Map.of("bark", "a", "rings", "b"), model.children().get("inner").textures());
        assertEquals(Map.of("bark", "c", "rings", "b"), model.children().get("outer").textures());
    }

    @Test
    void saplingsShowFoliageColourOnlyOnTheirLeafyUpperHalf() {
        Map<Block, Object> colors = new HashMap<>();
        bus.post(new RegisterColorHandlersEvent.Block((Map) colors));
        assertEquals(8, colors.size());
        var color = (net.minecraft.client.color.block.BlockColor) colors.get(Blocks.f_50746_);
        var giant = Blocks.f_50746_.m_49966_().m_61124_(GrowingSapling.Properties.GROWTH_STAGE, GrowingSapling.Stage.GIANT);
        assertEquals(FoliageColor.m_46113_(), color.m_92566_(giant.m_61124_(GrowingSapling.Properties.HALF, DoubleBlockHalf.UPPER), null, null, 0));
        assertEquals(-1, color.m_92566_(giant, null, null, 0));
        assertEquals(-1, color.m_92566_(Blocks.f_50746_.m_49966_().m_61124_(GrowingSapling.Properties.HALF, DoubleBlockHalf.UPPER), null, null, 0));
    }

    List<Pack> packs(PackType type) {
        List<Pack> packs = new ArrayList<>();
        bus.post(new AddPackFindersEvent(type, source -> source.m_7686_(packs::add)));
        return packs;
    }

    @Test
    void featurePackIsFoundInTheModJarForClientResourcesOnly() {
        Pack pack = packs(PackType.CLIENT_RESOURCES).get(0);
        assertEquals(List.of("knots_and_rings_features", "pack.knots_and_rings.features", false), List.of(pack.m_10446_(), pack.m_10429_().getString(), pack.m_10449_()));
        assertEquals(List.of(), packs(PackType.SERVER_DATA));
        List<Launcher.FoundMod> mods = List.copyOf(Launcher.MODS);
        Launcher.MODS.removeIf(mod -> mod.modId().equals(KnotsAndRings.MOD_ID));
        try {
            assertEquals(List.of(), packs(PackType.CLIENT_RESOURCES));
        } finally {
            Launcher.MODS.clear();
            Launcher.MODS.addAll(mods);
        }
    }
}
