// Stand-in.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final Key<BooleanValue> f_46132_ = new Key<>();
    private final Map<Key<?>, Value<?>> rules = new HashMap<>(Map.of(f_46132_, new BooleanValue()));
    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) { return (T) rules.get(key); }
    public static final class Key<T extends Value<T>> {}
    public abstract static class Value<T extends Value<T>> {}
    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value = true;
        public boolean m_46223_() { return value; }
        public void m_46246_(boolean value, net.minecraft.server.MinecraftServer server) { this.value = value; }
    }
}
