/*
 * Supplies armored enderman mobs; every role, boss included, is an EntityEndermenArmored that
 * differs only in the numbers passed to its constructor.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.mobs.EntityEndermenArmored;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobEndermen extends DungeonMonstersBase {

	@Override
	public Entity getWarriorMob(World world, int lvl, int x, int y, int z) {
		return new EntityEndermenArmored(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl, int x, int y, int z) {
		return new EntityEndermenArmored(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl, int x, int y, int z) {
		return new EntityEndermenArmored(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world, int x, int y, int z) {
		// getBoss receives no level, so the boss is always built with the same arguments 4 and 7.
		return new EntityEndermenArmored(world, 4, 7);
	}

	@Override
	public String getSpawnerName(int i, int j, int k, Random rand) {
		// The spawner name is constant and does not depend on position or on the random source.
		return "BetterDungeons.ArmoredEnderman";
	}

	@Override
	public String getEntityName() {
		return "enderman";
	}

}
