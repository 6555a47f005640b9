// Stand-in.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_243772_ = new SoundType();
}
