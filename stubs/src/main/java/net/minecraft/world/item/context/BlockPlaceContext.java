// Stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public record BlockPlaceContext(Level m_43725_, Player m_43723_, InteractionHand hand, ItemStack m_43722_, BlockHitResult hit) {
	public Direction m_43719_() { return hit.m_82434_(); }
	/**
	 * Always the adjacent position; replaceable targets are not considered.
	 */
	public BlockPos m_8083_() { return hit.m_82425_().m_121945_(hit.m_82434_()); }
}
