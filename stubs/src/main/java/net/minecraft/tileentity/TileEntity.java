// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;

public class TileEntity {
	/** Tile entity classes by their save id, as GameRegistry.registerTileEntity fills it. */
	public static final Map<String, Class<? extends TileEntity>> nameToClass = new HashMap<String, Class<? extends TileEntity>>();
	public static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<Class<? extends TileEntity>, String>();

	static {
		func_70306_a(TileEntityFurnace.class, "Furnace");
		func_70306_a(TileEntityChest.class, "Chest");
		func_70306_a(TileEntityMobSpawner.class, "MobSpawner");
	}

	public World field_70331_k;
	public int field_70329_l, field_70330_m, field_70327_n;
	protected boolean field_70328_o;

	public static void func_70306_a(Class<? extends TileEntity> cls, String id) {
		if (nameToClass.containsKey(id))
			throw new IllegalArgumentException("Duplicate id: " + id);
		nameToClass.put(id, cls);
		classToName.put(cls, id);
	}

	public void func_70307_a(NBTTagCompound tag) {
		field_70329_l = tag.func_74762_e("x");
		field_70330_m = tag.func_74762_e("y");
		field_70327_n = tag.func_74762_e("z");
	}

	public void func_70310_b(NBTTagCompound tag) {
		String id = classToName.get(getClass());
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", field_70329_l);
		tag.func_74768_a("y", field_70330_m);
		tag.func_74768_a("z", field_70327_n);
	}

	public void func_70316_g() {
	}

	public int func_70322_n() {
		return field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
	}

	/**
	 * Empty in this stub; the host marks the chunk as modified here, so the change gets saved.
	 */
	public void func_70296_d() {
	}

	public boolean func_70320_p() {
		return field_70328_o;
	}

	public void func_70313_j() {
		field_70328_o = true;
	}

	public double func_82115_m() {
		return 4096.0D;
	}

	/** The packet that tells the clients about this tile entity; none by default. */
	public Packet func_70319_e() {
		return null;
	}

	/** Forge: a client receives this tile entity's data packet. */
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
	}
}
