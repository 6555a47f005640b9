// Stand-in.
package net.minecraft.world.level;

public interface LevelReader extends BlockAndTintGetter {
	boolean m_5776_();
	net.minecraft.world.level.chunk.ChunkAccess m_46865_(net.minecraft.core.BlockPos pos);
}
