/*
 * Holds the altar's single displayed stack and a yaw-derived rotation, and carries both through
 * saves and the client update packet. Saving and the description packet write the same keys, "rot"
 * and an optional "CItem" compound, so the disk and network formats match. Loading and
 * onDataPacket read those keys back.
 */
package chocolate.mods.BD.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

public class BlockAltarTileEntity extends TileEntity{

	/**
	 * Null means the altar is empty. BlockAltar sets and clears this field directly.
	 */
	public ItemStack item;
	public int rotation = 0;

    /**
     * Check if any player is in the range.
     */
	public boolean anyPlayerInRange()
    {
        // True when func_72977_a finds a player within 16 blocks of the block centre.
        return field_70331_k.func_72977_a(this.field_70329_l + 0.5D, this.field_70330_m + 0.5D, this.field_70327_n + 0.5D, 16.0D) != null;
    }
	
	@Override
	public void func_70316_g() {
		
		super.func_70316_g();

	}
	
    @Override
    public void func_70307_a(NBTTagCompound nbttagcompound)
    {
        super.func_70307_a(nbttagcompound);
        rotation = nbttagcompound.func_74762_e("rot");
        // When the save has no CItem, the field keeps its current value rather than being reset.
        NBTTagCompound itemNBT = (NBTTagCompound)nbttagcompound.func_74781_a("CItem");
		if(itemNBT != null){
			item = ItemStack.func_77949_a(itemNBT);
		}
    }

    @Override
    public void func_70310_b(NBTTagCompound nbttagcompound)
    {
        super.func_70310_b(nbttagcompound);
        nbttagcompound.func_74768_a("rot", rotation);
        // An empty altar writes no CItem key, which both readers treat as no item.
        if(item != null){
	        NBTTagCompound itemNBT = new NBTTagCompound();
	        nbttagcompound.func_74782_a("CItem", item.func_77955_b(itemNBT));
        }
    }
    
    public Packet func_70319_e() {
		NBTTagCompound data = new NBTTagCompound();
		data.func_74768_a("rot", rotation);
		if(item != null){
	        NBTTagCompound itemNBT = new NBTTagCompound();
	        data.func_74782_a("CItem", item.func_77955_b(itemNBT));
		}
		
		// The packet carries the block position, action 1 and the same compound the save writes.
		return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n,
				1, data);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
		NBTTagCompound tag = packet.field_73331_e;
		rotation = tag.func_74762_e("rot");
		NBTTagCompound itemNBT = (NBTTagCompound) tag.func_74781_a("CItem");
		// Unlike loading, a missing CItem clears the item here, so an altar emptied on the server
		// empties on the client too.
		item = itemNBT != null ? ItemStack.func_77949_a(itemNBT) : null;
	}
    
    /**
     * Squared distance up to which the block is rendered.
     */
    @SideOnly(Side.CLIENT)
    public double func_82115_m()
    {
        // 6400 is 80 squared, so the block renders up to 80 blocks away.
        return 6400.0D;

    }
	
}
