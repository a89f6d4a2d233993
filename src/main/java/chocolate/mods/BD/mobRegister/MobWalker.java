package chocolate.mods.BD.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.EntityWalker;
import chocolate.mods.BD.EntityWalkerBoss;

import unnamed.Entity;
import unnamed.World;

/**
 * Supplies new EntityWalker warriors at the given level, ranged walkers with an extra argument of
 * 4, and an EntityWalkerBoss boss; getSpawnerName gives null.
 */
public class MobWalker extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityWalker(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityWalker(world, lvl, 4);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityWalkerBoss(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}
}
