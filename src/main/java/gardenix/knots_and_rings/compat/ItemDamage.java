/*
 * Forwards a damage amount and player to the stack's m_41622_, passing a callback that calls
 * m_21190_ on the entity with the given hand.
 */
package gardenix.knots_and_rings.compat;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemDamage {
    public static void hurtAndBreak(ItemStack stack, InteractionHand hand, Player player, int damage) {
        stack.m_41622_(damage, player, entity -> entity.m_21190_(hand));
    }
}
