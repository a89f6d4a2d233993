// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.entity;

import net.minecraft.world.World;

/** The player this client plays. */
public class EntityPlayerSP extends AbstractClientPlayer {
	public EntityPlayerSP(World world, String name) {
		super(world, name);
	}
}
