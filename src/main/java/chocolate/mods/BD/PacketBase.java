/*
 * setData builds a custom payload on channel "BetterDungeons" with its length set from the data.
 */
package chocolate.mods.BD;

import net.minecraft.network.packet.Packet250CustomPayload;

public abstract class PacketBase
{
	public Packet250CustomPayload packet;

	/**
	 * Returns a new packet without assigning the packet field; callers store it themselves.
	 */
	public Packet250CustomPayload setData(byte[] data)
	{
		Packet250CustomPayload packet = new Packet250CustomPayload();
		packet.field_73629_c = data;
		packet.field_73628_b = data.length;
		packet.field_73630_a = "BetterDungeons";
		return packet;
	}
}
