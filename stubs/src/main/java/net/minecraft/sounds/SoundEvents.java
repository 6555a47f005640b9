// Stand-in.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_144073_ = SoundEvent.m_262824_(new net.minecraft.resources.ResourceLocation("block.azalea_leaves.break"));
}
