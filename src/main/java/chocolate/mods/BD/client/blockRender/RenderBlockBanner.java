package chocolate.mods.BD.client.blockRender;

import chocolate.mods.BD.block.BlockBannerStandTileEntity;
import chocolate.mods.BD.client.RenderBanner;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Renders a banner only for stands with a flag, centred on the block by offsetting half a block on
 * x and z. A stand with a flag holds the banner item, whose damage is the banner kind.
 */
public class RenderBlockBanner extends TileEntitySpecialRenderer
{
	RenderBanner render = new RenderBanner(0);
	@Override
	public void func_76894_a(TileEntity tileentity,double x,double y,double z, float partialTicks)
	{
		// The cast throws if this renderer is bound to any other tile entity type.
		BlockBannerStandTileEntity te = (BlockBannerStandTileEntity) tileentity;
		if(te.hasFlag)
		{
			// x, y, z is the block's corner, hence the half-block offsets. te.item must be set
			// whenever hasFlag is, or the damage lookup fails.
			render.renderBanner(x+0.5, y, z+0.5, te.rotation, te.item.func_77960_j(),this.field_76898_b.field_76960_e);
		}
	}
}
