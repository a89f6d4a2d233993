package chocolate.mods.BD.client.itemsRender;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Renders the defensive swords only when held; while the holder blocks, the blade is turned across
 * the body to guard.
 */
public class RenderItemSwordDefensive extends RenderItemBase implements IItemRenderer
{

@Override
public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
	if (type != ItemRenderType.EQUIPPED)
		return;
	// For EQUIPPED renders the second data element is the entity holding the item.
	EntityLivingBase entity = (EntityLivingBase) data[1];
	render(entity, item, 0); 
}


private void render(EntityLivingBase par1EntityLiving, ItemStack itemstack, int par3){
	boolean guarding = false;
	// Only humans and players can guard; any other holder always gets the plain pose.
	if (par1EntityLiving instanceof EntityHuman)
		guarding = ((EntityHuman) par1EntityLiving).isDefending();
	else if (par1EntityLiving instanceof EntityPlayer)
		guarding = ((EntityPlayer) par1EntityLiving).func_70632_aY();
	if (guarding){
		// Turns the blade about the icon's centre, a quarter turn plus a tilt towards the chest.
		GL11.glTranslatef(0.5f, 0.5f, 0.0f);
		GL11.glRotatef(90f, 0f, 0f, 1f);
		GL11.glRotatef(-30f, 0f, 1f, 0f);
		GL11.glTranslatef(-0.5f, -0.5f, 0.0f);
	}
	doRenderItem(par1EntityLiving, itemstack, par3);
}

}
