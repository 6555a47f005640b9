package gardenix.knots_and_rings.block.state;

import net.minecraft.util.*;

public class LogSide {
	// A flag per face around the log's axis, in Direction order, 1 where bark shows.
	public enum Mapping implements StringRepresentable {
		/**
		 * Each ordinal equals its binary digits, e.g. M_1010 is 10, and getLogShape indexes
		 * values() by them, so keep this order.
		 */
		M_0000, M_0001, M_0010, M_0011, M_0100, M_0101, M_0110, M_0111,
		M_1000, M_1001, M_1010, M_1011, M_1100, M_1101, M_1110, M_1111;

		@Override
		public String m_7912_() {
			// Drops the "M_" prefix, so M_1010 becomes "1010".
			return name().substring(2);
		}
	}
}
