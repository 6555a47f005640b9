package gardenix.knots_and_rings.block.state;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;

public record BlockPosOffset(int dx, int dy, int dz) {
    public BlockPos from(BlockPos pos) { return pos.m_7918_(dx, dy, dz); }

    public enum MemberSet {
        // The eight horizontal neighbours.
        ALL_AROUND(new BlockPosOffset(-1, 0, -1), new BlockPosOffset(-1, 0, 0), new BlockPosOffset(-1, 0, 1), new BlockPosOffset(0, 0, -1),
                new BlockPosOffset(0, 0, 1), new BlockPosOffset(1, 0, -1), new BlockPosOffset(1, 0, 0), new BlockPosOffset(1, 0, 1));

        private final List<BlockPosOffset> members;

        MemberSet(BlockPosOffset... members) {
            this.members = List.of(members);
        }

        public Stream<BlockPosOffset> stream() {
            return members.stream();
        }
    }
}
