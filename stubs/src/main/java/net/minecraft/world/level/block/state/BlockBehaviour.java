// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final Properties f_60439_;
	protected BlockBehaviour(Properties properties) { f_60439_ = properties; }
	public abstract Item m_5456_();
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// No loot table: always one stack of this block's item, or of the m_60916_ block's item.
		return new ArrayList<>(List.of(new ItemStack(f_60439_.drops == null ? m_5456_() : f_60439_.drops.m_5456_())));
	}
	public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	public static class Properties {
		private Block drops;
		public static Properties m_284310_() { return new Properties(); }
		/**
		 * Copies nothing from the given block, unlike Minecraft.
		 */
		public static Properties m_60926_(BlockBehaviour block) { return new Properties(); }
		public Properties m_60916_(Block block) { drops = block; return this; }
		/**
		 * These setters ignore their arguments.
		 */
		public Properties m_284495_(Function<BlockState, MapColor> color) { return this; }
		public Properties m_284180_(MapColor color) { return this; }
		public Properties m_280658_(NoteBlockInstrument instrument) { return this; }
		public Properties m_60978_(float strength) { return this; }
		public Properties m_60918_(SoundType sound) { return this; }
		public Properties m_278183_() { return this; }
	}
}
