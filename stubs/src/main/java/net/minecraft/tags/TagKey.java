// Stand-in.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public final class TagKey<T> {
    public static final List<TagKey<?>> ALL = new ArrayList<>();
    public final ForgeRegistry<T> registry;
    public final ResourceLocation location;
    public final Set<T> contents = new HashSet<>();
    public TagKey(ForgeRegistry<T> registry, ResourceLocation location) { this.registry = registry; this.location = location; ALL.add(this); }
}
