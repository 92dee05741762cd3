// Stand-in for Fabric Loader: starts the mod from fabric.mod.json, and as a build step weaves the
// mod's mixins into the compiled Minecraft stand-ins with the real Sponge Mixin.
package net.fabricmc.loader;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.api.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	private static JsonObject mod() throws IOException {
		try (InputStream in = Loader.class.getResourceAsStream("/fabric.mod.json")) {
			return new JsonParser().parse(new InputStreamReader(in)).getAsJsonObject();
		}
	}

	/** Creates and calls the mod's main, then client entrypoints. */
	public static void load() throws Exception {
		JsonObject entrypoints = mod().getAsJsonObject("entrypoints");
		for (String side : new String[] {"main", "client"}) {
			// Here each side's array must exist and hold class-name strings, while Fabric Loader
			// treats a missing side as having no entrypoints and also accepts object entries with
			// an adapter.
			for (JsonElement name : entrypoints.getAsJsonArray(side)) {
				// Only a public no-argument constructor is used, while Fabric Loader can also
				// point an entrypoint at a static field or method.
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				if (side.equals("main")) {
					((ModInitializer) entrypoint).onInitialize();
				} else {
					((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		}
	}

	/** Weaves the mixin configs of fabric.mod.json into the classes below the folder args[0]. */
	public static void main(String[] args) throws Exception {
		System.setProperty("mixin.service", Loader.class.getName());
		MixinBootstrap.init();
		for (JsonElement config : mod().getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		IMixinTransformer transformer = ((Loader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		Path root = Path.of(args[0]);
		for (Path file : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
			byte[] bytes = Files.readAllBytes(file);
			String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
			if (!new String(bytes, "ISO-8859-1").contains("MixinMerged")) {
				Files.write(file, transformer.transformClassBytes(name, name, bytes));
			}
		}
	}

	@Override
	public String getName() {
		return "Loader";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public MixinEnvironment.Phase getInitialPhase() {
		return MixinEnvironment.Phase.DEFAULT;
	}

	@Override
	public IClassProvider getClassProvider() {
		return null;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return Loader.class.getClassLoader().getResourceAsStream(name);
	}

	@Override
	public ClassNode getClassNode(String name) throws IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
		return node;
	}

	record Key(String name) implements IPropertyKey {}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	public <T> T getProperty(IPropertyKey key) {
		return getProperty(key, null);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return getProperty(key, defaultValue);
	}
}
