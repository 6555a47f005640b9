package gardenix.knots_and_rings.platform;

public interface PlatformHelper {
    // True for a mod that is being loaded, before loading has finished.
    boolean isModLoading(String modId);
}
