/*
 * Renders an armor stand tile entity as a cached human figure wearing the stand's items, centered
 * on the block and turned by the tile's rotation. One EntityHuman per renderer is reused for every
 * stand, and it is rebuilt when the client world changes. drawBox is a separate helper that emits
 * a textured box on the shared tessellator.
 */
package chocolate.mods.BD.client.blockRender;

import chocolate.mods.BD.block.BlockArmorStandTileEntity;
import chocolate.mods.BD.client.RenderBanner;
import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class RenderBlockArmorStand extends TileEntitySpecialRenderer {

	RenderBanner render = new RenderBanner(0.0F);
	/**
	 * Shared across all stands this renderer draws; each tile overwrites its equipment right
	 * before that tile is rendered.
	 */
	EntityHuman entity;

	public void func_76894_a(TileEntity tileent, double x, double y, double z, float f) {

		BlockArmorStandTileEntity te = (BlockArmorStandTileEntity) tileent;

		GL11.glPushMatrix();
		// Offsetting by half a block moves the origin to the block center, so the rotation below
		// spins the figure about its middle rather than a corner.
		GL11.glTranslatef((float) x + 0.5F, (float) y, (float) z + 0.5F);
		
		// te.rotation is taken as degrees about the vertical axis and applied negated.
		GL11.glRotatef(-te.rotation, 0, 1, 0);

		if (te.item != null) {
			// The figure is built from the client world and made unemployed, and index 0 is set to
			// null so that only the stand's items fill the later indexes.
			if (entity==null) {
				entity = new EntityHuman(Minecraft.func_71410_x().field_71441_e);
				entity.setUnemployed();
				entity.func_70062_b(0, null);
			} else 
			if (entity.field_70170_p!=Minecraft.func_71410_x().field_71441_e) {
				// The cached entity belongs to a previous world; recreate it.
				entity = new EntityHuman(Minecraft.func_71410_x().field_71441_e, 0, 0);
				entity.setUnemployed();
				entity.func_70062_b(0, null);
			}
			// Item i goes to index i+1, leaving index 0 empty; for example, a four-element array
			// fills indexes 1 to 4. Null entries are passed on unchanged.
			for (int i=0;i<te.item.length;i++)
				entity.func_70062_b(i+1, te.item[i]);
			// Drawn at the rotated block-center origin, so the figure stands on the block's bottom
			// face.
			RenderManager.field_78727_a.func_78719_a(entity, 0D, 0D, 0D, 0, 0);
		}

		GL11.glPopMatrix();

	}
	
	/**
	 * Emits 24 vertices in one batch on the global tessellator as six groups of four, with no
	 * normals set. Each group is one box face spanning tu0..tu1 and tv0..tv1.
	 */
	public void drawBox(double x0, double x1, double y0, double y1, double z0, double z1, double tu0, double tu1, double tv0, double tv1) {
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(x1, y0, z0, tu0, tv0);
		tessellator.func_78374_a(x0, y0, z0, tu1, tv0);
		tessellator.func_78374_a(x0, y1, z0, tu1, tv1);
		tessellator.func_78374_a(x1, y1, z0, tu0, tv1);
		tessellator.func_78374_a(x0, y0, z1, tu0, tv0);
		tessellator.func_78374_a(x1, y0, z1, tu1, tv0);
		tessellator.func_78374_a(x1, y1, z1, tu1, tv1);
		tessellator.func_78374_a(x0, y1, z1, tu0, tv1);
		tessellator.func_78374_a(x1, y1, z0, tu1, tv1);
		tessellator.func_78374_a(x1, y1, z1, tu0, tv1);
		tessellator.func_78374_a(x1, y0, z1, tu0, tv0);
		tessellator.func_78374_a(x1, y0, z0, tu1, tv0);
		tessellator.func_78374_a(x0, y1, z1, tu1, tv1);
		tessellator.func_78374_a(x0, y1, z0, tu0, tv1);
		tessellator.func_78374_a(x0, y0, z0, tu0, tv0);
		tessellator.func_78374_a(x0, y0, z1, tu1, tv0);
		tessellator.func_78374_a(x0, y0, z1, tu1, tv1);
		tessellator.func_78374_a(x0, y0, z0, tu0, tv1);
		tessellator.func_78374_a(x1, y0, z0, tu0, tv0);
		tessellator.func_78374_a(x1, y0, z1, tu1, tv0);
		tessellator.func_78374_a(x0, y1, z1, tu1, tv1);
		tessellator.func_78374_a(x1, y1, z1, tu1, tv0);
		tessellator.func_78374_a(x1, y1, z0, tu0, tv0);
		tessellator.func_78374_a(x0, y1, z0, tu0, tv1);
		tessellator.func_78381_a();
	}
}
