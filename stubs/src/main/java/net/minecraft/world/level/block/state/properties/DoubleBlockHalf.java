// Stand-in.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf implements net.minecraft.util.StringRepresentable {
    UPPER, LOWER;
    public String m_7912_() { return name().toLowerCase(); }
}
