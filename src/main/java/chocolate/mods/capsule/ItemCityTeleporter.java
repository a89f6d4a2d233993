package chocolate.mods.capsule;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemCityTeleporter extends Item {

	protected ItemCityTeleporter(int par1) {
		super(par1);
	}

	@Override
    public boolean func_77614_k()
    {
        // Marks the item as having subtypes, matching the three damage values listed in the
        // creative tab.
        return true;
    }
	
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister icon)
    {
        this.field_77791_bV = icon.func_94245_a("betterdungeons:capsule");
    }
	
	@Override
	public String func_77628_j(ItemStack stack)
	{
		return "CityPortal";
	}
		
    /**
     * returns null if not a valid creative tab for this item
     */
	@Override
    public CreativeTabs func_77640_w()
    {
        return CreativeTabs.field_78029_e;
    }
	
	@SideOnly(Side.CLIENT)
    @Override
    public void func_77633_a(int par1, CreativeTabs par2CreativeTabs, List par3List)
    {
		for(int i = 0; i < 3; i++)
			par3List.add(new ItemStack(par1, 1, i));
    }
	
    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
	@Override
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        // Starts the long use action; the teleport happens on release, not here.
        par3EntityPlayer.func_71008_a(par1ItemStack, this.func_77626_a(par1ItemStack));
        return par1ItemStack;
    }
	
    /**
     * Called when the player stops using an Item (stops holding the right mouse button).
     */
	@Override
    public void func_77615_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, int par4)
    {
		
		int useDuration = this.func_77626_a(par1ItemStack) - par4;

        // Only transfers a player who is neither riding nor ridden, since dimension travel with a
        // mount attached is skipped.
        if(par3EntityPlayer.field_70154_o == null && par3EntityPlayer.field_70153_n == null)
        {
	        par3EntityPlayer.func_70063_aa();
	        // Sends the player to the dimension id shared with WorldProviderCityLand.
	        par3EntityPlayer.func_71027_c(CapsuleCorporation.cityDimension);
        }
    }

    /**
     * How long it takes to use or consume an item
     */
	@Override
    public int func_77626_a(ItemStack par1ItemStack)
    {
        // A use length this long means use only ends when the button is released.
        return 72000;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
	@Override
    public EnumAction func_77661_b(ItemStack par1ItemStack)
    {
        return EnumAction.bow;
    }
	
	
	@Override
    public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
    {
        par2EntityPlayer.func_71008_a(par1ItemStack, this.func_77626_a(par1ItemStack));
        par2EntityPlayer.func_70063_aa();
        return super.func_77648_a(par1ItemStack, par2EntityPlayer, par3World, par4, par5, par6, par7, par8, par9, par10);
    }
	
	
    /**
     * Called each tick as long the item is on a player inventory. Uses by maps to check if is on a player hand and
     * update it's contents.
     */
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) 
	{
		if(par3Entity instanceof EntityPlayer)
		{
			EntityPlayer ep = (EntityPlayer) par3Entity;
			
			if(ep.func_71039_bw())
			{
				// Compares by reference, so only the exact stack being held triggers the call.
				if(ep.func_71045_bC() == par1ItemStack)
				{
					ep.func_70063_aa();
				}
			}
		}
	}

}
