package chocolate.mods.BD.Core;

import java.util.Properties;
import java.util.Random;

import net.minecraft.world.World;

/**Base class for build things.*/
public abstract class BuilderBase {
	
	/**
	 * Places a structure with its origin corner at px, py, pz.
	 */
	public abstract void generate(Random random, World world, int px, int py, int pz);
	/**
	 * The extra mobs argument is the variant subclasses implement in full.
	 */
	public abstract void generate(Random random, World world, int px, int py, int pz, int mobs);

	public String getName() {
		return null;
	}

	/**
	 * Configurable builders read their settings here; the rest keep their defaults.
	 */
	public BuilderBase load(Properties prop) {
		return this;
	}

}
