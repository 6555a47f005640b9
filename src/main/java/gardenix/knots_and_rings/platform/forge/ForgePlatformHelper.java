package gardenix.knots_and_rings.platform.forge;

import gardenix.knots_and_rings.platform.PlatformHelper;

import net.minecraftforge.fml.loading.FMLLoader;

public class ForgePlatformHelper implements PlatformHelper {
    @Override
    public boolean isModLoading(String modId) {
        return FMLLoader.getLoadingModList().getModFileById(modId) != null;
    }
}
