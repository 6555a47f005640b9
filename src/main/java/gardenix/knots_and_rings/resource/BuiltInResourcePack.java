package gardenix.knots_and_rings.resource;

import net.minecraft.network.chat.Component;

// A pack shipped in the mod jar, in resourcepacks/<id>/.
public record BuiltInResourcePack(String id, Component name, boolean defaultEnabled) {
}
