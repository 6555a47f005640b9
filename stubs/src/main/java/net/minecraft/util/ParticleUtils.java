// Stand-in.
package net.minecraft.util;

import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ParticleUtils {
	public static void m_216318_(Level level, BlockPos pos, ParticleOptions particle, UniformInt count, Direction face, Supplier<Vec3> speed, double offset) {
		// Ignores face, speed and offset, unlike Minecraft.
		for (int i = count.m_214085_(level.m_213780_()); i > 0; i--) level.m_7106_(particle, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, 0, 0, 0);
	}
}
