/*
 * Declares four sound events in a deferred register that KnotsAndRings attaches to the mod bus,
 * each with the id knots_and_rings:<name>.
 */
package gardenix.knots_and_rings;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraftforge.registries.*;

public class ModSounds {
	/**
	 * This field must stay above the fields below it: static fields initialise in order, and
	 * register reads SOUNDS.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, KnotsAndRings.MOD_ID);
	public static final RegistryObject<SoundEvent> SPLIT_WOOD = register("split_wood");
	public static final RegistryObject<SoundEvent> CRACK_WOOD = register("crack_wood");
	public static final RegistryObject<SoundEvent> HEAL_WOOD = register("heal_wood");
	public static final RegistryObject<SoundEvent> HEAL_WOOD_ALT = register("heal_wood_alt");

	private static RegistryObject<SoundEvent> register(String name) { return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(KnotsAndRings.MOD_ID, name))); }
}
