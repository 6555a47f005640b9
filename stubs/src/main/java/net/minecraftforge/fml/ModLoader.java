// Stand-in for FML's mod loading: constructs the mods and posts their events, inside the game's class loader.
package net.minecraftforge.fml;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import standin.launcher.Launcher;

public class ModLoader {
    public static void load() throws Exception {
        Objects.requireNonNull(Items.f_41852_);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Launcher.FoundMod mod : Launcher.MODS) {
            for (String modClass : mod.modClasses()) Class.forName(modClass).getConstructor().newInstance();
            for (String subscriber : mod.subscribers()) bus.register(Class.forName(subscriber));
            Launcher.print("constructed " + mod.modId(), mod.modClasses() + ", subscribers " + mod.subscribers());
        }
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS)) {
            Set<ResourceLocation> vanilla = Set.copyOf(registry.getKeys());
            bus.post(new RegisterEvent(registry));
            Launcher.print("registered " + registry.name, registry.getKeys().stream().filter(id -> !vanilla.contains(id))
                    .map(id -> id + " " + registry.getValue(id).getClass().getSimpleName()).toList());
        }
        for (TagKey<?> tag : TagKey.ALL) loadTag(tag);
        bus.post(new FMLClientSetupEvent());
        Launcher.print("client setup, cutout render layers", ItemBlockRenderTypes.layers.size());
        Map<Object, Object> got = new LinkedHashMap<>();
        bus.post(new ModelEvent.RegisterGeometryLoaders((Map) got));
        Launcher.print("geometry loaders", got);
        got.clear();
        bus.post(new RegisterColorHandlersEvent.Block((Map) got));
        Launcher.print("block colour handlers", got.size());
        List<Object> packs = new ArrayList<>();
        bus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, source -> source.m_7686_(packs::add)));
        Launcher.print("client packs", packs);
    }

    // Adds the entries of each data/<namespace>/tags/<registry>s/<path>.json on the class path, as a data pack would.
    private static <T> void loadTag(TagKey<T> tag) throws IOException {
        String path = "data/" + tag.location.m_135827_() + "/tags/" + tag.registry.name + "s/" + tag.location.m_135815_() + ".json";
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(path))) {
            for (JsonElement value : JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonArray("values")) {
                JsonObject entry = value.isJsonObject() ? value.getAsJsonObject() : null;
                T member = tag.registry.getValue(new ResourceLocation(entry == null ? value.getAsString() : entry.get("id").getAsString()));
                if (member != null) tag.contents.add(member);
                else if (entry == null || !entry.has("required") || entry.get("required").getAsBoolean()) throw new IOException("Unknown " + value + " in " + url);
            }
        }
    }
}
