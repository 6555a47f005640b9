// Stand-in.
package net.regions_unexplored.block;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.RegistryObject;
import net.regions_unexplored.registry.BlockRegistry;

public class RuBlocks {
	public static RegistryObject<Block> SILVER_BIRCH_LOG, PINE_LOG, STRIPPED_PINE_LOG;
	public static void addBlocks() {
		SILVER_BIRCH_LOG = BlockRegistry.registerDefaultBlock("silver_birch_log", () -> new RotatedPillarBlock(Properties.m_284310_()));
		PINE_LOG = BlockRegistry.registerDefaultBlock("pine_log", () -> new RotatedPillarBlock(Properties.m_284310_()));
		STRIPPED_PINE_LOG = BlockRegistry.registerDefaultBlock("stripped_pine_log", () -> new RotatedPillarBlock(Properties.m_284310_()));
	}
}
