// Stand-in.
package net.minecraftforge.client.event;

import java.util.Map;
import net.minecraftforge.client.model.geometry.IGeometryLoader;

public abstract class ModelEvent {
	public static class RegisterGeometryLoaders extends ModelEvent {
		private final Map<String, IGeometryLoader<?>> loaders;
		public RegisterGeometryLoaders(Map<String, IGeometryLoader<?>> loaders) { this.loaders = loaders; }
		/**
		 * Keyed by the bare name; Forge adds the active mod's namespace and throws on a duplicate.
		 */
		public void register(String name, IGeometryLoader<?> loader) { loaders.put(name, loader); }
	}
}
