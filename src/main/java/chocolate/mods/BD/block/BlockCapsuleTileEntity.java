package chocolate.mods.BD.block;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

/**
 * A capsule station's region: width on x and z, height on y, and the name a capsule filled here
 * takes. Saving and the network packet use the keys "width", "height" and "name".
 */
public class BlockCapsuleTileEntity extends TileEntity{

	/**
	 * Sizes are 16 until setCapsuleSize or the station's screen changes them.
	 */
	public int width = 16;
	public int height = 16;
	public String name = "Capsule";

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	/**
	 * The station's metadata picks its size: 1 storage, 2 small, 3 medium, 4 big. The editable
	 * station (0) keeps the size typed into GuiCapsule.
	 */
	public void setCapsuleSize(int metadata){
		// Any other metadata, 0 included, leaves width and height as they are.
		switch(metadata){
		case 1:
			width = 3;
			height = 3;
			break;
		case 2:
			width = 8;
			height = 8;
			break;
		case 3:
			width = 12;
			height = 12;
			break;
		case 4:
			width = 16;
			height = 16;
			break;
		}
	}

	@Override
	public void func_70307_a(NBTTagCompound nbttagcompound)
	{
		super.func_70307_a(nbttagcompound);
		// A tag missing one of these keys reads 0 for that size.
		width = nbttagcompound.func_74762_e("width");
		height = nbttagcompound.func_74762_e("height");
		name = nbttagcompound.func_74779_i("name");
	}

	@Override
	public void func_70310_b(NBTTagCompound nbttagcompound)
	{
		super.func_70310_b(nbttagcompound);
		nbttagcompound.func_74768_a("width", width);
		nbttagcompound.func_74768_a("height", height);
		nbttagcompound.func_74778_a("name", name);
	}

	// The client's copy feeds GuiCapsule and the outline renderer, so it gets the saved values.
	public Packet func_70319_e() {
		NBTTagCompound data = new NBTTagCompound();
		// The packet carries the same tag that is saved to disk, so both use one format.
		func_70310_b(data);
		// The 1 is the packet's action number; onDataPacket reads the tag without checking it.
		return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n,
				1, data);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
		// The client takes all three values from the server's save tag.
		func_70307_a(packet.field_73331_e);
	}

}
