/*
 * Lets code ask the loader whether a mod id is present.
 */
package gardenix.knots_and_rings.platform;

public interface PlatformHelper {
	boolean isModLoading(String modId);
}
