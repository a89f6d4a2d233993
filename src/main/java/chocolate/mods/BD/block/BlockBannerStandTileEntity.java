/*
 * Keeps the banner stand's stored item, whether that item is a flag, and its rotation. Saving and
 * the description packet both write "rot", "flag" and an optional "Item" compound. Loading and
 * onDataPacket read those keys back, and loading can also build a banner from a type number.
 */
package chocolate.mods.BD.block;

import chocolate.mods.BD.BetterDungeons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

public class BlockBannerStandTileEntity extends TileEntity{

	/**
	 * True when item is a banner. False with a non-null item means a translocator.
	 */
	public boolean hasFlag = false;
	public int rotation = 0;
	public ItemStack item;

    /**
     * Check if any player is in the range.
     */
	public boolean anyPlayerInRange()
    {
        // Checks for any player within 16 blocks of the block centre.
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
        hasFlag = nbttagcompound.func_74767_n("flag");
        // With no Item compound but flag set, loading builds a one-item banner stack whose damage
        // is the int under "type", e.g. type 2 gives damage 2. With neither, item keeps its
        // current value.
        NBTTagCompound itemNBT = (NBTTagCompound)nbttagcompound.func_74781_a("Item");
		if(itemNBT != null){
			item = ItemStack.func_77949_a(itemNBT);
		}else if(hasFlag){
			item = new ItemStack(BetterDungeons.banner.field_77779_bT, 1, nbttagcompound.func_74762_e("type"));
		}
    }

    @Override
    public void func_70310_b(NBTTagCompound nbttagcompound)
    {
        super.func_70310_b(nbttagcompound);
        nbttagcompound.func_74768_a("rot", rotation);
        if(item != null){
	        NBTTagCompound itemNBT = new NBTTagCompound();
	        nbttagcompound.func_74782_a("Item", item.func_77955_b(itemNBT));
        }
        // flag is written even when no item is, so an empty stand saves false.
        nbttagcompound.func_74757_a("flag", hasFlag);
    }
    
    public Packet func_70319_e() {
		NBTTagCompound data = new NBTTagCompound();
		data.func_74768_a("rot", rotation);
		if(item != null){
			NBTTagCompound itemNBT = new NBTTagCompound();
	        data.func_74782_a("Item", item.func_77955_b(itemNBT));
		}
        // Uses the same keys as the save, so the client reads what the disk would hold.
        data.func_74757_a("flag", hasFlag);
		return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n,
				1, data);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
		NBTTagCompound tag = packet.field_73331_e;
		rotation = tag.func_74762_e("rot");
		NBTTagCompound itemNBT = (NBTTagCompound) tag.func_74781_a("Item");
		// A missing Item clears the client copy instead of keeping the old stack.
		item = itemNBT != null ? ItemStack.func_77949_a(itemNBT) : null;
		hasFlag = tag.func_74767_n("flag");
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
