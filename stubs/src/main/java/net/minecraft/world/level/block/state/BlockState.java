// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
	public <T extends Comparable<T>> boolean m_61138_(Property<T> property) { return values.containsKey(property); }
	public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(check(property)); }
	/**
	 * Builds a new state each time, and equality is by block and values, not identity as in
	 * Minecraft.
	 */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(check(property), value);
		return new BlockState(block, changed);
	}
	private Property<?> check(Property<?> property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Property " + property + " does not exist in " + block);
		return property;
	}
	public Block m_60734_() { return block; }
	public boolean m_60713_(Block other) { return block == other; }
	public boolean m_204336_(TagKey<Block> tag) { return tag.contents.contains(block); }
	public FluidState m_60819_() { return block.m_5888_(this); }
	public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
	public BlockState m_60728_(Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return block.m_7417_(this, direction, neighbor, level, pos, neighborPos); }
	public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) { block.m_213897_(this, level, pos, random); }
	public boolean equals(Object other) { return other instanceof BlockState state && block == state.block && values.equals(state.values); }
	public int hashCode() { return Objects.hash(block, values); }
}
