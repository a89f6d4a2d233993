/*
 * Draws a held staff stretched along its Y axis before doRenderItem draws it. The stretch is
 * greater in the branch where the holder is field_71439_g with field_74320_O at 0.
 */
package chocolate.mods.BD.client.itemsRender;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemStaff extends RenderItemBase implements IItemRenderer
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

	// This shift runs for every holder. Because the translations come before the scale, they move
	// in unscaled units.
	GL11.glTranslatef(0.2f, -0.32f, -0.0f);
	if (par1EntityLiving == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0){
		GL11.glTranslatef(0.0f, -0.5f, 0.3f);
		// Height grows 2.5 times here against 1.8 in the other branch, and width and depth are 1.5
		// here against 1.
		GL11.glScalef(1.5f, 2.5f, 1.5f);

	}
	else{
		GL11.glScalef(1.0f, 1.8f, 1.0f);
	}
	doRenderItem(par1EntityLiving, itemstack, par3);
}

}
