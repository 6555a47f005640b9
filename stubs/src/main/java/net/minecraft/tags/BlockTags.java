// Stand-in.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public final class BlockTags {
    public static final TagKey<Block> f_144274_ = m_203846_("dirt");
    public static final TagKey<Block> f_215839_ = m_203846_("overworld_natural_logs");
    private static TagKey<Block> m_203846_(String name) { return new TagKey<>(ForgeRegistries.BLOCKS, new ResourceLocation(name)); }
}
