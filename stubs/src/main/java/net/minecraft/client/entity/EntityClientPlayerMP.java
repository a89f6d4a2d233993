// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.entity;

import net.minecraft.client.multiplayer.NetClientHandler;
import net.minecraft.world.World;

/** The client's player, with its connection to the server. */
public class EntityClientPlayerMP extends EntityPlayerSP {
	public NetClientHandler field_71174_a;

	public EntityClientPlayerMP(World world, String name, NetClientHandler sendQueue) {
		super(world, name);
		field_71174_a = sendQueue;
	}
}
