/*
 * Draws a held pistol, adding a shift and three rotations unless the holder is field_71439_g with
 * field_74320_O at 0, then leaves the drawing to doRenderItem with 0.
 */
package chocolate.mods.BD.client.itemsRender;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemPistol extends RenderItemBase implements IItemRenderer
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
    float par1 = 0;
    float f1 = 0;
    Minecraft.func_71410_x();
    if (par1EntityLiving != Minecraft.func_71410_x().field_71439_g || Minecraft.func_71410_x().field_71474_y.field_74320_O != 0)
    {
    	// The translate comes before the rotations, so it moves the item along the unrotated axes
    	// and the rotations turn it about that new point. No matrix is pushed, so these stay in
    	// effect for doRenderItem.
    	GL11.glTranslatef(0.4F, 0.2F, -0.4F);
        GL11.glRotatef(-75f, 0f, 1f, 0f);
		GL11.glRotatef(-50f, 0f, 0f, 1f);
		GL11.glRotatef(10.0F, 1.0F, 0.0F, 0.0F);
    }
	 
	doRenderItem(par1EntityLiving, itemstack, par3);
}

}
