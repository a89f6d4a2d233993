/*
 * Implements the DungeonMonstersBase hooks for walkers, ignoring every coordinate argument. The
 * warrior, ranged and special slots each build an EntityWalker at the given level: the warrior
 * uses the two-argument constructor, and the other two pass an extra 4 or 8. The boss slot builds
 * an EntityWalkerBoss with no level.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityWalker;
import chocolate.mods.BD.mobs.boss.EntityWalkerBoss;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobWalker extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {
		return new EntityWalker(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		return new EntityWalker(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		return new EntityWalker(world, lvl, 8);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		return new EntityWalkerBoss(world);
	}
	
	@Override
	public String getSpawnerName(int x, int y, int z, Random random) {
		// Gives no spawner name for any position or random value.
		return null;
	}

	@Override
	public String getEntityName() {
		return "walker";
	}

	@Override
	public int getFlagId(World world, int x, int y, int z) {
		// A fixed flag id that does not vary with world or position.
		return 6;
	}

}
