/*
 * Supplies golem-themed mobs whose lowest levels fall back to dwarves instead of small golems.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityDwarf;
import chocolate.mods.BD.mobs.EntityGolemSmall;
import chocolate.mods.BD.mobs.boss.EntityGolemBoss;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobGolem extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {
		// Levels 0 and 1 are shifted to dwarf levels 3 and 4, so lvl 1 yields new
		// EntityDwarf(world, 4); from lvl 2 upward, and for negative levels, an EntityGolemSmall
		// is built with lvl as given.
		if (lvl == 0)
			return new EntityDwarf(world, 3);
		if (lvl == 1)
			return new EntityDwarf(world, 4);
		return new EntityGolemSmall(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		if (lvl == 0)
			return new EntityDwarf(world, 3, 4);
		if (lvl == 1)
			return new EntityDwarf(world, 4, 4);
		return new EntityGolemSmall(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		// Unlike the warrior and ranged roles, the special role has no dwarf fallback at levels 0
		// and 1.
		return new EntityGolemSmall(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		return new EntityGolemBoss(world);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		return null;
	}

	@Override
	public String getEntityName() {
		return "BetterDungeons.Dwarf";
	}

	@Override
	public int getFlagId(World world, int x, int y, int z) {
		return 2;
	}

}
