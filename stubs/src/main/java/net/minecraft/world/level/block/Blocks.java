// Stand-in.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_())),
            f_50493_ = register("dirt", new Block(Properties.m_284310_())),
            f_50093_ = register("farmland", new Block(Properties.m_284310_())),
            f_50069_ = register("stone", new Block(Properties.m_284310_()));
    public static final Block f_49990_ = register("water", new Block(Properties.m_284310_()) {
        public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }
    });
    public static final Block f_50746_ = sapling("oak"),
            f_50747_ = sapling("spruce"),
            f_50748_ = sapling("birch"),
            f_50749_ = sapling("jungle"),
            f_50750_ = sapling("acacia"),
            f_271334_ = sapling("cherry"),
            f_50751_ = sapling("dark_oak"),
            f_220831_ = register("mangrove_propagule", new MangrovePropaguleBlock(Properties.m_284310_())),
            f_50050_ = leaves("oak", f_50746_),
            f_50051_ = leaves("spruce", f_50747_),
            f_50052_ = leaves("birch", f_50748_),
            f_50053_ = leaves("jungle", f_50749_),
            f_50054_ = leaves("acacia", f_50750_),
            f_271115_ = leaves("cherry", f_271334_),
            f_50055_ = leaves("dark_oak", f_50751_),
            f_220838_ = leaves("mangrove", f_220831_),
            f_49999_ = log("oak"),
            f_50000_ = log("spruce"),
            f_50001_ = log("birch"),
            f_50002_ = log("jungle"),
            f_50003_ = log("acacia"),
            f_271170_ = log("cherry"),
            f_50004_ = log("dark_oak"),
            f_220832_ = log("mangrove");
    static {
        BlockTags.f_144274_.contents.add(f_50493_);
        BlockTags.f_215839_.contents.addAll(List.of(f_49999_, f_50000_, f_50001_, f_50002_, f_50003_, f_271170_, f_50004_, f_220832_));
    }
    private static Block sapling(String tree) { return register(tree + "_sapling", new SaplingBlock(Properties.m_284310_())); }
    private static Block leaves(String tree, Block sapling) { return register(tree + "_leaves", new LeavesBlock(Properties.m_284310_().m_60916_(sapling))); }
    private static Block log(String tree) { return register(tree + "_log", new RotatedPillarBlock(Properties.m_284310_())); }
    private static Block register(String id, Block block) { ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block); return block; }
}
