// Stand-in.
package net.minecraft.server.packs.repository;

import java.nio.file.Files;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.resource.PathPackResources;

public record Pack(String m_10446_, Component m_10429_, boolean m_10449_) {
	public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources, PackType type, Position position, PackSource source) {
		// Only checks that pack.mcmeta exists; type, position and source are ignored.
		return Files.exists(((PathPackResources) resources.m_247679_(id)).source().resolve("pack.mcmeta")) ? new Pack(id, title, required) : null;
	}
	public interface ResourcesSupplier { Object m_247679_(String id); }
	public enum Position { TOP }
}
