// Stand-in.
package net.minecraft.client.renderer.block.model;

public record BlockModel(java.util.Map<String, String> textures) {
}
