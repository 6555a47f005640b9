// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class SaplingBlock extends BushBlock implements BonemealableBlock {
	public SaplingBlock(Properties properties) { super(properties); }
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
	public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean clientSide) { return true; }
	public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return random.m_188501_() < 0.45F; }
	/**
	 * Empty here, so no tree grows, unlike Minecraft.
	 */
	public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {}
}
