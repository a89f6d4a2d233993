/*
 * A single bag item that can't stack and opens the mod's GUI number 0 when used. Its damage value
 * picks a color tint and a rarity. Because the item is not damageable, the damage value works only
 * as a tier marker.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BetterDungeons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBag extends Item {
	
	public ItemBag(int id) {
		super(id);
		// The stack limit is 1, so each bag sits alone in its slot.
		this.func_77625_d(1);
	}
    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister) 
    {
        this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:bag");
    }
    
    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
    	
    	// The GUI is opened with zero coordinates, since it is tied to the held bag and not to a
    	// block.
    	entityPlayer.openGui(BetterDungeons.bd, 0, world, 0, 0, 0);
    	return super.func_77659_a(itemStack, world, entityPlayer);
    }  
    
    @Override
    public int func_82790_a(ItemStack itemStack, int pass) {
    	// Damage values 0 through 5 each get a fixed tint, and any other value gets the default
    	// one.
    	switch(itemStack.func_77960_j()) {
    		case 0: 
    			return 13789470;
    		case 1: 
    			return 14842158;
    		case 2:
    			return 15894846;
    		case 3:
    			return 5217023;
    		case 4:
    			return 16755553;
    		case 5:
    			return 16759922;
    		default:
    		return 16764291;
    	}
    }
    
    public EnumRarity func_77613_e(ItemStack itemstack) {
    	int i = itemstack.func_77960_j();
		// Tiers 2 and 3 are uncommon, 4 is rare and 5 is epic. Tiers 0 and 1, and any other value,
		// are common.
		switch(i) {
    		case 2:
    			return EnumRarity.uncommon;
    		case 3: 
    			return EnumRarity.uncommon;
    		case 4:
    			return EnumRarity.rare;
    		case 5:
    			return EnumRarity.epic;
    			
    		default:
    			return EnumRarity.common;
    	}
    }
    
    @Override
    public boolean func_77645_m() {
    	// Returning false stops use from wearing the item down, so the damage value can safely
    	// carry the tier.
    	return false;
    }
    
    @Override
    public String func_77628_j(ItemStack itemStack) {
    	return super.func_77628_j(itemStack);
    }
    
    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity,
    		int par4, boolean par5) {
    	super.func_77663_a(itemStack, world, entity, par4, par5);
    }
    
}
