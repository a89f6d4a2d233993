package chocolate.mods.BD.builder.docorator;

import chocolate.mods.BD.builder.BuilderBlockData;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Roofs over a rectangle from x, z to x + sizeX, z + sizeZ (both ends included), starting at y.
 * The block and the shape of generateRoof are picked at random when made.
 */
public class DecoratorRoof {

	public BuilderBlockData block;
	boolean pyramid;

	public DecoratorRoof(Random random) {
		int[] blocks = { Block.field_71988_x.field_71990_ca, Block.field_72081_al.field_71990_ca,
				Block.field_72007_bm.field_71990_ca, Block.field_71978_w.field_71990_ca };
		block = new BuilderBlockData(blocks[random.nextInt(blocks.length)], 0);
		pyramid = random.nextBoolean();
	}

	/**
	 * A walkable roof is a rim with every other block raised; otherwise a pyramid or a gable.
	 */
	public void generateRoof(World world, int x, int y, int z, int sizeX, int sizeZ, boolean walkable) {
		if (walkable) {
			for (int i = 0; i <= sizeX; i++) {
				for (int k = 0; k <= sizeZ; k++) {
					if (i == 0 || k == 0 || i == sizeX || k == sizeZ) {
						setRoofBlock(world, x + i, y, z + k);
						// Raised where i + k is even. The corner at (0,0) is always raised; the
						// corner at (sizeX,0) is raised only when sizeX is even.
						if ((i + k) % 2 == 0)
							setRoofBlock(world, x + i, y + 1, z + k);
					}
				}
			}
		} else if (pyramid) {
			// With maxHeight at Integer.MAX_VALUE, h == maxHeight - 1 is never reached, so every
			// layer is a ring and the pyramid stays hollow.
			roofPyramid(world, x, y, z, sizeX, sizeZ, Integer.MAX_VALUE);
		} else {
			roofTriangle(world, x, y, z, sizeX, sizeZ);
		}
	}

	public void setRoofBlock(World world, int x, int y, int z) {
		world.func_72832_d(x, y, z, block.id, block.metadata, 3);
	}

	/**
	 * Each layer is the ring of the one below shrunk by one block on every side; a layer cut off
	 * by maxHeight is filled in, leaving a flat top.
	 */
	public void roofPyramid(World world, int x, int y, int z, int sizeX, int sizeZ, int maxHeight) {
		// Layers stop once 2h passes either size. With sizeX 6 and sizeZ 4, the layers are h = 0,
		// 1, 2, and the top one is the single row k = 2, i = 2..4.
		for (int h = 0; h < maxHeight && 2 * h <= sizeX && 2 * h <= sizeZ; h++) {
			for (int i = h; i <= sizeX - h; i++) {
				for (int k = h; k <= sizeZ - h; k++) {
					if (i == h || k == h || i == sizeX - h || k == sizeZ - h || h == maxHeight - 1)
						setRoofBlock(world, x + i, y + h, z + k);
				}
			}
		}
	}

	/**
	 * A gable: two slopes rising from the z sides to a ridge along x, with the ends closed.
	 */
	public void roofTriangle(World world, int x, int y, int z, int sizeX, int sizeZ) {
		// With sizeZ 4 the layers are h = 0, 1, 2, and at h = 2 both slopes fall on the same row z
		// + 2, the ridge. An odd sizeZ leaves a ridge two rows wide.
		for (int h = 0; 2 * h <= sizeZ; h++) {
			for (int i = 0; i <= sizeX; i++) {
				setRoofBlock(world, x + i, y + h, z + h);
				setRoofBlock(world, x + i, y + h, z + sizeZ - h);
			}
			// Fills only between the two slopes at this height, so the loop is empty on the ridge
			// layer.
			for (int k = h + 1; k < sizeZ - h; k++) {
				setRoofBlock(world, x, y + h, z + k);
				setRoofBlock(world, x + sizeX, y + h, z + k);
			}
		}
	}

	/**
	 * A rim of double slabs of the given metadata, with the roof block on every other one.
	 */
	public void roofDoubleSlabsDecorator(World world, int x, int y, int z, int sizeX, int sizeZ, int metadata) {
		for (int i = 0; i <= sizeX; i++) {
			for (int k = 0; k <= sizeZ; k++) {
				if (i == 0 || k == 0 || i == sizeX || k == sizeZ) {
					world.func_72832_d(x + i, y, z + k, Block.field_72085_aj.field_71990_ca, metadata, 3);
					if ((i + k) % 2 == 0)
						setRoofBlock(world, x + i, y + 1, z + k);
				}
			}
		}
	}
}
