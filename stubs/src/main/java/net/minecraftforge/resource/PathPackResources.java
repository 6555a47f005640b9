// Stand-in.
package net.minecraftforge.resource;

import java.io.InputStream;
import java.nio.file.*;
import net.minecraft.server.packs.resources.IoSupplier;

public class PathPackResources implements net.minecraft.server.packs.PackResources {
    private final Path source;
    public PathPackResources(String packId, boolean isBuiltin, Path source) { this.source = source; }
    public IoSupplier<InputStream> m_8017_(String... path) {
        Path file = source.resolve(String.join("/", path));
        return Files.exists(file) ? () -> Files.newInputStream(file) : null;
    }
}
