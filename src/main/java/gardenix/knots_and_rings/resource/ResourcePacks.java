/*
 * Offers the single features pack, off by default and named by the component for
 * pack.knots_and_rings.features, to the consumer that registers packs.
 */
package gardenix.knots_and_rings.resource;

import java.util.function.*;

import net.minecraft.network.chat.*;

public class ResourcePacks {
	public static final BuiltInResourcePack FEATURES =
			new BuiltInResourcePack("knots_and_rings_features", Component.m_237115_("pack.knots_and_rings.features"), false);

	public static void registerWith(Consumer<BuiltInResourcePack> consumer) {
		consumer.accept(FEATURES);
	}
}
