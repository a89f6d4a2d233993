// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.network.packet;

import net.minecraft.nbt.NBTTagCompound;

/** A tile entity's data for the clients. */
public class Packet132TileEntityData extends Packet {
	public int field_73334_a, field_73332_b, field_73333_c, field_73330_d;
	public NBTTagCompound field_73331_e;

	public Packet132TileEntityData(int x, int y, int z, int action, NBTTagCompound data) {
		field_73334_a = x;
		field_73332_b = y;
		field_73333_c = z;
		field_73330_d = action;
		field_73331_e = data;
	}
}
