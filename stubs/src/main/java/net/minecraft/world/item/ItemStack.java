// Stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;


public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count, damage;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public boolean m_204117_(TagKey<Item> tag) { return tag.contents.contains(m_41720_()); }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int count) { this.count = count; }
	public void m_41774_(int amount) { count -= amount; }
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Only adds damage and breaks at maxDamage, with no enchantment or creative-mode checks,
		// unlike Minecraft.
		if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) { onBroken.accept(entity); m_41774_(1); damage = 0; }
	}
}
