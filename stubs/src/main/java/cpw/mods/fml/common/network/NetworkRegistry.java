// Stand-in for FML's registry (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

/**
 * Packet handlers by channel and GUI handlers by mod. Client and server run in one process here, so
 * a packet sent by one side is handed straight to the handlers of its channel, with the player it
 * concerns.
 */
public class NetworkRegistry {
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Map<String, List<IPacketHandler>> handlers = new HashMap<String, List<IPacketHandler>>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public static NetworkRegistry instance() {
		return INSTANCE;
	}

	public void reset() {
		handlers.clear();
		guiHandlers.clear();
	}

	public void registerChannel(IPacketHandler handler, String channel) {
		if (!handlers.containsKey(channel))
			handlers.put(channel, new ArrayList<IPacketHandler>());
		handlers.get(channel).add(handler);
	}

	/** Delivers the packet to every handler of its channel. */
	public void deliver(Packet250CustomPayload packet, Player player) {
		// Handlers get a null network manager here, while FML passes the connection's.
		List<IPacketHandler> list = handlers.get(packet.field_73630_a);
		if (list != null)
			for (IPacketHandler h : list)
				h.onPacketData(null, packet, player);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/**
	 * The server side of a mod's screen: its container becomes the player's open container. When
	 * the client side runs (in this process), its screen opens too, as the client's own call of
	 * openGui would open it.
	 */
	public void openRemoteGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler h = guiHandlers.get(mod);
		Object c = h == null ? null : h.getServerGuiElement(id, player, world, x, y, z);
		// Unlike FML, no window id is assigned and no packet is sent to the client.
		if (c instanceof Container)
			player.field_71070_bA = (Container) c;
		if (Loader.instance() != null && Loader.instance().getSide() == Side.CLIENT)
			openLocalGui(player, mod, id, world, x, y, z);
	}

	/** The client side of a mod's screen: the screen is made and shown. */
	public void openLocalGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler h = guiHandlers.get(mod);
		Object gui = h == null ? null : h.getClientGuiElement(id, player, world, x, y, z);
		if (gui instanceof GuiScreen)
			Minecraft.func_71410_x().func_71373_a((GuiScreen) gui);
	}
}
