// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.multiplayer;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.network.packet.Packet250CustomPayload;

/**
 * The client's connection. The server runs in the same process here, so a packet sent is handed
 * at once to the server's handlers of its channel, as coming from the client's player.
 */
public class NetClientHandler {
	private final Minecraft mc;

	public NetClientHandler(Minecraft mc) {
		this.mc = mc;
	}

	public void func_72552_c(Packet250CustomPayload packet) {
		// Delivers at once in-process; the host queues it to the server.
		NetworkRegistry.instance().deliver(packet, mc.field_71439_g);
	}
}
