// Stand-in.
package net.minecraft.world.entity.player;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
	private final Abilities abilities = new Abilities();
	protected Player() { super(0.6F, 1.8F); }
	public Abilities m_150110_() { return abilities; }
}
