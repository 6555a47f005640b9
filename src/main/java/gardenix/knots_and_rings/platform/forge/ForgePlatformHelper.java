/*
 * Answers isModLoading with true when Forge's loading mod list holds a mod file for the id.
 */
package gardenix.knots_and_rings.platform.forge;

import gardenix.knots_and_rings.platform.*;

import net.minecraftforge.fml.loading.*;

public class ForgePlatformHelper implements PlatformHelper {
	@Override
	public boolean isModLoading(String modId) {
		return FMLLoader.getLoadingModList().getModFileById(modId) != null;
	}
}
