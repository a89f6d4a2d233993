package chocolate.mods.BD.client.itemsRender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.IItemRenderer.ItemRendererHelper;

import org.lwjgl.opengl.GL11;

/**
 * Base of the mod's item renderers: draws an item's icon from the items atlas as a flat one-block
 * square, seen from both sides.
 */
public class RenderItemBase
{

	/** The mod's item renderers draw the held view only. */
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		return type == ItemRenderType.EQUIPPED;
	}

	/**
	 * No Forge helper transforms: each renderer places the item itself.
	 */
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return false;
	}

	/**
	 * Draws the icon the stack shows for the given render pass, as the host's held-item renderer
	 * picks it.
	 */
	public void doRenderItem(EntityLivingBase entity, ItemStack itemstack, int renderPass)
	{
		Item item = itemstack.func_77973_b();
		// The icon lookup depends on the item: a per-pass icon from the damage, or the stack's own
		// icon.
		Icon icon = item.func_77623_v() ? item.func_77618_c(itemstack.func_77960_j(), renderPass)
				: itemstack.func_77954_c();
		// Colour 0 and untinted, so any pass colour the item has is not applied here.
		doRenderItem(icon, itemstack, 0, false);
	}

	/**
	 * Draws the icon on the square from (0,0) to (1,1); when tinted, the colour is 0xRRGGBB.
	 */
	public static void doRenderItem(Icon icon, ItemStack itemstack, int color, boolean tinted)
	{
		// Icons are only there once the host has registered them: missing art is not drawn.
		if (icon == null)
			return;
		// Binds the items atlas on every call, since whatever was drawn before may have left
		// another texture bound.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110576_c);
		// Unpacks 0xRRGGBB: 0xff8000 gives 1.0, about 0.5 and 0.0.
		if (tinted)
			GL11.glColor3f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F);
		float minU = icon.func_94209_e();
		float maxU = icon.func_94212_f();
		float minV = icon.func_94206_g();
		float maxV = icon.func_94210_h();
		Tessellator tessellator = Tessellator.field_78398_a;
		// Culling is off so the single quad shows from behind too.
		GL11.glDisable(GL11.GL_CULL_FACE);
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
		// U runs from maxU at x = 0 to minU at x = 1, mirroring the icon across. V runs from maxV
		// at the bottom to minV at the top, since V grows downward in the atlas.
		tessellator.func_78374_a(0.0D, 0.0D, 0.0D, maxU, maxV);
		tessellator.func_78374_a(1.0D, 0.0D, 0.0D, minU, maxV);
		tessellator.func_78374_a(1.0D, 1.0D, 0.0D, minU, minV);
		tessellator.func_78374_a(0.0D, 1.0D, 0.0D, maxU, minV);
		tessellator.func_78381_a();
		// Culling is turned back on for the drawing that follows.
		GL11.glEnable(GL11.GL_CULL_FACE);
		// Resets to white so the tint does not carry over to later drawing.
		if (tinted)
			GL11.glColor3f(1.0F, 1.0F, 1.0F);
	}
}
