/*
 * Swaps two Regions Unexplored log blocks for this mod's own log classes at registration. While
 * RuBlocks.addBlocks runs, every call to BlockRegistry.registerDefaultBlock passes through
 * knots_and_rings$customLogs, which replaces the block supplier when the block id is a key of
 * TYPES_MAP. Ids outside the map register unchanged.
 */
package gardenix.knots_and_rings.mixin.regions_unexplored;

import com.google.common.collect.ImmutableMap;

import gardenix.knots_and_rings.block.LogBlock;
import gardenix.knots_and_rings.compat.regions_unexplored.AspenLogBlock;
import gardenix.knots_and_rings.compat.regions_unexplored.PineLogBlock;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.regions_unexplored.block.RuBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(RuBlocks.class)
public class RuBlocksMixin {
    @Unique
    private static final Map<String, Supplier<Block>> TYPES_MAP =
            ImmutableMap.ofEntries(
                    Map.entry("silver_birch_log", RuBlocksMixin::knots_and_rings$customAspenLog),
                    Map.entry("pine_log", RuBlocksMixin::knots_and_rings$customPineLog));

    /**
     * remap is false because the target method and the registry call belong to Regions Unexplored
     * rather than to the game's mapped names. Example: for "pine_log", argument 1 becomes
     * knots_and_rings$customPineLog, so the registry receives a supplier of PineLogBlock instead
     * of the original.
     */
    @ModifyArgs(method = "addBlocks()V",
            remap = false,
            at = @At(value = "INVOKE",
                    target = "Lnet/regions_unexplored/registry/BlockRegistry;registerDefaultBlock(Ljava/lang/String;Ljava/util/function/Supplier;)Lnet/minecraftforge/registries/RegistryObject;"))
    private static void knots_and_rings$customLogs(Args args) {
        String blockId = args.get(0);

        if (!TYPES_MAP.containsKey(blockId)) {
            return;
        }

        args.set(1, TYPES_MAP.get(blockId));
    }

    @Unique
    private static Block knots_and_rings$customAspenLog() {
        // The map color depends on the state: one color when the LogBlock.f_55923_ value is
        // Direction.Axis.Y, another for the other axes; the remaining settings match the pine log.
        return new AspenLogBlock(BlockBehaviour.Properties.m_284310_()
                .m_284495_(state -> state.m_61143_(LogBlock.f_55923_) == Direction.Axis.Y ? MapColor.f_283761_ : MapColor.f_283942_).m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_243772_).m_278183_());
    }

    @Unique
    private static Block knots_and_rings$customPineLog() {
        // Unlike the aspen log, the pine log uses one fixed map color for every state.
        return new PineLogBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283825_).m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_243772_).m_278183_());
    }
}
