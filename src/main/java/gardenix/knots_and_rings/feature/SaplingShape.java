package gardenix.knots_and_rings.feature;

import java.util.*;

import net.minecraft.util.*;

public class SaplingShape {
	// How a growing sapling's blocks lie: alone, or in the 2x2 of a big tree.
	public enum Layout implements StringRepresentable {
		/**
		 * Serialised as "singleton" or "two_by_two"; SaplingBlockMixin makes SINGLETON the
		 * default.
		 */
		SINGLETON, TWO_BY_TWO;

		@Override
		public String m_7912_() {
			return name().toLowerCase(Locale.ROOT);
		}
	}
}
