/*
 * Turns sapling drops from leaves into seeds: each dropped stack whose item is a BlockItem with a
 * SaplingType other than NONE is swapped for that type's seed stack.
 */
package gardenix.knots_and_rings.mixin;

import gardenix.knots_and_rings.feature.SaplingType;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(LeavesBlock.class)
public abstract class LeavesMixin extends BlockBehaviorMixin {
    @Override
    protected List<ItemStack> knots_and_rings$getDrops(List<ItemStack> drops, BlockState state, ServerLevel level) {
        // replaceAll edits the given list in place, so drops must be mutable; stacks that are not
        // sapling block items stay as they are.
        drops.replaceAll(stack -> {
            if (stack.m_41720_() instanceof BlockItem saplingItem) {
                var type = SaplingType.ofSapling(saplingItem.m_40614_());
                if (type != SaplingType.NONE) {
                    return createNewSeedItem(stack, type);
                }
            }
            return stack;
        });
        return drops;
    }

    /**
     * Starts from a fresh default stack of the seed's item and copies one value from the dropped
     * stack through m_41764_ and m_41613_, so nothing else on the original reaches the result.
     */
    private static ItemStack createNewSeedItem(ItemStack stack, SaplingType type) {
        var newStack = type.seed().m_5456_().m_7968_();
        newStack.m_41764_(stack.m_41613_());
        return newStack;
    }
}
