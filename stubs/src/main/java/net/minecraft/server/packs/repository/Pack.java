// Stand-in.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.*;

public record Pack(String m_10446_, Component m_10429_, boolean m_10449_) {
    public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources, PackType type, Position position, PackSource source) {
        return resources.m_247679_(id).m_8017_("pack.mcmeta") == null ? null : new Pack(id, title, required);
    }
    public interface ResourcesSupplier { PackResources m_247679_(String id); }
    public enum Position { TOP, BOTTOM }
}
