// Stand-in for FML's class (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.common.network;

import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

/** Sends packets from the server to one player; the clients run in this process, so a custom payload goes straight to its channel's handlers. */
public class PacketDispatcher {
	public static void sendPacketToPlayer(Packet packet, Player player) {
		// Other packets are dropped here, while FML sends any packet.
		if (packet instanceof Packet250CustomPayload)
			NetworkRegistry.instance().deliver((Packet250CustomPayload) packet, player);
	}
}
