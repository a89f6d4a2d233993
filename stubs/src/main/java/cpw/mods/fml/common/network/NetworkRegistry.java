// Stand-in for FML's registry (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.packet.Packet250CustomPayload;

/**
 * Packet handlers by channel. Client and server run in one process here, so a packet sent by one
 * side is handed straight to the handlers of its channel, with the player it concerns.
 */
public class NetworkRegistry {
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Map<String, List<IPacketHandler>> handlers = new HashMap<String, List<IPacketHandler>>();
	private Object guiHandler;

	public static NetworkRegistry instance() {
		return INSTANCE;
	}

	public void reset() {
		handlers.clear();
		guiHandler = null;
	}

	public void registerChannel(IPacketHandler handler, String channel) {
		if (!handlers.containsKey(channel))
			handlers.put(channel, new ArrayList<IPacketHandler>());
		handlers.get(channel).add(handler);
	}

	/** Delivers the packet to every handler of its channel. */
	public void deliver(Packet250CustomPayload packet, Player player) {
		List<IPacketHandler> list = handlers.get(packet.field_73630_a);
		if (list != null)
			for (IPacketHandler h : list)
				h.onPacketData(null, packet, player);
	}
}
