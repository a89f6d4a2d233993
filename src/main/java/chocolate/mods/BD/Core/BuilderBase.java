package chocolate.mods.BD.Core;

import java.util.Random;

import unnamed.yc;

/**Base class for build things.*/
public abstract class BuilderBase {
	
	/**
	 * Places a structure with its origin corner at px, py, pz.
	 */
	public abstract void generate(Random random, yc world, int px, int py, int pz);
	/**
	 * The extra mobs argument is the variant subclasses implement in full.
	 */
	public abstract void generate(Random random, yc world, int px, int py, int pz, int mobs);

}
