// Stand-in launcher (FML's part): finds the mods and loads the game through Mixin.
package standin.launcher;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.Manifest;
import org.junit.platform.launcher.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher {
	public static final List<FoundMod> MODS = new ArrayList<>();
	static final List<String> APPLIED = new ArrayList<>();
	static IMixinTransformer transformer;
	static ClassLoader game;

	public record FoundMod(String modId, Path root, List<String> classes, String mixinConfigs) {}

	public static void main(String[] args) throws Exception {
		ClassLoader loader = load();
		if (args.length > 0 && !args[0].isEmpty()) Class.forName(args[0], true, loader).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
	}

	public static synchronized ClassLoader load() throws Exception {
		if (game != null) return game;
		for (URL toml : Collections.list(Launcher.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			String path = toml.getPath();
			Path root = path.contains("!") ? FileSystems.newFileSystem(Path.of(URI.create(path.replaceAll("!.*", "")))).getPath("/") : Path.of(toml.toURI()).getParent().getParent();
			Path manifest = root.resolve("META-INF/MANIFEST.MF");
			// Only the first modId in mods.toml is kept; FML parses the TOML and accepts several
			// mods per file.
			MODS.add(new FoundMod(Files.readString(root.resolve("META-INF/mods.toml")).replaceAll("(?s).*?modId=\"(.+?)\".*", "$1"), root, Files.walk(root).map(Path::toString).filter(file -> file.endsWith(".class")).toList(),
					Files.exists(manifest) ? new Manifest(Files.newInputStream(manifest)).getMainAttributes().getValue("MixinConfigs") : null));
		}
		print("mods found", MODS.stream().map(FoundMod::modId).toList());
		MixinBootstrap.init();
		MODS.stream().filter(mod -> mod.mixinConfigs() != null).forEach(mod -> Mixins.addConfigurations(mod.mixinConfigs().split(",")));
		MixinExtrasBootstrap.init();
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		game = new ClassLoader("game", Launcher.class.getClassLoader()) {
			// Child-first: all but the JDK's, the libraries' and this package's classes go through Mixin.
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded != null) return loaded;
					if (name.matches("(javax?|jdk|sun|com\\.sun|org\\.spongepowered\\.(?!asm\\.synthetic)|com\\.llamalad7|com\\.google|org\\.objectweb|org\\.junit"
							+ "|standin\\.launcher)\\..*")) return super.loadClass(name, resolve);
					try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
						byte[] bytes = transformer.transformClassBytes(name, name, in == null ? null : in.readAllBytes());
						if (bytes == null) throw new ClassNotFoundException(name);
						return defineClass(name, bytes, 0, bytes.length);
					} catch (IOException e) {
						throw new ClassNotFoundException(name, e);
					}
				}
			}
		};
		Class.forName("net.minecraftforge.fml.ModLoader", true, game).getMethod("load").invoke(null);
		print("mixins applied", APPLIED);
		return game;
	}

	public static void print(String step, Object what) {
		System.out.println("[stand-in] " + step + ": " + what);
	}

	// The names of a mod's classes that carry the annotation.
	public static List<String> annotated(FoundMod mod, Class<?> annotation) throws IOException {
		List<String> found = new ArrayList<>();
		for (String file : mod.classes()) {
			Path path = mod.root().resolve(file);
			// Any occurrence of the descriptor in the class bytes counts, whereas FML reads the
			// annotations themselves with ASM.
			if (new String(Files.readAllBytes(path), "ISO-8859-1").contains("L" + annotation.getName().replace('.', '/') + ";"))
				found.add(mod.root().relativize(path).toString().replace(".class", "").replace('/', '.'));
		}
		return found;
	}

	public static class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IMixinAuditTrail, IGlobalPropertyService {
		private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
		private record Key(String name) implements IPropertyKey {}
		public String getName() { return "stand-in"; }
		public boolean isValid() { return true; }
		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
			super.offer(internal);
		}
		protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return this; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return Launcher.class.getClassLoader().getResourceAsStream(name); }
		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
		public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, Launcher.class.getClassLoader()); }
		public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }
		public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
			InputStream in = getResourceAsStream(name.replace('.', '/') + ".class");
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
		public void onApply(String className, String mixinName) { APPLIED.add(mixinName.replaceAll(".*[.:]| .*", "") + " -> " + className); }
		public void onPostProcess(String className) {}
		public void onGenerate(String className, String generatorName) {}
		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
		public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
	}

	// Loads the game before JUnit runs the tests, which then load through the game's class loader.
	public static class TestSession implements LauncherSessionListener {
		public void launcherSessionOpened(LauncherSession session) {
			try {
				Thread.currentThread().setContextClassLoader(load());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
