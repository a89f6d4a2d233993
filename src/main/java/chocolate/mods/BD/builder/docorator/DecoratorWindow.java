package chocolate.mods.BD.builder.docorator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Windows set into a wall one row above the given y: one or two rows of glass, glass panes or
 * fence, in every column or every other one, all picked at random when made.
 */
public class DecoratorWindow {

	int block;
	int rows;
	int spacing;

	public DecoratorWindow(Random random) {
		int[] blocks = { Block.field_71946_M.field_71990_ca, Block.field_72003_bq.field_71990_ca,
				Block.field_72031_aZ.field_71990_ca };
		block = blocks[random.nextInt(blocks.length)];
		// One or two rows tall, and in every column or every other one (spacing 1 or 2).
		rows = random.nextInt(2) + 1;
		spacing = random.nextInt(2) + 1;
	}

	/**
	 * alongX tells whether the wall runs along x (front and back) or along z.
	 */
	public void generateWindow(World world, int x, int y, int z, boolean alongX) {
		if (alongX)
			generateWindowX(world, x, y, z);
		else
			generateWindowZ(world, x, y, z);
	}

	/** A window in a wall running along x; the spacing counts along x. */
	public void generateWindowX(World world, int x, int y, int z) {
		// Counted in world coordinates, not from the wall's start. With spacing 2, windows fall on
		// even x such as -4, -2 and 0.
		if (Math.floorMod(x, spacing) == 0)
			place(world, x, y, z);
	}

	/** A window in a wall running along z; the spacing counts along z. */
	public void generateWindowZ(World world, int x, int y, int z) {
		if (Math.floorMod(z, spacing) == 0)
			place(world, x, y, z);
	}

	private void place(World world, int x, int y, int z) {
		// Rows run from y + 1 to y + rows, never at y itself.
		for (int j = 1; j <= rows; j++)
			world.func_94575_c(x, y + j, z, block);
	}
}
