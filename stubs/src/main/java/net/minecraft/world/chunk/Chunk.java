// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A 16 x 256 x 16 column of block ids and metadata, its biomes and its tile entities. */
public class Chunk {
	public final World field_76637_e;
	public final int field_76635_g, field_76647_h;
	final short[] ids = new short[16 * 16 * 256];
	final byte[] meta = new byte[16 * 16 * 256];
	private final byte[] biomes = new byte[256];
	public final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
	public boolean field_76646_k;

	public Chunk(World world, int cx, int cz) {
		field_76637_e = world;
		field_76635_g = cx;
		field_76647_h = cz;
		java.util.Arrays.fill(biomes, (byte) -1);
	}

	/** A chunk from a generator's array of ids, laid out as x * 16 * height + z * height + y. */
	public Chunk(World world, byte[] blocks, int cx, int cz) {
		this(world, cx, cz);
		int height = blocks.length / 256;
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < height; y++)
					ids[index(x, y, z)] = (short) (blocks[(x * 16 + z) * height + y] & 255);
	}

	static int index(int x, int y, int z) {
		return (y * 16 + z) * 16 + x;
	}

	public int func_76610_a(int x, int y, int z) {
		return y < 0 || y > 255 ? 0 : ids[index(x, y, z)];
	}

	public int func_76628_c(int x, int y, int z) {
		return y < 0 || y > 255 ? 0 : meta[index(x, y, z)];
	}

	/** Sets the raw id and metadata, with no block callbacks. */
	public void set(int x, int y, int z, int id, int metadata) {
		if (y < 0 || y > 255)
			return;
		ids[index(x, y, z)] = (short) id;
		meta[index(x, y, z)] = (byte) metadata;
	}

	public byte[] func_76605_m() {
		return biomes;
	}

	/**
	 * Does nothing here, unlike the game, which works out the chunk's sky light.
	 */
	public void func_76603_b() {
	}

	/** The y above the highest non-air block of the column. */
	public int func_76611_b(int x, int z) {
		for (int y = 255; y >= 0; y--)
			if (ids[index(x, y, z)] != 0)
				return y + 1;
		return 0;
	}
}
