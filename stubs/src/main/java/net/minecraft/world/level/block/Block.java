// Stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
	private BlockState defaultState;
	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		builder.properties.forEach(property -> values.put(property, property.m_6908_().iterator().next()));
		m_49959_(new BlockState(this, values));
	}
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void m_49959_(BlockState state) { defaultState = state; }
	public final BlockState m_49966_() { return defaultState; }
	/**
	 * Without a registered item this creates and registers a BlockItem, whereas Minecraft gives
	 * air.
	 */
	public Item m_5456_() { return Item.f_41373_.containsKey(this) ? Item.f_41373_.get(this) : new BlockItem(this, new Item.Properties()); }
	public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
	public boolean m_6724_(BlockState state) { return false; }
	public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) {}
	public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {}
	public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(m_5456_()); }
	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
}
