/*
 * Supplies skeleton mobs: EntitySkeletonMele for all three regular roles, with second argument 4
 * for ranged and 1 for special, and an EntityNecromancer as boss.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntitySkeletonMele;
import chocolate.mods.BD.mobs.boss.EntityNecromancer;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobSkeleton extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {
		return new EntitySkeletonMele(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		return new EntitySkeletonMele(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		return new EntitySkeletonMele(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		return new EntityNecromancer(world);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		// No spawner name is supplied; null comes back for any input.
		return null;
	}

	@Override
	public String getEntityName() {
		return "skeleton";
	}

	@Override
	public int getFlagId(World world, int x, int y, int z) {
		// Flag id 4 is constant and does not depend on position.
		return 4;
	}
}
