// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class MangrovePropaguleBlock extends SaplingBlock implements SimpleWaterloggedBlock {
	public MangrovePropaguleBlock(Properties properties) { super(properties); m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61362_, false)); }
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { super.m_7926_(builder); builder.m_61104_(BlockStateProperties.f_61362_); }
}
