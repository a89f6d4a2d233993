/*
 * Supplies gremlin mobs, passing the dungeon level straight to EntityGremlin for the warrior,
 * ranged and special roles, which differ only by a second constructor argument.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityGremlin;
import chocolate.mods.BD.mobs.boss.EntityGremlinBoss;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobGremlin extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {
		return new EntityGremlin(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		return new EntityGremlin(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		return new EntityGremlin(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		// The boss ignores its coordinates and spawns no mount, unlike the dwarf and goblin
		// bosses.
		return new EntityGremlinBoss(world);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		return "BetterDungeons.GremlinArmored";
	}

	@Override
	public String getEntityName() {
		return "gremlin";
	}


	@Override
	public int getFlagId(World world, int x, int y, int z) {
		// Flag id 12 is constant and does not depend on position.
		return 12;
	}
}
