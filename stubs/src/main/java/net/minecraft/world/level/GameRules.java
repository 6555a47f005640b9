// Stand-in.
package net.minecraft.world.level;

public class GameRules {
	public static final Key<BooleanValue> f_46132_ = new Key<>();
	private final BooleanValue mobGriefing = new BooleanValue();
	public <T> T m_46170_(Key<T> key) { return (T) mobGriefing; }
	public static final class Key<T> {}
	public static class BooleanValue {
		/**
		 * Always true, for any rule.
		 */
		public boolean m_46223_() { return true; }
	}
}
