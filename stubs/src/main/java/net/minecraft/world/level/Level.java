// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;

public abstract class Level implements LevelAccessor {
	public final RandomSource f_46441_;
	public final boolean f_46443_;
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();
	public final List<ItemStack> drops = new ArrayList<>();
	protected final List<ScheduledTick> ticks = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final GameRules rules = new GameRules();
	protected Level(boolean clientSide, RandomSource random) { f_46443_ = clientSide; f_46441_ = random; }
	public boolean m_5776_() { return f_46443_; }
	public RandomSource m_213780_() { return f_46441_; }
	public GameRules m_46469_() { return rules; }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
	public ChunkAccess m_46745_(BlockPos pos) { return new ChunkAccess(new ChunkPos(pos)); }
	public ChunkAccess m_46865_(BlockPos pos) { return m_46745_(pos); }
	public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (m_8055_(pos).equals(state)) return false;
		blocks.put(pos, state);
		if ((flags & 16) == 0) for (Direction d : Direction.values()) {
			BlockPos n = pos.m_121945_(d);
			m_7731_(n, m_8055_(n).m_60728_(d.m_122424_(), state, this, n, pos), flags);
		}
		return true;
	}
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60713_(Blocks.f_50016_)) return false;
		// Drops are added to the drops list instead of spawning as item entities.
		if (drop && this instanceof ServerLevel server) drops.addAll(state.m_60734_().m_49635_(state, new LootParams.Builder(server)));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}
	/**
	 * Delay is ignored; the tick waits in a list until runTicks is called.
	 */
	public void m_186460_(BlockPos pos, Block block, int delay) { ticks.add(new ScheduledTick(pos, block)); }
	/**
	 * Only records the sound; other arguments are ignored.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
	public void m_245747_(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { sounds.add(sound); }
	/**
	 * Only records the particle; its position and speed are ignored.
	 */
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
	protected record ScheduledTick(BlockPos pos, Block block) {}
}
