// Stand-in for the host's start (Minecraft 1.6.4 with Forge): loads the mods, makes the worlds,
// generates and populates a square of chunks around spawn, ticks, and prints a short log.
package net.minecraft.server;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.DimensionManager;

public class Launcher {
	public File gameDir = new File("run");
	public Side side = Side.SERVER;
	public int radius = 4;
	public int ticks = 100;
	public long seed = 0;
	public EntityPlayer player;

	public static void main(String[] args) throws Exception {
		Launcher l = new Launcher();
		for (int i = 0; i + 1 < args.length; i += 2) {
			String v = args[i + 1];
			if (args[i].equals("--gameDir"))
				l.gameDir = new File(v);
			else if (args[i].equals("--side"))
				l.side = Side.valueOf(v.toUpperCase());
			else if (args[i].equals("--radius"))
				l.radius = Integer.parseInt(v);
			else if (args[i].equals("--ticks"))
				l.ticks = Integer.parseInt(v);
			else if (args[i].equals("--seed"))
				l.seed = Long.parseLong(v);
			else
				throw new IllegalArgumentException("usage: [--gameDir DIR] [--side server|client] [--radius N] [--ticks N] [--seed N]");
		}
		l.run();
	}

	/** The whole start, printing its log to standard output. */
	public void run() throws Exception {
		gameDir.mkdirs();
		Loader loader = Loader.load(gameDir, side);
		System.out.println("Loaded mods (" + side + "): " + loader.getMods().keySet());
		System.out.println("World generators: " + GameRegistry.getWorldGenerators().size() + ", tile entities: "
				+ TileEntity.nameToClass.keySet());
		DimensionManager.setSeed(seed);
		for (int dim : DimensionManager.getIDs()) {
			World world = DimensionManager.getWorld(dim);
			Map<Integer, Integer> before = count(world), after;
			generate(world);
			after = count(world);
			StringBuilder placed = new StringBuilder();
			for (Map.Entry<Integer, Integer> e : after.entrySet()) {
				int d = e.getValue() - (before.containsKey(e.getKey()) ? before.get(e.getKey()) : 0);
				if (d > 0)
					placed.append(" ").append(e.getKey()).append("x").append(d);
			}
			System.out.println("Dimension " + dim + " (" + world.field_73011_w.func_80007_l() + "): generators placed blocks"
					+ placed + "; tile entities " + world.field_73009_h.size());
		}
		World overworld = DimensionManager.getWorld(0);
		if (side == Side.CLIENT) {
			Minecraft.func_71410_x().func_71403_a(overworld);
			player = Minecraft.func_71410_x().field_71439_g;
		} else {
			player = new EntityPlayerMP(overworld, "Player");
			player.func_70107_b(0.5D, overworld.func_72825_h(0, 0), 0.5D);
			overworld.func_72838_d(player);
		}
		for (int t = 0; t < ticks; t++)
			for (int dim : DimensionManager.getIDs())
				DimensionManager.getWorld(dim).tick();
		Map<String, Integer> alive = new TreeMap<String, Integer>();
		for (Object o : overworld.field_72996_f) {
			String n = o.getClass().getSimpleName();
			alive.put(n, alive.containsKey(n) ? alive.get(n) + 1 : 1);
		}
		System.out.println("After " + ticks + " ticks, entities alive in the overworld: " + alive);
	}

	/** Generates the square of chunks within the radius, then populates each of them. */
	public void generate(World world) {
		for (int cx = -radius; cx <= radius; cx++)
			for (int cz = -radius; cz <= radius; cz++)
				world.func_72964_e(cx, cz);
		for (int cx = -radius; cx < radius; cx++)
			for (int cz = -radius; cz < radius; cz++)
				world.populate(cx, cz);
	}

	/** Blocks by id over the square, counted before and after the generators run. */
	private Map<Integer, Integer> count(World world) {
		Map<Integer, Integer> m = new TreeMap<Integer, Integer>();
		for (int cx = -radius; cx <= radius; cx++)
			for (int cz = -radius; cz <= radius; cz++) {
				Chunk c = world.func_72964_e(cx, cz);
				for (int x = 0; x < 16; x++)
					for (int z = 0; z < 16; z++)
						for (int y = 0; y < 256; y++) {
							int id = c.func_76610_a(x, y, z);
							if (id != 0)
								m.put(id, m.containsKey(id) ? m.get(id) + 1 : 1);
						}
			}
		return m;
	}
}
