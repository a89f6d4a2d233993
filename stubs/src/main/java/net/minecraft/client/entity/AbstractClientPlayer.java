// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.entity;


import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
	public AbstractClientPlayer(World world, String name) {
		super(world, name);
	}

	/** Where the player's downloaded skin is kept, by name. */
	public ResourceLocation func_110306_p() {
		return new ResourceLocation("skins/" + username);
	}
}
