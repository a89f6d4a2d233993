/*
 * Returns the same kind of randomized EntitySpecter for the warrior, ranged and boss roles,
 * ignoring the level argument.
 */
package chocolate.mods.BD.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.EntitySpecter;

import java.util.Random;

import unnamed.Entity;
import unnamed.World;

public class MobSpecter extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		Random rand = new Random();
		// nextInt(5) picks 0 to 4 and nextBoolean a coin flip from a new Random made on each call,
		// while the last argument is always false.
		return new EntitySpecter(world, rand.nextInt(5), rand.nextBoolean(),
				false);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		Random rand = new Random();
		return new EntitySpecter(world, rand.nextInt(5), rand.nextBoolean(),
				false);
	}

	@Override
	public Entity getBoss(World world) {
		Random rand = new Random();
		return new EntitySpecter(world, rand.nextInt(5), rand.nextBoolean(),
				false);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}
}
