// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.WorldServer;

/**
 * Sends packets about an entity to the players that track it: every other player of its world
 * within the tracking range. The clients run in this process, so a custom payload goes straight to
 * its channel's handlers, once per receiving player (players are FML Players, as on the host).
 */
public class EntityTracker {
	private static final double RANGE = 80.0D;
	private final WorldServer world;

	public EntityTracker(WorldServer world) {
		this.world = world;
	}

	public void func_72784_a(Entity entity, Packet packet) {
		for (Object o : world.field_73010_i.toArray()) {
			EntityPlayer p = (EntityPlayer) o;
			if (p != entity && Math.abs(p.field_70165_t - entity.field_70165_t) <= RANGE
					&& Math.abs(p.field_70161_v - entity.field_70161_v) <= RANGE)
				send(p, packet);
		}
	}

	/** As {@link #func_72784_a}, and to the entity itself when it is a player. */
	public void func_72789_b(Entity entity, Packet packet) {
		func_72784_a(entity, packet);
		if (entity instanceof EntityPlayer)
			send((EntityPlayer) entity, packet);
	}

	private static void send(EntityPlayer player, Packet packet) {
		// Other packets are dropped here; the host's tracker sends every packet type to each
		// tracking player.
		if (packet instanceof Packet250CustomPayload && player instanceof Player)
			NetworkRegistry.instance().deliver((Packet250CustomPayload) packet, player);
	}
}
