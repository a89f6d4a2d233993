/*
 * Stores the armour stand's four slots and its rotation, and serialises them for saves and for the
 * client update packet. Each non-null slot i is written under the key "CItem"+i next to "rot".
 * Both readers walk the same four indexes, so the save and network formats match slot for slot.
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

public class BlockArmorStandTileEntity extends TileEntity{

	/**
	 * Always four entries, one per armour slot, with null marking an empty slot.
	 */
	public ItemStack[] item;
	public int rotation = 0;

	public BlockArmorStandTileEntity(){
		item = new ItemStack[4];
	}

    /**
     * Check if any player is in the range.
     */
	public boolean anyPlayerInRange()
    {
        // True when a player is within 16 blocks of the block centre.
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
        // Slots whose key is missing keep their current contents. A new tile entity starts with
        // all four null.
        for(int i = 0; i < item.length; i++){
	        NBTTagCompound itemNBT = (NBTTagCompound)nbttagcompound.func_74781_a("CItem" + i);
			if(itemNBT != null){
				item[i] = ItemStack.func_77949_a(itemNBT);
			}
        }
    }

    @Override
    public void func_70310_b(NBTTagCompound nbttagcompound)
    {
        super.func_70310_b(nbttagcompound);
        nbttagcompound.func_74768_a("rot", rotation);
        for(int i = 0; i < item.length; i++){
        	// Empty slots are skipped. For example, a stand holding only slot 0 and slot 3 writes
        	// just CItem0 and CItem3.
        	if(item[i] != null){
        		NBTTagCompound itemNBT = new NBTTagCompound();
            	nbttagcompound.func_74782_a("CItem" + i, item[i].func_77955_b(itemNBT));
            }
        }
    }
    
    public Packet func_70319_e() {
		NBTTagCompound data = new NBTTagCompound();
		data.func_74768_a("rot", rotation);
		for(int i = 0; i < item.length; i++){
        	if(item[i] != null){
        		NBTTagCompound itemNBT = new NBTTagCompound();
        		data.func_74782_a("CItem" + i, item[i].func_77955_b(itemNBT));
            }
        }
		
		// Action 1 with the same compound as the save lets the client rebuild every slot.
		return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n,
				1, data);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
		NBTTagCompound tag = packet.field_73331_e;
		rotation = tag.func_74762_e("rot");
		for(int i = 0; i < item.length; i++){
			NBTTagCompound refe = (NBTTagCompound) tag.func_74781_a("CItem" + i);
			// Here a missing key clears the slot, so a piece removed on the server disappears on
			// the client.
			item[i] = refe != null ? ItemStack.func_77949_a(refe) : null;
		}
	}
    
    /**
     * Squared distance up to which the block is rendered.
     */
    @SideOnly(Side.CLIENT)
    public double func_82115_m()
    {
        // 6400 is 80 squared, so the stand renders out to 80 blocks.
        return 6400.0D;

    }
	
}
