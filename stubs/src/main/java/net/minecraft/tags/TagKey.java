// Stand-in.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	public static final List<TagKey<?>> ALL = new ArrayList<>();
	public final Map<ResourceLocation, T> registry;
	public final String path;
	public final Set<T> contents = new HashSet<>();
	public TagKey(Map<ResourceLocation, T> registry, String path) { this.registry = registry; this.path = path; ALL.add(this); }
}
