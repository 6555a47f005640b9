/*
 * Describes a bundled pack: its id, display name and whether it starts enabled.
 */
package gardenix.knots_and_rings.resource;

import net.minecraft.network.chat.*;

public record BuiltInResourcePack(String id, Component name, boolean defaultEnabled) {
}
