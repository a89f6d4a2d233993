package chocolate.mods.BD.builder.docorator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * A door cut into a wall at x, y, z: width blocks along the wall from there and height + 1 rows up.
 * Sides 0 and 2 are walls running along z, every other side a wall running along x (as in
 * GeneratorHouse: 0 low x, 1 high z, 2 high x, 3 low z).
 */
public class DecoratorDoor {

	public int width;
	public int height;

	public DecoratorDoor(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * A squared opening with wooden doors in its two lowest rows.
	 */
	public void generate(Random random, World world, int x, int y, int z, int side) {
		generateSquared(random, world, x, y, z, side);
		// With a height of 0 the opening is a single row, so no door is placed.
		for (int i = 0; i < width && height > 0; i++) {
			// The lower half gets side & 3 as metadata and the upper half gets 8.
			world.func_72832_d(x + stepX(side) * i, y, z + stepZ(side) * i, Block.field_72054_aE.field_71990_ca, side & 3, 3);
			world.func_72832_d(x + stepX(side) * i, y + 1, z + stepZ(side) * i, Block.field_72054_aE.field_71990_ca, 8, 3);
		}
	}

	public void generateSquared(Random random, World world, int x, int y, int z, int side) {
		// Rows 0 to height are cleared because the top is inclusive, so a height of 3 clears 4
		// rows.
		clear(world, x, y, z, side, 0, width, 0, height);
	}

	/**
	 * The top row is one block shorter at each end when the door is wider than two.
	 */
	public void generateArch(Random random, World world, int x, int y, int z, int side) {
		// For example, a width of 4 leaves columns 1 and 2 open in the top row. Widths 1 and 2 get
		// a full top row.
		int inset = width > 2 ? 1 : 0;
		clear(world, x, y, z, side, 0, width, 0, height - 1);
		clear(world, x, y, z, side, inset, width - inset, height, height);
	}

	/**
	 * Above the squared opening each row loses a block at both ends, up to a point.
	 */
	public void generateTriangle(Random random, World world, int x, int y, int z, int side) {
		clear(world, x, y, z, side, 0, width, 0, height);
		// For example, a width of 5 clears columns 1 to 3 at height + 1 and column 2 at height +
		// 2, then stops.
		for (int r = 1; 2 * r < width; r++) {
			clear(world, x, y, z, side, r, width - r, height + r, height + r);
		}
	}

	/**
	 * Logs on the first and last column and along the top row frame an opening of width - 1 by
	 * height.
	 */
	public void generateFramed(Random random, World world, int x, int y, int z, int side) {
		// This door spans width + 1 columns and height + 1 rows, one more in each direction than
		// the other shapes. Inside the frame the blocks are set to air.
		for (int i = 0; i <= width; i++) {
			for (int j = 0; j <= height; j++) {
				int id = (i == 0 || i == width || j == height) ? Block.field_71951_J.field_71990_ca : 0;
				world.func_94575_c(x + stepX(side) * i, y + j, z + stepZ(side) * i, id);
			}
		}
	}

	private void clear(World world, int x, int y, int z, int side, int from, int to, int bottom, int top) {
		for (int i = from; i < to; i++) {
			for (int j = bottom; j <= top; j++) {
				world.func_94571_i(x + stepX(side) * i, y + j, z + stepZ(side) * i);
			}
		}
	}

	private int stepX(int side) {
		// Sides 0 and 2 step along z; all other sides step along x.
		return (side == 0 || side == 2) ? 0 : 1;
	}

	private int stepZ(int side) {
		return (side == 0 || side == 2) ? 1 : 0;
	}
}
