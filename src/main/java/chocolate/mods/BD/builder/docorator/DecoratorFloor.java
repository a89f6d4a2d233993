package chocolate.mods.BD.builder.docorator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * A floor picked at random when made: one block, or two laid as a checkerboard.
 */
public class DecoratorFloor {

	/** Floor blocks as id, metadata pairs: the four planks, stone bricks, cobblestone and wool. */
	private static final int[][] floors = {
			{ Block.field_71988_x.field_71990_ca, 0 }, { Block.field_71988_x.field_71990_ca, 1 },
			{ Block.field_71988_x.field_71990_ca, 2 }, { Block.field_71988_x.field_71990_ca, 3 },
			{ Block.field_72007_bm.field_71990_ca, 0 }, { Block.field_71978_w.field_71990_ca, 0 },
			{ Block.field_72101_ab.field_71990_ca, 14 } };

	int[] block;
	int[] pattern;

	public DecoratorFloor(Random random) {
		block = floors[random.nextInt(floors.length)];
		// One time in three a second block is drawn for the checkerboard. It may come out the same
		// as block, and otherwise pattern is block, so most floors are one block.
		pattern = random.nextInt(3) == 0 ? floors[random.nextInt(floors.length)] : block;
	}

	public void generateFloor(World world, int x, int y, int z) {
		// Parity of x + z in world coordinates: (2,4) takes block and (2,3) takes pattern,
		// wherever the room starts.
		int[] b = ((x + z) & 1) == 0 ? block : pattern;
		world.func_72832_d(x, y, z, b[0], b[1], 3);
	}
}
