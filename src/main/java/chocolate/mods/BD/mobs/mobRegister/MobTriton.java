/*
 * Supplies triton mobs: EntityTriton for the regular roles, with 4 for ranged and 1 for special as
 * second argument, and an EntityTritonBoss as boss.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityTriton;
import chocolate.mods.BD.mobs.boss.EntityTritonBoss;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobTriton extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {
		return new EntityTriton(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		return new EntityTriton(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		return new EntityTriton(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		// The boss is built from the world only; x, y and z are not used.
		return new EntityTritonBoss(world);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		// The spawner name is constant for every input.
		return "BetterDungeons.triton";
	}

	@Override
	public String getEntityName() {
		return "triton";
	}


	@Override
	public int getFlagId(World world, int x, int y, int z) {
		// Flag id 10 is fixed for any position.
		return 10;
	}

}
