// Stand-in.
package net.minecraft.util.valueproviders;

public record UniformInt(int min, int max) {
	public static UniformInt m_146622_(int min, int max) { return new UniformInt(min, max); }
	public int m_214085_(net.minecraft.util.RandomSource random) { return random.m_216332_(min, max); }
}
