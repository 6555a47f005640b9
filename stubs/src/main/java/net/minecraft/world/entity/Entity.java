// Stand-in.
package net.minecraft.world.entity;

public abstract class Entity {
	private final float width, height;
	protected Entity(float width, float height) { this.width = width; this.height = height; }
	public float m_20205_() { return width; }
	public float m_20206_() { return height; }
}
