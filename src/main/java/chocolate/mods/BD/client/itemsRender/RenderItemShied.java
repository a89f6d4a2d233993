package chocolate.mods.BD.client.itemsRender;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Renders the shield only when held: its face is turned outwards from the arm, centred on the
 * hand and a little larger than an item.
 */
public class RenderItemShied extends RenderItemBase implements IItemRenderer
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
	// The held-item frame lays items along the blade diagonal; these turns undo that so the
	// shield stands upright with its face along the arm.
	GL11.glTranslatef(0.5f, 0.5f, 0.0f);
	GL11.glRotatef(-45f, 0f, 0f, 1f);
	GL11.glRotatef(90f, 0f, 1f, 0f);
	// Scaling between the two centre moves grows the shield 1.2 times about the icon's centre.
	GL11.glScalef(1.2f, 1.2f, 1.2f);
	GL11.glTranslatef(-0.5f, -0.5f, 0.0f);
	doRenderItem(par1EntityLiving, itemstack, par3);
}

}
