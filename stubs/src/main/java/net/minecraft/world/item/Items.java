// Stand-in.
package net.minecraft.world.item;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item f_41852_ = Blocks.f_50016_.m_5456_(), f_42499_ = new Item(new Item.Properties()), f_42385_ = new Item(new Item.Properties().m_41503_(250));
	static { ItemTags.f_271360_.contents.add(f_42385_); }
}
