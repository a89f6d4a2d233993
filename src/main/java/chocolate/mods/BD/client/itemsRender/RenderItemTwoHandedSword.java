package chocolate.mods.BD.client.itemsRender;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Renders the two-handed swords only when held, at double size with the hilt kept in the hand.
 */
public class RenderItemTwoHandedSword extends RenderItemBase implements IItemRenderer
{

@Override
public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
	if (type != ItemRenderType.EQUIPPED)
		return;
	EntityLivingBase entity = (EntityLivingBase) data[1];
	render(entity, item, 0); 
}


private void render(EntityLivingBase par1EntityLiving, ItemStack itemstack, int par3){
	// The first-person view of the local player is pulled back a little so the blade fits the
	// screen.
	if (par1EntityLiving == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
	{
		GL11.glTranslatef(0.0f, -0.2f, 0.2f);
	}
	// The hilt is the icon's lower-right corner (1, 0); moving back by one along x before the
	// doubling keeps it in the hand.
	GL11.glTranslatef(-1.0f, 0.0f, 0.0f);
	GL11.glScalef(2f, 2f, 1f);
	doRenderItem(par1EntityLiving, itemstack, par3);
}

}
