/*
 * Supplies EntityZombieArmored warriors at the given level, the same class with an extra argument
 * of 4 for ranged mobs, and an EntityLiche boss, each a new instance per call.
 */
package chocolate.mods.BD.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.EntityLiche;
import chocolate.mods.BD.EntityZombieArmored;

import unnamed.Entity;
import unnamed.World;

public class MobPigZombie extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityZombieArmored(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityZombieArmored(world, lvl, 4);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityLiche(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}
}
