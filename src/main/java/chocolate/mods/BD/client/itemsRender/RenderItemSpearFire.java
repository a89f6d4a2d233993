package chocolate.mods.BD.client.itemsRender;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Renders the fire spear and the spear gun only when held, stretched along the shaft to twice the
 * length of an item.
 */
public class RenderItemSpearFire extends RenderItemBase implements IItemRenderer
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
	// Only the local player's first-person view is lowered by 0.5 and pushed forward by 0.3.
	if (par1EntityLiving == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0){
		GL11.glTranslatef(0.0f, -0.5f, 0.3f);
	}
	// The shaft runs along the icon's diagonal, so both axes are doubled and the grip is moved
	// back to the hand.
	GL11.glTranslatef(-0.5f, -0.5f, 0.0f);
	// z stays 1, so the spear keeps its thickness.
	GL11.glScalef(2f, 2f, 1f);
	doRenderItem(par1EntityLiving, itemstack, par3);
}

}
