// Stand-in.
package net.minecraftforge.resource;

public record PathPackResources(String packId, boolean isBuiltin, java.nio.file.Path source) {
}
