/*
 * Supplies dungeon monsters as new entities on each call: warriors are EntityDwarf at the given
 * level, ranged ones the same class with an extra argument of 4, and the boss an EntityGolemBoss.
 */
package chocolate.mods.BD.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.EntityDwarf;
import chocolate.mods.BD.EntityGolemBoss;

import unnamed.Entity;
import unnamed.World;

public class MobDwarf extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityDwarf(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityDwarf(world, lvl, 4);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityGolemBoss(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}
}
