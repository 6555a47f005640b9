// Stand-in.
package net.minecraftforge.forgespi.locating;

public interface IModFile {
	java.nio.file.Path findResource(String... pathName);
}
