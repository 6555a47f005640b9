// Stand-in.
package net.regions_unexplored;

import net.minecraftforge.eventbus.api.IEventBus;
import net.regions_unexplored.block.RuBlocks;
import net.regions_unexplored.registry.BlockRegistry;

@net.minecraftforge.fml.common.Mod("regions_unexplored")
public class RegionsUnexploredMod {
	public RegionsUnexploredMod() {
		IEventBus bus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
		RuBlocks.addBlocks();
		BlockRegistry.BLOCKS.register(bus);
	}
}
