// Stand-in.
package net.minecraftforge.fml.loading;

public class FMLLoader {
	public static net.minecraftforge.fml.ModList getLoadingModList() { return net.minecraftforge.fml.ModList.get(); }
}
