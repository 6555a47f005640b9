/*
 * Registers one seed block and block item for each sapling type except NONE, records each seed in
 * SEEDS, and attaches the block, item and sound registers to the mod event bus. SaplingType.seed
 * reads SEEDS, so it works only after this constructor has run. onInitializeClient gives every
 * recorded seed the render type from RenderType.m_110463_, and it needs registration done because
 * it calls get on each entry.
 */
package gardenix.knots_and_rings;

import gardenix.knots_and_rings.block.*;
import gardenix.knots_and_rings.feature.*;
import gardenix.knots_and_rings.platform.*;
import gardenix.knots_and_rings.platform.forge.*;

import java.util.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

@Mod(KnotsAndRings.MOD_ID)
public class KnotsAndRings {
	public static final String MOD_ID = "knots_and_rings";
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
	/**
	 * Only the constructor fills this map, with every type except NONE, so a lookup for NONE
	 * yields null.
	 */
	public static final Map<SaplingType, RegistryObject<Block>> SEEDS = new HashMap<>();
	private static final PlatformHelper XPLAT = new ForgePlatformHelper();

	public KnotsAndRings() {
		for (SaplingType type : SaplingType.values()) {
			if (type == SaplingType.NONE) continue;
			// Locale.ROOT keeps the id the same on every system locale; DARK_OAK gives
			// dark_oak_seed.
			String name = type.name().toLowerCase(Locale.ROOT) + "_seed";
			BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_60926_(type.sapling());
			RegistryObject<Block> seed = BLOCKS.register(name, () -> type.sapling() instanceof SimpleWaterloggedBlock
					? new WaterloggedTreeSeedBlock(type.sapling(), properties) : new TreeSeedBlock(type.sapling(), properties));
			ITEMS.register(name, () -> new BlockItem(seed.get(), new Item.Properties()));
			SEEDS.put(type, seed);
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		BLOCKS.register(modBus);
		ITEMS.register(modBus);
		ModSounds.SOUNDS.register(modBus);
	}

	public static String packageName() { return KnotsAndRings.class.getPackageName(); }

	public static PlatformHelper xplat() { return XPLAT; }

	public static void onInitializeClient() {
		SEEDS.values().forEach(seed -> ItemBlockRenderTypes.setRenderLayer(seed.get(), RenderType.m_110463_()));
	}
}
