/*
 * Offsets block positions, and streams the eight horizontal offsets around a block.
 */
package gardenix.knots_and_rings.block.state;

import java.util.stream.*;

import net.minecraft.core.*;

public record BlockPosOffset(int dx, int dy, int dz) {
	public BlockPos from(BlockPos pos) { return pos.m_7918_(dx, dy, dz); }

	public enum MemberSet {
		ALL_AROUND; // the eight horizontal neighbours

		public Stream<BlockPosOffset> stream() {
			// i runs from 0 to 8 without the centre 4: i=0 gives (-1,0,-1) and i=5 gives (0,0,1).
			return IntStream.range(0, 9).filter(i -> i != 4).mapToObj(i -> new BlockPosOffset(i / 3 - 1, 0, i % 3 - 1));
		}
	}
}
