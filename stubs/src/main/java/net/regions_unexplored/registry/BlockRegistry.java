// Stand-in.
package net.regions_unexplored.registry;

import java.util.function.Supplier;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.*;

public class BlockRegistry {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "regions_unexplored");
	public static RegistryObject<Block> registerDefaultBlock(String name, Supplier<Block> block) { return BLOCKS.register(name, block); }
}
