/*
 * Supplies EntitySkeletonMele for both warrior and ranged roles, the ranged one with an extra
 * argument of 4, and an EntityNecromancer boss, all newly made on each call.
 */
package chocolate.mods.BD.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.EntityNecromancer;
import chocolate.mods.BD.EntitySkeletonMele;

import unnamed.Entity;
import unnamed.World;

public class MobSkeleton extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntitySkeletonMele(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntitySkeletonMele(world, lvl, 4);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityNecromancer(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}
}
