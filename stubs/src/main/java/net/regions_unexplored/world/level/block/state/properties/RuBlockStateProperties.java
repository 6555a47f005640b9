// Stand-in.
package net.regions_unexplored.world.level.block.state.properties;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class RuBlockStateProperties {
	public static final BooleanProperty IS_BASE = BooleanProperty.m_61465_("is_base"), TRANSITION_BLOCK = BooleanProperty.m_61465_("transition_block");
}
