// Stand-in.
package net.minecraft.world.level;

public record ChunkPos(int f_45578_, int f_45579_) {
	public ChunkPos(net.minecraft.core.BlockPos pos) { this(pos.x() >> 4, pos.z() >> 4); }
}
