package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityHuman;
import chocolate.mods.BD.items.ItemBowBase;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Renders the bow only when held, and picks its icon frame from the holder's draw state before
 * drawing.
 */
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
	EntityLiving entity = (EntityLiving) data[1];
	render(entity, item, 0); 
}


private void render(EntityLiving par1EntityLiving, ItemStack itemstack, int par3){
	// First-person view of the local player gets a small offset; every other view is rotated into
	// the hand.
	if (par1EntityLiving == Minecraft.getMinecraft().thePlayer && Minecraft.getMinecraft().gameSettings.thirdPersonView == 0)
	{
		GL11.glTranslatef(0.0f, -0.3f, 0.3f);
	}
	else {
		GL11.glRotatef(-75f, 0f, 1f, 0f);
		GL11.glRotatef(-50f, 0f, 0f, 1f);
		GL11.glRotatef(20f, 1f, 0f, 0f);
		GL11.glTranslatef(-1f, -1.4f,-0.4f);
	}
	// Applied after either branch, so both views draw the bow at double size.
	GL11.glScalef(2f, 2f, 2f);
	
	if (par1EntityLiving instanceof EntityHuman)
    {
        EntityHuman human = (EntityHuman)par1EntityLiving;

        // Frame 1 while the human aims, frame 0 otherwise.
        if (human.isAiming()) {
        	 ((ItemBowBase)itemstack.getItem()).setIconIndex(1);
        }
        else{
        	 ((ItemBowBase)itemstack.getItem()).setIconIndex(0);
        }
    }
	else if (par1EntityLiving instanceof EntityPlayer)
    {
        EntityPlayer entityplayer = (EntityPlayer)par1EntityLiving;

        if (entityplayer.getItemInUse() == itemstack) {
        	// pick the frame from how long the bow has been drawn
        	int i = itemstack.getMaxItemUseDuration() - entityplayer.getItemInUseCount();
        	// Ticks drawn so far, e.g. 72000 max minus 71990 remaining gives 10, frame 0x10. At 0
        	// ticks no branch matches and the previous icon stays.
        	if (i >= 18){
        		 ((ItemBowBase)itemstack.getItem()).setIconIndex(0x12);
        	}
        	else if (i > 13){
        		 ((ItemBowBase)itemstack.getItem()).setIconIndex(0x11);
        	}
        	else if (i > 0){
        		 ((ItemBowBase)itemstack.getItem()).setIconIndex(0x10);
        	}
        }else{
       	 ((ItemBowBase)itemstack.getItem()).setIconIndex(0x13);
        }
       
    }
	 
	doRenderItem(par1EntityLiving, itemstack, par3);
}

}
