// Stand-in.
package net.minecraftforge.registries;

public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
    private final ForgeRegistry<?> registry;
    public RegisterEvent(ForgeRegistry<?> registry) { this.registry = registry; }
    public <T> ForgeRegistry<T> getForgeRegistry() { return (ForgeRegistry<T>) registry; }
}
