// Stand-in.
package net.minecraft.server.packs;

public interface PackResources {
    net.minecraft.server.packs.resources.IoSupplier<java.io.InputStream> m_8017_(String... path);
}
