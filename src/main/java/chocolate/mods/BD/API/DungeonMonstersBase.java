package chocolate.mods.BD.API;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A mob set a dungeon is filled with: its warrior, ranged and special mob of a level (0 to 4), its
 * boss, the entity name a vanilla spawner of the set uses (null for none) and its banner flag id.
 * The entities come back unspawned, at no position.
 */
public abstract class DungeonMonstersBase {

	public abstract Entity getWarriorMob(World world, int lvl, int x, int y, int z);

	public abstract Entity getRangedMob(World world, int lvl, int x, int y, int z);

	public abstract Entity getSpecialMob(World world, int lvl, int x, int y, int z);

	public abstract Entity getBoss(World world, int x, int y, int z);

	/**
	 * Called once per spawner with the world's random, so one set may name different entities for
	 * different spawners.
	 */
	public abstract String getSpawnerName(int x, int y, int z, Random random);

	public abstract String getEntityName();

	/**
	 * Every set weighs 10 unless it overrides this.
	 */
	public int getWeight() {
		return 10;
	}

	public int getFlagId(World world, int x, int y, int z) {
		return 0;
	}
}
