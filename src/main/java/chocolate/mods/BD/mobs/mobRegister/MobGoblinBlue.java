/*
 * Supplies goblin mobs in which each regular spawn is a coin flip between EntityGoblin and
 * EntityGoblinBlue, and the boss is an EntityGoblinBoss riding an EntityOrc when
 * world.field_72995_K is false.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityGoblin;
import chocolate.mods.BD.mobs.EntityGoblinBlue;
import chocolate.mods.BD.mobs.EntityOrc;
import chocolate.mods.BD.mobs.boss.EntityGoblinBoss;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobGoblinBlue extends DungeonMonstersBase {

	/**
	 * One unseeded generator per instance, shared by the three regular-mob methods; each call
	 * draws one boolean independently, so the mix of the two goblin types is roughly even but not
	 * fixed.
	 */
	Random random = new Random();

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {

		return (random.nextBoolean()) ? new EntityGoblin(world, lvl)
				: new EntityGoblinBlue(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		return (random.nextBoolean()) ? new EntityGoblin(world, lvl, 4)
				: new EntityGoblinBlue(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		return (random.nextBoolean()) ? new EntityGoblin(world, lvl, 1)
				: new EntityGoblinBlue(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		Entity e = new EntityGoblinBoss(world);
		// Same mount setup as MobGoblinGreen.getBoss, with the orc built from arguments 4 and 3.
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
		return "BetterDungeons.SnowGoblin";
	}

	@Override
	public String getEntityName() {
		return "goblinBlue";
	}


	@Override
	public int getFlagId(World world, int x, int y, int z) {
		return 7;
	}
}
