// Stand-in.
package net.minecraft.world.level.material;

public class Fluid {
	public final FluidState m_76145_() { return new FluidState(this); }
	public FluidState m_76068_(boolean falling) { return m_76145_(); }
}
