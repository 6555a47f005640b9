// Stand-in.
package net.minecraftforge.fml;

import net.minecraftforge.forgespi.language.IModFileInfo;
import standin.launcher.Launcher;

public class ModList {
	/**
	 * A new instance each call; Forge returns one shared ModList.
	 */
	public static ModList get() { return new ModList(); }
	public IModFileInfo getModFileById(String modId) {
		return Launcher.MODS.stream().filter(mod -> mod.modId().equals(modId)).findFirst()
				.map(mod -> (IModFileInfo) () -> path -> mod.root().resolve(String.join("/", path))).orElse(null);
	}
}
