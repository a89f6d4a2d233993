// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

/** A map item's data: its centre, dimension and scale (the colours are not kept). */
public class MapData extends WorldSavedData {
	public int field_76201_a;
	public int field_76199_b;
	public byte field_76200_c;
	public byte field_76197_d;

	public MapData(String name) {
		super(name);
	}

	@Override
	public void func_76184_a(NBTTagCompound tag) {
		field_76200_c = tag.func_74771_c("dimension");
		field_76201_a = tag.func_74762_e("xCenter");
		field_76199_b = tag.func_74762_e("zCenter");
		field_76197_d = (byte) Math.max(0, Math.min(4, tag.func_74771_c("scale")));
	}

	@Override
	public void func_76187_b(NBTTagCompound tag) {
		tag.func_74774_a("dimension", field_76200_c);
		tag.func_74768_a("xCenter", field_76201_a);
		tag.func_74768_a("zCenter", field_76199_b);
		tag.func_74774_a("scale", field_76197_d);
	}
}
