/*
 * Supplies monkey mobs for the regular roles and an EntityGiant as boss.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityMonkey;
import chocolate.mods.BD.mobs.boss.EntityGiant;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobMonkey extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {

		// The level passes straight to EntityMonkey; the ranged and special roles add 4 and 1 as a
		// second argument.
		return new EntityMonkey(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {

		return new EntityMonkey(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {

		return new EntityMonkey(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		return new EntityGiant(world);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		// No spawner name is given for this set; null is returned whatever the coordinates.
		return null;
	}

	@Override
	public String getEntityName() {
		return "monkey";
	}


	@Override
	public int getFlagId(World world, int x, int y, int z) {
		return 9;
	}
}
