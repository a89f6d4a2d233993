/*
 * Supplies ogre mobs in which every role, including the boss, is an EntityOgre.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityOgre;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobOgre extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {

		return new EntityOgre(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		return new EntityOgre(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		return new EntityOgre(world, lvl, 7);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		// With no level parameter, the boss is always EntityOgre(world, 4, 6), whatever the
		// position.
		return new EntityOgre(world, 4, 6);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		// The spawner name is fixed and does not depend on the coordinates or the random source.
		return "BetterDungeons.OgreArmored";
	}

	@Override
	public String getEntityName() {
		return "ogre";
	}

	@Override
	public int getFlagId(World world, int x, int y, int z) {
		// Flag id 7 matches both goblin sets.
		return 7;
	}
}
