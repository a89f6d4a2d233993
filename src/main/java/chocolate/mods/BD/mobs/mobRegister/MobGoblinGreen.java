/*
 * Supplies green goblin mobs only, with the same boss, mount and flag id 7 as MobGoblinBlue, so
 * the two differ only in their regular mob types and in the spawner and entity names.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityGoblin;
import chocolate.mods.BD.mobs.EntityOrc;
import chocolate.mods.BD.mobs.boss.EntityGoblinBoss;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobGoblinGreen extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {

		return new EntityGoblin(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		return new EntityGoblin(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		return new EntityGoblin(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		Entity e = new EntityGoblinBoss(world);
		// When world.field_72995_K is false, an EntityOrc with arguments 4 and 3 gets x, y, z via
		// func_70107_b, is tied to the boss by e.func_70078_a and is handed to world.func_72838_d;
		// the boss is returned for the caller to handle.
		if (!world.field_72995_K) {
			Entity riden = new EntityOrc(world, 4, 3);
			riden.func_70107_b(x, y, z);
			e.func_70078_a(riden);
			world.func_72838_d(riden);
		}
		return e;
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		return "BetterDungeons.Goblin";
	}

	@Override
	public String getEntityName() {
		return "goblin";
	}

	@Override
	public int getFlagId(World world, int x, int y, int z) {
		return 7;
	}
}
