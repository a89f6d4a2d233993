package chocolate.mods.BD.block;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

/**
 * The exporter's region next to the editor block: red is its x size, yellow its z size, height
 * its y size, and name the map file it is exported to. Saved and synced under those names.
 */
public class BlockEditorTileEntity extends TileEntity{

	/**
	 * Sizes are 0 until packet 0 or a save sets them.
	 */
	public int red;
	public int yellow;
	public int height;
	public String name = "";

	@Override
	public void func_70307_a(NBTTagCompound nbttagcompound)
	{
		super.func_70307_a(nbttagcompound);
		// The keys must match func_70310_b's. A key renamed on one side reads 0 on the other.
		red = nbttagcompound.func_74762_e("red");
		yellow = nbttagcompound.func_74762_e("yellow");
		height = nbttagcompound.func_74762_e("height");
		name = nbttagcompound.func_74779_i("name");
	}

	@Override
	public void func_70310_b(NBTTagCompound nbttagcompound)
	{
		super.func_70310_b(nbttagcompound);
		nbttagcompound.func_74768_a("red", red);
		nbttagcompound.func_74768_a("yellow", yellow);
		nbttagcompound.func_74768_a("height", height);
		nbttagcompound.func_74778_a("name", name);
	}

	// The client's copy draws the region's outline (RenderBlockEditor).
	public Packet func_70319_e() {
		NBTTagCompound data = new NBTTagCompound();
		// The whole saved tag is sent, so a field added to both save methods also reaches the
		// client.
		func_70310_b(data);
		return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n,
				1, data);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
		func_70307_a(packet.field_73331_e);
	}

}
