package gardenix.knots_and_rings;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// What each sound plays is in assets/knots_and_rings/sounds.json.
public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, KnotsAndRings.MOD_ID);
    public static final RegistryObject<SoundEvent> SPLIT_WOOD = register("split_wood");
    public static final RegistryObject<SoundEvent> CRACK_WOOD = register("crack_wood");
    public static final RegistryObject<SoundEvent> HEAL_WOOD = register("heal_wood");
    public static final RegistryObject<SoundEvent> HEAL_WOOD_ALT = register("heal_wood_alt");

    private static RegistryObject<SoundEvent> register(String name) { return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(KnotsAndRings.MOD_ID, name))); }
}
