package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.BuilderHelper;
import chocolate.mods.BD.builder.docorator.DecoratorConfig;
import chocolate.mods.BD.builder.docorator.DecoratorFloor;
import chocolate.mods.BD.builder.docorator.DecoratorRoof;
import chocolate.mods.BD.builder.docorator.DecoratorRoomBlock;
import chocolate.mods.BD.builder.docorator.DecoratorWindow;
import chocolate.mods.BD.builder.support.BuilderTower;
import chocolate.mods.BD.builder.support.SupportSquaredStructure;
import chocolate.mods.BD.builder.support.SupportStructureBuilder;

import java.util.Properties;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * A keep of maxSize by maxSize: floors + 1 storeys of rooms (SupportSquaredStructure) with a
 * gate on its low z side and a walkable roof, where a tower (BuilderTower) stands on each corner
 * and the boss waits by the treasure. The ground is levelled first and the hollows below filled
 * (SupportStructureBuilder). The castle and snow castle dungeons and the castle village build it.
 */
public class BuilderCastle extends BuilderBaseBD {

	protected int maxSize = 24;
	protected int floors = 2;
	protected int floorHeight = 4;
	protected int roomSize = 8;
	protected int towerSize = 6;
	protected boolean clearArea = true;

	protected BuilderBlockData wallBlock = new BuilderBlockData(Block.field_72007_bm);
	protected DecoratorFloor floor;
	protected DecoratorWindow window;
	protected DecoratorRoomBlock roomsDecorator;
	protected DecoratorConfig decoratorAttributes;

	SupportStructureBuilder foundation = new SupportStructureBuilder();

	@Override
	public BuilderBase load(Properties prop) {
		// maxSize is kept between 16 and 64, so it always stays larger than the towerSize of 6.
		maxSize = getIntegerProperty(prop, "maxSize", 24, 16, 64);
		floors = getIntegerProperty(prop, "floors", 2, 0, 6);
		// The current wall id is the default, so a subclass keeps its own wall. The metadata
		// resets to 0, however.
		wallBlock = getBlock(prop, "wallBlock", wallBlock.id);
		clearArea = getBooleanProperty(prop, "clearArea", true);
		foundation.load(prop, this);
		return this;
	}

	@Override
	public String getName() {
		return "castle";
	}

	/**
	 * New floor, window and roof looks, and the room decorator for the mob set idMob.
	 */
	public void randomizeDecorators(Random random, int idMob) {
		roomsDecorator = new DecoratorRoomBlock(idMob);
		floor = new DecoratorFloor(random);
		window = new DecoratorWindow(random);
		decoratorAttributes = new DecoratorConfig();
		// The config, and the roof below, share this one wallBlock object, so changing its fields
		// changes all of them.
		decoratorAttributes.wallBlock = wallBlock;
		decoratorAttributes.floor = floor;
		decoratorAttributes.window = window;
		decoratorAttributes.roof = new DecoratorRoof(random);
		decoratorAttributes.roof.block = wallBlock;
	}

	/**
	 * Clears every column from its top down to y, then fills the ground up to y - 1 where it
	 * lies lower.
	 */
	public void clearArea(Random random, World world, int x, int y, int z, int sizeX, int sizeZ) {
		for (int i = 0; i < sizeX; i++)
			for (int k = 0; k < sizeZ; k++)
				for (int h = world.func_72825_h(x + i, z + k); h >= y; h--)
					world.func_94571_i(x + i, h, z + k);
		foundation.generate(random, world, x, y - 1, z, sizeX, sizeZ);
	}

	@Override
	public void generate(Random random, World world, int x, int z, int idMob) {
		// Built on the surface at the middle of the castle.
		generate(random, world, x, world.func_72825_h(x + maxSize / 2, z + maxSize / 2), z, idMob);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z, int idMob) {
		randomizeDecorators(random, idMob);
		if (clearArea)
			clearArea(random, world, x, y, z, maxSize + 1, maxSize + 1);

		new SupportSquaredStructure(roomSize, floorHeight, maxSize, maxSize, decoratorAttributes)
				.generateSquaredStructure(random, world, x, y, z, floors, true, roomsDecorator);
		// The gate is in the middle of the low z wall, which is side 3, one block above y.
		decoratorAttributes.doors.generate(random, world, x + maxSize / 2, y + 1, z, 3);

		// The keep's top slab; its stairs room opens onto it.
		int roofY = y + (floors + 1) * (floorHeight + 1);
		// With the defaults far is 18, so the corner towers stand at 0 and 18 and reach 24.
		int far = maxSize - towerSize;
		BuilderTower tower = new BuilderTower(floorHeight, decoratorAttributes, roomsDecorator);
		tower.generateTower(random, world, x, roofY, z, towerSize, towerSize, 0, towerSize / 2, 1, 0);
		tower.generateTower(random, world, x + far, roofY, z, towerSize, towerSize, 0, towerSize / 2, 1, 0);
		tower.generateTower(random, world, x, roofY, z + far, towerSize, towerSize, 1, towerSize / 2, 1, 0);
		tower.generateTower(random, world, x + far, roofY, z + far, towerSize, towerSize, 1, towerSize / 2, 1, 0);

		// Level 15 gives the boss spawner of the set, at the middle of the roof, with the treasure
		// one block to +x.
		BuilderHelper.addCustomBlock(x + maxSize / 2, roofY + 1, z + maxSize / 2, 8000, 15, world, idMob, null);
		BuilderHelper.addTreasure(random, world, x + maxSize / 2 + 1, roofY + 1, z + maxSize / 2);
	}
}
