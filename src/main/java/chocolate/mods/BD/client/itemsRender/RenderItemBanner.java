package chocolate.mods.BD.client.itemsRender;

import chocolate.mods.BD.client.RenderBanner;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Renders the banner only when held: the pole stands upright in the hand with the cloth of the
 * held kind, which is the stack's damage.
 */
public class RenderItemBanner extends RenderItemBase implements IItemRenderer
{

	RenderBanner render = new RenderBanner(0.0F);



@Override
public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
	// Matches handleRenderType, which asks only for the held view.
	if (type != ItemRenderType.EQUIPPED)
		return;
	// For the held view, Forge passes the holding entity as data[1].
	EntityLivingBase entity = (EntityLivingBase) data[1];
	render(entity, item, 0); 
}


private void render(EntityLivingBase par1EntityLiving, ItemStack itemstack, int par3){
	// The held-item frame lays items along the diagonal; turning back by 45 degrees stands the
	// pole up, and it is lowered so the hand grips it a quarter of the way up.
	GL11.glTranslatef(0.5f, 0.5f, 0.0f);
	GL11.glRotatef(-45f, 0f, 0f, 1f);
	GL11.glTranslatef(0.0f, -0.5f, 0.0f);
	// Drawn at the origin of the turned frame with no rotation of its own. The stack's damage
	// picks the kind.
	render.renderBanner(0.0D, 0.0D, 0.0D, 0.0F, itemstack.func_77960_j(), Minecraft.func_71410_x().field_71446_o);
}

}
