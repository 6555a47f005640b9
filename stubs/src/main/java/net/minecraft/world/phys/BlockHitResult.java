// Stand-in.
package net.minecraft.world.phys;

public record BlockHitResult(Vec3 location, net.minecraft.core.Direction m_82434_, net.minecraft.core.BlockPos m_82425_, boolean inside) {
}
