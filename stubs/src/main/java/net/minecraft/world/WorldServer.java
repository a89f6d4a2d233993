// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world;

import net.minecraft.entity.EntityTracker;

/** The server's world of a dimension, with the tracker that sends entity packets to the players near them. */
public class WorldServer extends World {
	private final EntityTracker tracker = new EntityTracker(this);

	public WorldServer(WorldProvider provider, long seed) {
		super(provider, seed, false);
	}

	public EntityTracker func_73039_n() {
		return tracker;
	}
}
