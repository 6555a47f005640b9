// Stand-in.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283761_ = new MapColor(), f_283942_ = new MapColor(), f_283825_ = new MapColor();
}
