package chocolate.mods.BD.client.itemsRender;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Renders the grenade only when held, at a little over half size in the middle of the hand.
 */
public class RenderItemGrenade extends RenderItemBase implements IItemRenderer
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
	// Shrinks about the icon's centre, so the grenade stays where a full-size item would be held.
	GL11.glTranslatef(0.5f, 0.5f, 0.0f);
	// 0.6 on every axis, so the grenade is drawn at 60% of an item's size.
	GL11.glScalef(0.6f, 0.6f, 0.6f);
	GL11.glTranslatef(-0.5f, -0.5f, 0.0f);
	doRenderItem(par1EntityLiving, itemstack, par3);
}

}
