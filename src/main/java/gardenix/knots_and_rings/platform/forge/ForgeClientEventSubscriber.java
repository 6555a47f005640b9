/*
 * Hooks the mod's client side into Forge's mod event bus, on the physical client only. It runs the
 * shared client initialization, registers the textured composite model loader and the sapling tint
 * handlers, and adds each built-in resource pack from the mod's own file as a selectable client
 * resource pack.
 */
package gardenix.knots_and_rings.platform.forge;

import gardenix.knots_and_rings.KnotsAndRings;
import gardenix.knots_and_rings.client.model.TexturedCompositeLoader;
import gardenix.knots_and_rings.feature.SaplingTint;
import gardenix.knots_and_rings.resource.BuiltInResourcePack;
import gardenix.knots_and_rings.resource.ResourcePacks;

import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.locating.IModFile;
import net.minecraftforge.resource.PathPackResources;

@Mod.EventBusSubscriber(modid = "knots_and_rings", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ForgeClientEventSubscriber {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        KnotsAndRings.onInitializeClient();
    }

    @SubscribeEvent
    public static void registerGeometryLoaders(ModelEvent.RegisterGeometryLoaders event) {
        event.register(TexturedCompositeLoader.ID.m_135815_(), TexturedCompositeLoader.INSTANCE);
    }

    @SubscribeEvent
    public static void registerBlockColorHandlers(RegisterColorHandlersEvent.Block event) {
        SaplingTint.registerWith(event::register);
    }

    @SubscribeEvent
    public static void addFeaturePacks(AddPackFindersEvent event) {
        // AddPackFindersEvent fires for server data as well as client resources; only client
        // resources receive these packs.
        if (event.getPackType() != PackType.CLIENT_RESOURCES) {
            return;
        }

        var modFileInfo = ModList.get().getModFileById("knots_and_rings");
        // Without the mod's file there is nowhere to read pack contents from, so no packs are
        // added.
        if (modFileInfo == null) {
            return;
        }

        var modFile = modFileInfo.getFile();

        // ResourcePacks decides which packs exist; each one it hands over goes through addPack.
        ResourcePacks.registerWith(pack -> addPack(modFile, event, pack));
    }

    private static void addPack(IModFile modFile, AddPackFindersEvent event, BuiltInResourcePack pack) {
        // Pack contents sit in the mod file under resourcepacks/ plus the pack id, so id "x" maps
        // to resourcepacks/x.
        var sourcePath = modFile.findResource("resourcepacks/" + pack.id());

        // The pack goes to the TOP position with defaultEnabled taken from the pack description;
        // the lambda opens the folder only when the pack's resources are requested.
        var createdPack = Pack.m_245429_(pack.id(), pack.name(), pack.defaultEnabled(), (id) -> new PathPackResources(id, true, sourcePath), PackType.CLIENT_RESOURCES, Pack.Position.TOP, PackSource.f_10528_);
        // Each pack gets its own repository source that reports just that one pack.
        event.addRepositorySource((packConsumer) -> packConsumer.accept(createdPack));
    }
}
