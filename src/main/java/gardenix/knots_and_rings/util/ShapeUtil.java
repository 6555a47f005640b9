package gardenix.knots_and_rings.util;

import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

public class ShapeUtil {
	// A box width pixels wide, centred on the block, height pixels tall from its floor.
	public static VoxelShape column(double width, double height) {
		// Width 12, height 5 gives (2,0,2) to (14,5,14).
		double min = (16.0 - width) / 2.0;
		return Block.m_49796_(min, 0.0, min, 16.0 - min, height, 16.0 - min);
	}
}
