package chocolate.mods.BD.client.blockRender;

import chocolate.mods.BD.EntityBallBlock;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.Icon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the giant's thrown block as a one-block cube with the block's side texture, tumbling as
 * it flies.
 */
public class RenderBlockProjectile extends Render {

	/**
	 * Only its box drawing is used.
	 */
	RenderBlockAltar box = new RenderBlockAltar();

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		Block block = ((EntityBallBlock) entity).getBlock();
		// Until the block id reaches the client it names no block; a block whose icons were never
		// registered has no art to draw.
		if (block == null || block.func_71851_a(0) == null)
			return;
		Icon icon = block.func_71851_a(0);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Spins 20 degrees per tick about the diagonal (1,0,1) axis, one full turn every 18 ticks.
		GL11.glRotatef((entity.field_70173_aa + partialTicks) * 20.0F, 1.0F, 0.0F, 1.0F);
		this.func_110777_b(entity);
		// The cube spans -0.5 to 0.5 around the entity's position, with the same side icon on
		// every face.
		box.drawBox(Tessellator.field_78398_a, -0.5D, 0.5D, -0.5D, 0.5D, -0.5D, 0.5D, icon.func_94209_e(),
				icon.func_94212_f(), icon.func_94206_g(), icon.func_94210_h(), 1.0F);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// The blocks atlas, since the icon's UVs come from it.
		return TextureMap.field_110575_b;
	}
}
