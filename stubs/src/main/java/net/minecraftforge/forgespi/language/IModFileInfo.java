// Stand-in.
package net.minecraftforge.forgespi.language;

public interface IModFileInfo {
	net.minecraftforge.forgespi.locating.IModFile getFile();
}
