// Stand-in.
package net.minecraft.tags;

public final class ItemTags {
	public static final TagKey<net.minecraft.world.item.Item> f_271360_ = new TagKey<>(net.minecraftforge.registries.ForgeRegistries.ITEMS, "data/minecraft/tags/items/pickaxes.json");
}
