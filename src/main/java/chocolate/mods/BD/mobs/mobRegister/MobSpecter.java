/*
 * Supplies specter mobs, with EntitySpecter for the regular roles and EntitySpecterBoss as boss.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntitySpecter;
import chocolate.mods.BD.mobs.boss.EntitySpecterBoss;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobSpecter extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {
		Random random = new Random();
		return new EntitySpecter(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		Random random = new Random();
		return new EntitySpecter(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		// The special role passes 7 as the second argument, as MobOgre's special role does.
		return new EntitySpecter(world, lvl, 7);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		Random random = new Random();
		return new EntitySpecterBoss(world);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		// Returns null for any coordinates and random source.
		return null;
	}

	@Override
	public String getEntityName() {
		return "specter";
	}


	@Override
	public int getFlagId(World world, int x, int y, int z) {
		// Flag id 8 is returned whatever the position.
		return 8;
	}

}
