// Stand-in.
package net.minecraftforge.client.model;

import com.google.common.collect.*;

public record CompositeModel(ImmutableMap<String, net.minecraft.client.renderer.block.model.BlockModel> children, ImmutableList<String> itemPasses) {
}
