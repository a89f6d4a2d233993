/*
 * Supplies dwarf mobs for dungeon spawning, with a boss that comes mounted on an EntityGolemMecha
 * when world.field_72995_K is false.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityDwarf;
import chocolate.mods.BD.mobs.EntityGolemMecha;
import chocolate.mods.BD.mobs.boss.EntityDwarfBoss;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobDwarf extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {
		return new EntityDwarf(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		return new EntityDwarf(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		return new EntityDwarf(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		Entity e = new EntityDwarfBoss(world);
		// A mount is built only when world.field_72995_K is false: it gets x, y, z through
		// func_70107_b, is linked to the boss with e.func_70078_a and is passed to
		// world.func_72838_d, while the boss itself is returned without that last call; otherwise
		// the boss comes back alone.
		if (!world.field_72995_K) {
			Entity riden = new EntityGolemMecha(world);
			riden.func_70107_b(x, y, z);
			e.func_70078_a(riden);
			world.func_72838_d(riden);
		}
		return e;
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		return "BetterDungeons.Dwarf";
	}

	@Override
	public String getEntityName() {
		return "dwarf";
	}
	@Override
	public int getFlagId(World world, int x, int y, int z) {
		return 2;
	}
}
