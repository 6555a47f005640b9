// Stand-in.
package net.minecraftforge.client.event;

import java.util.Map;
import net.minecraft.client.color.block.BlockColor;

public abstract class RegisterColorHandlersEvent {
	public static class Block extends RegisterColorHandlersEvent {
		private final Map<net.minecraft.world.level.block.Block, BlockColor> colors;
		public Block(Map<net.minecraft.world.level.block.Block, BlockColor> colors) { this.colors = colors; }
		public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) { for (var block : blocks) colors.put(block, color); }
	}
}
