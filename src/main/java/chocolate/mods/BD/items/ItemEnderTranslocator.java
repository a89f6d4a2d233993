/*
 * Records one block position in the stack's tag compound the first time it is used on a block, and
 * shows that position in the tooltip. Later right-clicks move the holder to just above that
 * position. Whether the tag is null serves as the bound flag: it decides whether a block click
 * binds, and it turns on the glint and the teleport. On the server, the move is followed by a
 * PacketTeleportEntity built from the player's new coordinates and id, sent through the world's
 * entity tracker.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.PacketTeleportEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class ItemEnderTranslocator extends Item
{

	public ItemEnderTranslocator(int id)
	{
		super(id);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister)
    {
    	this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:enderTranslocator");
    }
	
	
	@Override
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Only an unbound stack takes a position; once bound, clicking another block returns false
		// and the stored coordinates stay unchanged.
		if (itemStack.field_77990_d==null)
		{
			setPosition(itemStack,x,y,z);
			return true;
		}
		return false;
	}
	
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
		super.func_77624_a(stack, player, list, advanced);
		if(stack.field_77990_d!=null)
		{
			list.add("X: "+stack.field_77990_d.func_74762_e("x"));
			list.add("Y: "+stack.field_77990_d.func_74762_e("y"));
			list.add("Z: "+stack.field_77990_d.func_74762_e("z"));
		}
	}
	
	public boolean hasEffect(ItemStack itemstack, int pass)
    {
        return itemstack.field_77990_d!=null;
    }

	@Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer)
    {
    	if (itemstack.field_77990_d!=null)
    	{
    		double x = itemstack.field_77990_d.func_74762_e("x");
	        double y = itemstack.field_77990_d.func_74762_e("y");
	        double z = itemstack.field_77990_d.func_74762_e("z");
	        // The stored ints are block coordinates, so +.5 on x and z centres the player on the
	        // block and y+1 puts the player on top of it; stored (10, 64, -3) gives (10.5, 65.0,
	        // -2.5).
	        entityPlayer.func_70107_b(x+.5, y+1, z+.5);
	        entityPlayer.func_71024_bL().func_75114_a(0);
	        
	        if (!world.field_72995_K) 
	        {
	            // Built after the move so the packet carries the new position.
	            Packet p = new PacketTeleportEntity(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70157_k).packet;
	            
	            ((WorldServer) world).func_73039_n().func_72789_b(entityPlayer, p);
	        }
    	}
    	
    	return super.func_77659_a(itemstack, world, entityPlayer);
    }
	
	public static ItemStack setPosition(ItemStack itemStack, int x, int y, int z)
	{
		// The compound is created only when absent, so other tags on the stack survive while the
		// three keys are overwritten.
		if (itemStack.field_77990_d==null)
		{
			itemStack.field_77990_d = new NBTTagCompound();
		}

		itemStack.field_77990_d.func_74768_a("x", x);;
		itemStack.field_77990_d.func_74768_a("y", y);
		itemStack.field_77990_d.func_74768_a("z", z);
		return itemStack;
	}
}
