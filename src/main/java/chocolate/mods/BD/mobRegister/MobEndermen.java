/*
 * Builds every role from EntityEndermenArmored: warriors at the given level, ranged ones with an
 * extra argument of 4, and the boss through the warrior constructor with level fixed at 5.
 */
package chocolate.mods.BD.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.EntityEndermenArmored;

import unnamed.Entity;
import unnamed.World;

public class MobEndermen extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityEndermenArmored(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityEndermenArmored(world, lvl, 4);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityEndermenArmored(world, 5);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}
}
