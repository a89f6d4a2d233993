// Stand-in for FML's registry (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry {
	private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

	public static void reset() {
		worldGenerators.clear();
	}

	public static void registerWorldGenerator(IWorldGenerator generator) {
		worldGenerators.add(generator);
	}

	public static List<IWorldGenerator> getWorldGenerators() {
		return worldGenerators;
	}

	/** Runs every registered generator on a chunk, each with a Random seeded from the world and chunk. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider generator, IChunkProvider provider) {
		long seed = world.func_72905_C();
		Random fmlRandom = new Random(seed);
		long xSeed = fmlRandom.nextLong() >> 2 + 1L;
		long zSeed = fmlRandom.nextLong() >> 2 + 1L;
		fmlRandom.setSeed((xSeed * chunkX + zSeed * chunkZ) ^ seed);
		for (IWorldGenerator g : worldGenerators)
			g.generate(fmlRandom, chunkX, chunkZ, world, generator, provider);
	}

	public static void registerBlock(Block block, String name) {
		registerBlock(block, ItemBlock.class, name);
	}

	/** Gives the block its item form, an instance of {@code itemClass} made with (block id - 256). */
	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		try {
			// The name only labels the error here, while FML also registers the block and its item
			// under it.
			itemClass.getConstructor(int.class).newInstance(block.field_71990_ca - 256);
		} catch (Exception e) {
			throw new RuntimeException("Can't register the item of block " + name, e);
		}
	}

	public static void registerTileEntity(Class<? extends TileEntity> cls, String id) {
		TileEntity.func_70306_a(cls, id);
	}
}
