/*
 * Supplies minotaur mobs; all three regular roles are EntityMinotaur built from the dungeon level,
 * and the boss is a separate EntityMinotaurBoss.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityMinotaur;
import chocolate.mods.BD.mobs.boss.EntityMinotaurBoss;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobMinotaur extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {

		return new EntityMinotaur(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {

		return new EntityMinotaur(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		// The special role passes 8 as its second argument, where most other sets here pass 1.
		return new EntityMinotaur(world, lvl, 8);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		// The boss is built from the world alone; the coordinates passed in are not used.
		return new EntityMinotaurBoss(world);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		return "BetterDungeons.minotaurArmored";
	}

	@Override
	public String getEntityName() {
		return "minotaur";
	}


	@Override
	public int getFlagId(World world, int x, int y, int z) {
		return 11;
	}
}
