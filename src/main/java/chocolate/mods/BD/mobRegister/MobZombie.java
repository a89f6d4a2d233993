/*
 * Supplies EntityPigManArmored warriors at the given level, ranged ones built with an extra
 * argument of 4, and an EntityPigMage boss, creating a new entity on every call.
 */
package chocolate.mods.BD.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.EntityPigMage;
import chocolate.mods.BD.EntityPigManArmored;

import unnamed.Entity;
import unnamed.World;

public class MobZombie extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityPigManArmored(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityPigManArmored(world, lvl, 4);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityPigMage(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}
}
