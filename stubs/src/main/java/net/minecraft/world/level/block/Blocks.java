// Stand-in.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public class Blocks {
	public static final Block f_50016_ = new Block(of()),
			f_50493_ = new Block(of()),
			f_50093_ = new Block(of()),
			f_50069_ = new Block(of()),
			f_50746_ = new SaplingBlock(of()),
			f_50747_ = new SaplingBlock(of()),
			f_50748_ = new SaplingBlock(of()),
			f_50749_ = new SaplingBlock(of()),
			f_50750_ = new SaplingBlock(of()),
			f_271334_ = new SaplingBlock(of()),
			f_50751_ = new SaplingBlock(of()),
			f_220831_ = new MangrovePropaguleBlock(of()),
			f_50050_ = new LeavesBlock(of().m_60916_(f_50746_)),
			f_50051_ = new LeavesBlock(of().m_60916_(f_50747_)),
			f_50052_ = new LeavesBlock(of().m_60916_(f_50748_)),
			f_50053_ = new LeavesBlock(of().m_60916_(f_50749_)),
			f_50054_ = new LeavesBlock(of().m_60916_(f_50750_)),
			f_271115_ = new LeavesBlock(of().m_60916_(f_271334_)),
			f_50055_ = new LeavesBlock(of().m_60916_(f_50751_)),
			f_220838_ = new LeavesBlock(of().m_60916_(f_220831_)),
			f_49999_ = new RotatedPillarBlock(of()),
			f_50000_ = new RotatedPillarBlock(of()),
			f_50001_ = new RotatedPillarBlock(of()),
			f_50002_ = new RotatedPillarBlock(of()),
			f_50003_ = new RotatedPillarBlock(of()),
			f_271170_ = new RotatedPillarBlock(of()),
			f_50004_ = new RotatedPillarBlock(of()),
			f_220832_ = new RotatedPillarBlock(of());
	public static final Block f_49990_ = new Block(of()) {
		public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }
	};
	static {
		// Each tag here holds only the blocks added below, not the full Minecraft lists.
		BlockTags.f_144274_.contents.add(f_50493_);
		BlockTags.f_215839_.contents.addAll(List.of(f_49999_, f_50000_, f_50001_, f_50002_, f_50003_, f_271170_, f_50004_, f_220832_));
	}
	private static Properties of() { return Properties.m_284310_(); }
}
