/*
 * Supplies new EntityPirate warriors at the given level, ranged pirates built with an extra
 * argument of 4, and an EntityPirateBoss boss; getSpawnerName gives null.
 */
package chocolate.mods.BD.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.EntityPirate;
import chocolate.mods.BD.EntityPirateBoss;

import unnamed.Entity;
import unnamed.World;

public class MobPirate extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityPirate(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityPirate(world, lvl, 4);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityPirateBoss(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}
}
