// Stand-in for FML's loader (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.EventBus;

/**
 * Finds the @Mod classes on the class path, makes one instance of each, fills their
 * {@code @Mod.Instance} and {@code @SidedProxy} fields for the side being run, registers their
 * packet handlers and calls their pre-init, init and post-init methods in turn. Each load starts
 * from the host's own blocks and items, as a fresh start of the game would.
 */
public class Loader {
	private static Loader instance;
	private static Block[] vanillaBlocks;
	private static Item[] vanillaItems;
	private static Map<String, Class<? extends TileEntity>> vanillaTileEntities;
	private static Map<String, Class<? extends Entity>> vanillaEntities;

	private final File gameDir;
	private final Side side;
	private final Map<String, Object> mods = new LinkedHashMap<String, Object>();

	private Loader(File gameDir, Side side) {
		this.gameDir = gameDir;
		this.side = side;
	}

	/**
	 * Returns null until load has run, unlike FML, whose instance() makes the loader on its first
	 * call.
	 */
	public static Loader instance() {
		return instance;
	}

	public File getConfigDir() {
		return new File(gameDir, "config");
	}

	public Side getSide() {
		return side;
	}

	/** The loaded mods' instances by mod id. */
	public Map<String, Object> getMods() {
		return Collections.unmodifiableMap(mods);
	}

	/**
	 * Each call puts the host's block, item, tile entity and entity tables back to their
	 * first-seen content and clears the registries here before loading, so loads can repeat in one
	 * process; FML loads mods once per game start.
	 */
	public static Loader load(File gameDir, Side side) throws Exception {
		resetHost();
		instance = new Loader(gameDir, side);
		instance.getConfigDir().mkdirs();
		if (side == Side.CLIENT) {
			new Minecraft(gameDir);
			RenderManager.field_78727_a.field_78729_o.clear();
			MinecraftForgeClient.itemRenderers.clear();
			TileEntityRenderer.field_76963_a.field_76966_m.clear();
		}
		for (Class<?> cls : findMods())
			instance.construct(cls);
		instance.callAll(Mod.PreInit.class, new FMLPreInitializationEvent());
		instance.callAll(Mod.Init.class, new FMLInitializationEvent());
		instance.callAll(Mod.PostInit.class, new FMLPostInitializationEvent());
		if (side == Side.CLIENT)
			Minecraft.func_71410_x().func_110436_a();
		return instance;
	}

	private static void resetHost() {
		if (vanillaBlocks == null) {
			vanillaBlocks = Block.field_71973_m.clone();
			vanillaItems = Item.field_77698_e.clone();
			vanillaTileEntities = new HashMap<String, Class<? extends TileEntity>>(TileEntity.nameToClass);
			vanillaEntities = new HashMap<String, Class<? extends Entity>>(EntityList.field_75625_b);
		}
		System.arraycopy(vanillaBlocks, 0, Block.field_71973_m, 0, vanillaBlocks.length);
		System.arraycopy(vanillaItems, 0, Item.field_77698_e, 0, vanillaItems.length);
		TileEntity.nameToClass.clear();
		TileEntity.classToName.clear();
		for (Map.Entry<String, Class<? extends TileEntity>> e : vanillaTileEntities.entrySet())
			TileEntity.func_70306_a(e.getValue(), e.getKey());
		EntityList.field_75625_b.clear();
		EntityList.field_75626_c.clear();
		for (Map.Entry<String, Class<? extends Entity>> e : vanillaEntities.entrySet())
			EntityList.addMapping(e.getValue(), e.getKey());
		VillagerRegistry.instance().reset();
		GameRegistry.reset();
		NetworkRegistry.instance().reset();
		DimensionManager.reset();
		MinecraftForge.EVENT_BUS = new EventBus();
	}

	private void construct(Class<?> cls) throws Exception {
		Mod mod = cls.getAnnotation(Mod.class);
		Object obj = cls.newInstance();
		mods.put(mod.modid(), obj);
		for (Field f : cls.getDeclaredFields()) {
			f.setAccessible(true);
			if (f.isAnnotationPresent(Mod.Instance.class))
				f.set(Modifier.isStatic(f.getModifiers()) ? null : obj, obj);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null)
				f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide(), true, cls.getClassLoader()).newInstance());
		}
		NetworkMod net = cls.getAnnotation(NetworkMod.class);
		if (net != null && net.packetHandler() != IPacketHandler.class)
			for (String channel : net.channels())
				NetworkRegistry.instance().registerChannel(net.packetHandler().newInstance(), channel);
	}

	private void callAll(Class<? extends Annotation> phase, Object event) throws Exception {
		for (Object mod : mods.values())
			for (Method m : mod.getClass().getDeclaredMethods()) {
				boolean byEvent = m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1
						&& m.getParameterTypes()[0] == event.getClass();
				if (m.isAnnotationPresent(phase) || byEvent) {
					m.setAccessible(true);
					m.invoke(mod, event);
				}
			}
	}

	/** Every class on the class path that carries @Mod, in name order. */
	private static List<Class<?>> findMods() throws IOException {
		List<String> names = new ArrayList<String>();
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		List<File> entries = new ArrayList<File>();
		if (cl instanceof URLClassLoader)
			for (URL u : ((URLClassLoader) cl).getURLs())
				entries.add(new File(URLDecoder.decode(u.getPath(), "UTF-8")));
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			entries.add(new File(entry));
		for (File f : entries) {
			if (f.isDirectory())
				collect(f, "", names);
			else if (f.getName().endsWith(".jar") && f.isFile()) {
				JarFile jar = new JarFile(f);
				for (JarEntry e : Collections.list(jar.entries()))
					if (e.getName().endsWith(".class"))
						names.add(e.getName());
				jar.close();
			}
		}
		Collections.sort(names);
		List<Class<?>> mods = new ArrayList<Class<?>>();
		for (String n : names) {
			// Classes under these prefixes are never looked at, so a @Mod class in a com or org
			// package is not found, unlike FML, which finds mods in any package.
			if (n.startsWith("net/minecraft") || n.startsWith("cpw/") || n.startsWith("org/") || n.startsWith("com/")
					|| n.startsWith("junit/") || n.startsWith("META-INF"))
				continue;
			try {
				Class<?> cls = Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, cl);
				if (cls.isAnnotationPresent(Mod.class) && !mods.contains(cls))
					mods.add(cls);
			} catch (Throwable t) {
				// not a loadable class: skipped, as FML skips it
			}
		}
		return mods;
	}

	private static void collect(File dir, String prefix, List<String> names) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File f : files) {
			if (f.isDirectory())
				collect(f, prefix + f.getName() + "/", names);
			else if (f.getName().endsWith(".class"))
				names.add(prefix + f.getName());
		}
	}
}
