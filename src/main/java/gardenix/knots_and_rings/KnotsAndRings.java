package gardenix.knots_and_rings;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.block.WaterloggedTreeSeedBlock;
import gardenix.knots_and_rings.feature.SaplingType;
import gardenix.knots_and_rings.platform.PlatformHelper;
import gardenix.knots_and_rings.platform.forge.ForgePlatformHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(KnotsAndRings.MOD_ID)
public class KnotsAndRings {
    public static final String MOD_ID = "knots_and_rings";
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final Map<SaplingType, RegistryObject<Block>> SEEDS = new HashMap<>();
    private static final PlatformHelper XPLAT = new ForgePlatformHelper();

    public KnotsAndRings() {
        // A seed and its item for every sapling type; a seed holds water where its sapling does.
        for (SaplingType type : SaplingType.values()) {
            if (type == SaplingType.NONE) continue;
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

    // Seeds are drawn cut out, like the saplings they come from.
    public static void onInitializeClient() {
        SEEDS.values().forEach(seed -> ItemBlockRenderTypes.setRenderLayer(seed.get(), RenderType.m_110463_()));
    }
}
