// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

/** What a save knows about its world: here its terrain type, which is always the default. */
public class WorldInfo {
	private final WorldType terrainType = WorldType.field_77137_b;

	public WorldType func_76067_t() {
		return terrainType;
	}
}
