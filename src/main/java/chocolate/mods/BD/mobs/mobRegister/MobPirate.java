/*
 * Supplies pirate mobs for the regular roles and an EntityPirateBoss as boss.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityPirate;
import chocolate.mods.BD.mobs.boss.EntityPirateBoss;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobPirate extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {

		return new EntityPirate(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {

		// Ranged pirates pass 5 as the second argument, where the other ranged mobs here pass 4.
		return new EntityPirate(world, lvl, 5);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {

		return new EntityPirate(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		return new EntityPirateBoss(world);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		// The spawner name is constant and ignores the coordinates and the random source.
		return "BetterDungeons.Pirate";
	}

	@Override
	public String getEntityName() {
		return "pirate";
	}


	@Override
	public int getFlagId(World world, int x, int y, int z) {
		// Flag id 5 is returned for any position.
		return 5;
	}
}
