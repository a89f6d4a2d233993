/*
 * Picks one of the mob sets held on BetterDungeons by how far a position lies, on the x/z plane,
 * from the point that world.func_72861_E() returns, and forwards each spawn request to that set.
 * Every world-aware method repeats the same distance formula and passes its own arguments through
 * unchanged. For a given position and separation, warrior, ranged, special, boss and flag id
 * therefore all come from the same set.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.BetterDungeons;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobBasedOnDistance extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {
		// Straight-line distance that ignores y: if the returned object's field_71574_a and
		// field_71573_c are 0 and 0, a call at x=30, z=40 gives sqrt(900+1600)=50.
		double dist = Math.sqrt((world.func_72861_E().field_71574_a - x)
				* (world.func_72861_E().field_71574_a - x)
				+ (world.func_72861_E().field_71573_c - z)
				* (world.func_72861_E().field_71573_c - z));
		return getMobBasedOnDistance(dist).getWarriorMob(world, lvl, x, y, z);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		double dist = Math.sqrt((world.func_72861_E().field_71574_a - x)
				* (world.func_72861_E().field_71574_a - x)
				+ (world.func_72861_E().field_71573_c - z)
				* (world.func_72861_E().field_71573_c - z));
		return getMobBasedOnDistance(dist).getRangedMob(world, lvl, x, y, z);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		double dist = Math.sqrt((world.func_72861_E().field_71574_a - x)
				* (world.func_72861_E().field_71574_a - x)
				+ (world.func_72861_E().field_71573_c - z)
				* (world.func_72861_E().field_71573_c - z));
		return getMobBasedOnDistance(dist).getSpecialMob(world, lvl, x, y, z);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		double dist = Math.sqrt((world.func_72861_E().field_71574_a - x)
				* (world.func_72861_E().field_71574_a - x)
				+ (world.func_72861_E().field_71573_c - z)
				* (world.func_72861_E().field_71573_c - z));
		return getMobBasedOnDistance(dist).getBoss(world, x, y, z);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		// Returns null whatever coordinates and random source are passed in.
		return null;
	}

	@Override
	public String getEntityName() {
		return "default";
	}

	@Override
	public int getWeight() {
		return 100;
	}

	/**
	 * Bands are half-open multiples of the configured separation: with defaultMobSeparation 100, a
	 * distance of 250 fails <100 and <200 but passes <300, giving zombie, and anything at or
	 * beyond 800 gives walker. A separation of zero or below makes every test fail, so walker is
	 * returned for all distances.
	 */
	public DungeonMonstersBase getMobBasedOnDistance(double dist) {
		int distSeparation = BetterDungeons.config.defaultMobSeparation;
		dist = Math.abs(dist);
		if (dist < distSeparation)
			return BetterDungeons.skeleton;
		else if (dist < distSeparation * 2)
			return BetterDungeons.goblinBlue;
		else if (dist < distSeparation * 3)
			return BetterDungeons.zombie;
		else if (dist < distSeparation * 4)
			return BetterDungeons.gremlin;
		else if (dist < distSeparation * 5)
			return BetterDungeons.dwarf;
		else if (dist < distSeparation * 6)
			return BetterDungeons.specter;
		else if (dist < distSeparation * 7)
			return BetterDungeons.minotaur;
		else if (dist < distSeparation * 8)
			return BetterDungeons.golem;
		else if (dist < distSeparation * 9)
			return BetterDungeons.walker;
		else
			return BetterDungeons.walker;
	}


	@Override
	public int getFlagId(World world, int x, int y, int z) {
		double dist = Math.sqrt((world.func_72861_E().field_71574_a - x)
				* (world.func_72861_E().field_71574_a - x)
				+ (world.func_72861_E().field_71573_c - z)
				* (world.func_72861_E().field_71573_c - z));
		return getMobBasedOnDistance(dist).getFlagId(world, x, y, z);
	}
}
