/*
 * Holds the arguments of one builder.generate call so it can be run as a Runnable; run passes
 * random, world, x, z and idMob through unchanged.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.Core.BuilderBase;

import java.util.Random;

import net.minecraft.world.World;

public class TestDungeonsGen implements Runnable {

	BuilderBase builder;
	Random random;
	World world;
	int x;
	int z;
	int idMob;

	public TestDungeonsGen(BuilderBase builder, Random random, World world, int x, int z, int idMob) {
		this.builder = builder;
		this.random = random;
		this.x = x;
		this.z = z;
		this.idMob = idMob;
		this.world = world;
	}

	@Override
	public void run() {
		builder.generate(random, world, x, z, idMob);
	}
}
