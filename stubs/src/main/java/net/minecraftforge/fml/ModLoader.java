// Stand-in for FML's mod loading, run inside the game's class loader.
package net.minecraftforge.fml;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.tags.TagKey;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import standin.launcher.Launcher;

public class ModLoader {
	public static void load() throws Exception {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Launcher.FoundMod mod : Launcher.MODS) {
			List<String> mods = Launcher.annotated(mod, Mod.class), subscribers = Launcher.annotated(mod, Mod.EventBusSubscriber.class);
			for (String modClass : mods) Class.forName(modClass).getConstructor().newInstance();
			// All subscribers join the mod bus regardless of bus() or dist; Forge sends FORGE-bus
			// ones to the game bus and skips other dists.
			for (String subscriber : subscribers) bus.register(Class.forName(subscriber));
			Launcher.print("constructed " + mod.modId(), mods + ", subscribers " + subscribers);
		}
		// Only these three registries get a RegisterEvent; Forge posts one per registry.
		for (Map<ResourceLocation, ?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS)) {
			bus.post(new RegisterEvent(registry));
			Launcher.print("registered", registry.entrySet().stream().map(entry -> entry.getKey() + " " + entry.getValue().getClass().getSimpleName()).toList());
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
		// Only client resources are offered; Forge also fires this for server data packs.
		bus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, source -> source.m_7686_(pack -> packs.add(pack.m_10446_()))));
		Launcher.print("client packs", packs);
	}

	// Adds the entries of the tag's data files on the class path, as a data pack would.
	private static <T> void loadTag(TagKey<T> tag) throws IOException {
		for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(tag.path))) {
			for (JsonElement value : JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonArray("values")) {
				JsonObject entry = value.isJsonObject() ? value.getAsJsonObject() : null;
				T member = tag.registry.get(new ResourceLocation(entry == null ? value.getAsString() : entry.get("id").getAsString()));
				if (member != null) tag.contents.add(member);
				else if (entry == null || !entry.has("required") || entry.get("required").getAsBoolean()) throw new IOException("Unknown " + value + " in " + url);
			}
		}
	}
}
