/*
 * Decides at load time whether each mixin of the mod is applied. CONDITIONS maps the full class
 * name of a mixin tied to another mod to a check of whether that mod is loading; shouldApplyMixin
 * consults it, and any mixin not listed is always applied. The remaining plugin hooks do nothing.
 */
package gardenix.knots_and_rings.plugin;

import com.google.common.collect.ImmutableMap;

import gardenix.knots_and_rings.KnotsAndRings;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public class KnotsAndRingsMixinPlugin implements IMixinConfigPlugin {
    /**
     * Keys must equal the names Mixin passes as mixinClassName; a mismatch leaves the mixin
     * unconditional. ImmutableMap.ofEntries rejects duplicate keys when the class loads.
     */
    static final Map<String, Supplier<Boolean>> CONDITIONS = ImmutableMap.ofEntries(
            modMixin("vanillabackport", "VanillaBackportMixin"),
            // RU
            mixinRU("BlockRegistryMixin"),
            mixinRU("RuBlocksMixin")
    );


    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        // The supplier is evaluated on each call, so the mod check runs when Mixin asks rather
        // than when CONDITIONS is built.
        return CONDITIONS.getOrDefault(mixinClassName, () -> true).get();
    }

    @Override public void onLoad(String mixinPackage) {}
    @Override public String getRefMapperConfig() { return ""; }
    @Override public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) { }
    @Override public List<String> getMixins() { return List.of(); }
    @Override public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) { }
    @Override public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) { }

    private static String mixin(String name) {
        return KnotsAndRings.packageName().concat(".mixin.").concat(name);
    }

    private static Map.Entry<String, Supplier<Boolean>> mixinRU(String simpleName) {
        return modMixin("regions_unexplored", simpleName);
    }

    private static Map.Entry<String, Supplier<Boolean>> modMixin(String modId, String simpleName) {
        // Example: "regions_unexplored" and "RuBlocksMixin" give packageName() followed by
        // .mixin.regions_unexplored.RuBlocksMixin, matching the package RuBlocksMixin is declared
        // in.
        String fullMixinPath = mixin(String.join(".", modId, simpleName));
        return Map.entry(
                fullMixinPath,
                checkLoaded(modId));
    }

    private static Supplier<Boolean> checkLoaded(String modId) {

        return () -> KnotsAndRings.xplat().isModLoading(modId);
    }
}
