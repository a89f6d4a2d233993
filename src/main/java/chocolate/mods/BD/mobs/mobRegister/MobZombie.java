/*
 * Implements the DungeonMonstersBase hooks with armored zombies, ignoring every coordinate
 * argument. The warrior, ranged and special slots each build an EntityZombieArmored at the given
 * level: the warrior uses the two-argument constructor, and the other two pass an extra 4 or 3.
 * The boss slot yields an EntityLiche instead.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityZombieArmored;
import chocolate.mods.BD.mobs.boss.EntityLiche;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobZombie extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {
		return new EntityZombieArmored(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		return new EntityZombieArmored(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		return new EntityZombieArmored(world, lvl, 3);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		// Unlike the three leveled slots, the boss is built from the world alone and gets no
		// level.
		return new EntityLiche(world);
	}
	
	@Override
	public String getSpawnerName(int x, int y, int z, Random random) {
		// Gives no spawner name for any position or random value.
		return null;
	}

	@Override
	public String getEntityName() {
		return "zombie";
	}

	@Override
	public int getFlagId(World world, int x, int y, int z) {
		return 3;
	}

}
