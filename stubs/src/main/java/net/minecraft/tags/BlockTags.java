// Stand-in.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public final class BlockTags {
	public static final TagKey<Block> f_144274_ = new TagKey<>(ForgeRegistries.BLOCKS, "data/minecraft/tags/blocks/dirt.json");
	public static final TagKey<Block> f_215839_ = new TagKey<>(ForgeRegistries.BLOCKS, "data/minecraft/tags/blocks/overworld_natural_logs.json");
}
