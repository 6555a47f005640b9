package gardenix.knots_and_rings.feature;

import gardenix.knots_and_rings.KnotsAndRings;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * The vanilla trees with their sapling, leaves, log and seed; NONE is no tree.
 */
public enum SaplingType {
    NONE(null, null, null),
    OAK(Blocks.f_50746_, Blocks.f_50050_, Blocks.f_49999_),
    SPRUCE(Blocks.f_50747_, Blocks.f_50051_, Blocks.f_50000_),
    BIRCH(Blocks.f_50748_, Blocks.f_50052_, Blocks.f_50001_),
    JUNGLE(Blocks.f_50749_, Blocks.f_50053_, Blocks.f_50002_),
    ACACIA(Blocks.f_50750_, Blocks.f_50054_, Blocks.f_50003_),
    CHERRY(Blocks.f_271334_, Blocks.f_271115_, Blocks.f_271170_),
    DARK_OAK(Blocks.f_50751_, Blocks.f_50055_, Blocks.f_50004_),
    MANGROVE(Blocks.f_220831_, Blocks.f_220838_, Blocks.f_220832_);

    private final Block sapling;
    private final Block leaves;
    private final Block log;

    SaplingType(Block sapling, Block leaves, Block log) {
        this.sapling = sapling;
        this.leaves = leaves;
        this.log = log;
    }

    public Block sapling() { return sapling; }

    public Block leaves() { return leaves; }

    public Block log() { return log; }

    public Block seed() { return KnotsAndRings.SEEDS.get(this).get(); }

    public static SaplingType ofSapling(Block block) { return find(type -> type.sapling == block); }

    public static SaplingType ofSeed(Block seed) { return find(type -> type.seed() == seed); }

    // The type whose sapling, seed, leaves or log the block is.
    public static SaplingType resolve(Block block) { return find(type -> type.sapling == block || type.seed() == block || type.leaves == block || type.log == block); }

    private static SaplingType find(Predicate<SaplingType> matches) { return Arrays.stream(values()).filter(type -> type != NONE && matches.test(type)).findFirst().orElse(NONE); }

    // The sapling's default state, taking WATERLOGGED from the state at pos where both have it.
    public BlockState placedSapling(BlockGetter level, BlockPos pos) {
        BlockState placed = sapling.m_49966_();
        BlockState replaced = level.m_8055_(pos);
        if (placed.m_61138_(BlockStateProperties.f_61362_) && replaced.m_61138_(BlockStateProperties.f_61362_))
            placed = placed.m_61124_(BlockStateProperties.f_61362_, replaced.m_61143_(BlockStateProperties.f_61362_));
        return placed;
    }
}
