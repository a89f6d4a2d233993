/*
 * Draws a bow held by a living entity, moving and scaling it and choosing its icon frame before
 * doRenderItem draws it. Only the EQUIPPED type is handled, and renderItem casts data[1] to the
 * holder. render sets an icon index on the held object cast to ItemBowBase. For an EntityHuman the
 * index comes from aiming, and for an EntityPlayer it comes from draw time. The index set here
 * remains until a later render changes it.
 */
package chocolate.mods.BD.client.itemsRender;

import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.items.ItemBowBase;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemBow extends RenderItemBase implements IItemRenderer
{

@Override
public boolean handleRenderType(ItemStack item, ItemRenderType type) {
	if (type == ItemRenderType.EQUIPPED)
		return true;
	return false;
}


@Override
public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
		ItemRendererHelper helper) {
	return false;
}


@Override
public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
	if (type != ItemRenderType.EQUIPPED)
		return;
	EntityLivingBase entity = (EntityLivingBase) data[1];
	render(entity, item, 0); 
}


private void render(EntityLivingBase par1EntityLiving, ItemStack itemstack, int par3){
	// No matrix is pushed, so whichever transform runs here, plus the doubling scale, stays on the
	// matrix that doRenderItem draws under.
	if (par1EntityLiving == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
	{
		GL11.glTranslatef(0.0f, -0.3f, 0.3f);
	}
	else {
		GL11.glRotatef(-75f, 0f, 1f, 0f);
		GL11.glRotatef(-50f, 0f, 0f, 1f);
		GL11.glRotatef(20f, 1f, 0f, 0f);
		GL11.glTranslatef(-1f, -1.4f,-0.4f);
	}
	GL11.glScalef(2f, 2f, 2f);
	
	// Holders that are neither an EntityHuman nor an EntityPlayer leave the icon index untouched.
	if (par1EntityLiving instanceof EntityHuman)
    {
        EntityHuman human = (EntityHuman)par1EntityLiving;

        if (human.isAiming()) {
        	 ((ItemBowBase)itemstack.func_77973_b()).setIconIndex(1);
        }
        else{
        	 ((ItemBowBase)itemstack.func_77973_b()).setIconIndex(0);
        }
    }
	else if (par1EntityLiving instanceof EntityPlayer)
    {
        EntityPlayer entityplayer = (EntityPlayer)par1EntityLiving;

        if (entityplayer.func_71011_bu() == itemstack) {
        	// pick the frame from how long the bow has been drawn
        	int i = itemstack.func_77988_m() - entityplayer.func_71052_bv();
        	// Ticks drawn so far, e.g. 72000 max minus 71990 remaining gives 10, frame 1. At 0
        	// ticks no branch matches and the previous icon stays.
        	if (i >= 18){
        		 ((ItemBowBase)itemstack.func_77973_b()).setIconIndex(3);
        	}
        	else if (i > 13){
        		 ((ItemBowBase)itemstack.func_77973_b()).setIconIndex(2);
        	}
        	else if (i > 0){
        		 ((ItemBowBase)itemstack.func_77973_b()).setIconIndex(1);
        	}
        }else{
       	 ((ItemBowBase)itemstack.func_77973_b()).setIconIndex(0);
        }
       
    }
	 
	doRenderItem(par1EntityLiving, itemstack, par3);
}

}
