/*
 * Supplies armored pigman mobs for the regular roles and an EntityPigMage as boss.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityPigManArmored;
import chocolate.mods.BD.mobs.boss.EntityPigMage;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobPigZombie extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {

		return new EntityPigManArmored(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {

		return new EntityPigManArmored(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		// Built with the same arguments as getRangedMob, so the special and ranged roles are
		// constructed identically at a given level.
		return new EntityPigManArmored(world, lvl, 4);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		return new EntityPigMage(world);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		// Returns null for every input, as several other sets do.
		return null;
	}

	@Override
	public String getEntityName() {
		return "pigman";
	}


	@Override
	public int getFlagId(World world, int x, int y, int z) {
		return 1;
	}
}
