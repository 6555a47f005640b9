// Stand-in.
package net.minecraft.util;

public interface RandomSource {
	float m_188501_();
	int m_188503_(int bound);
	default int m_216332_(int min, int max) { return m_188503_(max - min + 1) + min; }
}
