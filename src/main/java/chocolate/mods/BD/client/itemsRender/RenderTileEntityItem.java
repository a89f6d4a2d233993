package chocolate.mods.BD.client.itemsRender;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws a block's item in every view by running a tile-entity renderer on a tile entity kept for
 * that purpose, which is in no world.
 */
public class RenderTileEntityItem implements IItemRenderer
{

	TileEntity tileEntity;
	TileEntitySpecialRenderer renderer;

	public RenderTileEntityItem(TileEntity tileEntity, TileEntitySpecialRenderer renderer)
	{
		this.tileEntity = tileEntity;
		this.renderer = renderer;
		// A renderer binds its textures through the tile-entity dispatcher it is attached to; this
		// one is not registered for any class, so it is attached here.
		renderer.func_76893_a(TileEntityRenderer.field_76963_a);
	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Claims every render type, so this renderer also draws the item in inventories and on the
		// ground.
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		// The host's helpers turn and bob the block as it does for its own block items.
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		// The push and pop keep the centring move from reaching the caller's matrix.
		GL11.glPushMatrix();
		// Dropped and inventory items are drawn around the block's centre, held ones from its
		// corner as blocks in the hand are.
		if (type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY)
			GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		// Drawn at the matrix origin with a partial tick of 0, so no movement between ticks is
		// interpolated.
		renderer.func_76894_a(tileEntity, 0.0D, 0.0D, 0.0D, 0.0F);
		GL11.glPopMatrix();
	}
}
