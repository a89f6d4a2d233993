/*
 * Supplies new EntityGoblin warriors at the given level and ranged goblins with an extra argument
 * of 4, with an EntitySpiderBoss as boss; getSpawnerName gives null.
 */
package chocolate.mods.BD.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.EntityGoblin;
import chocolate.mods.BD.EntitySpiderBoss;

import unnamed.Entity;
import unnamed.World;

public class MobGoblinBlue extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityGoblin(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityGoblin(world, lvl, 4);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntitySpiderBoss(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}
}
