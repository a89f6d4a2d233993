/*
 * Draws a wireframe box around a capsule tile entity's area. The box is centered horizontally on
 * the capsule block, capsule.width blocks across on x and z and capsule.height blocks tall. Each
 * of its twelve edges is a separate two-point line strip running through block centers. Texturing
 * and lighting are off while the lines are drawn and are switched back on afterward.
 */
package chocolate.mods.BD.client.blockRender;

import chocolate.mods.BD.block.BlockCapsuleTileEntity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class RenderBlockCapsule extends TileEntitySpecialRenderer {

	public void func_76894_a(TileEntity tileent, double x, double y,
			double z, float f) {

		int md = tileent.field_70331_k.func_72805_g(tileent.field_70329_l,
				tileent.field_70330_m, tileent.field_70327_n);

		int item = 1;
		switch (md) {
		case 0:
			item = Item.field_77702_n.field_77779_bT;
			break;
		case 1:
			item = Item.field_77684_U.field_77779_bT;
			break;
		case 2:
			item = Item.field_77703_o.field_77779_bT;
			break;
		case 3:
			item = Item.field_77716_q.field_77779_bT;
		}

		BlockCapsuleTileEntity capsule = (BlockCapsuleTileEntity) tileent;

		Tessellator tessellator = Tessellator.field_78398_a;

		// capsule.width is integral, so the halving rounds down. A width of 9 shifts the origin
		// back 4 blocks on x and z, which puts the capsule block in the middle. A width of 8 also
		// shifts by 4, leaving the block just past the middle.
		x -= capsule.width / 2;
		z -= capsule.width / 2;

		// Outline the capsule's bounds with lines.
		int width = capsule.width - 2;
		// Edges run from +0.5 to width + 1.5 on x and z, and from +0.5 to height + 0.5 on y, so
		// they join the centers of the corner blocks. With capsule.width 9 and capsule.height 5
		// they span 0.5..8.5 and 0.5..4.5, covering blocks 0–8 across and 0–4 up.
		int height = capsule.height-1;
		// The outline is drawn untextured and unlit; both states are turned back on after the last
		// edge.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		
		// Mode 3 is GL_LINE_STRIP, so each begin/draw pair with two points produces exactly one
		// edge.
		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
		tessellator.func_78377_a(x + width + 1.5, y + 0.5, z + 0.5);
		tessellator.func_78381_a();

		
		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
		tessellator.func_78377_a(x + 0.5, y + 0.5, z + 1.5 + width);
		tessellator.func_78381_a();
		
		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
		tessellator.func_78377_a(x + 0.5, y + 0.5 + height, z + 0.5);

		// The GL color is set after this edge's points are added but before they are drawn, and it
		// stays current for the edges after it.
		GL11.glColor3f(1.0f, 1.0f, 0.8f);
		tessellator.func_78381_a();

		// The next three strips are the top and vertical edges that meet at the far corner. After
		// them come the two top edges on the origin side, two more verticals, and the two bottom
		// edges on the far sides.
		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z + width
				+ 1.5);
		tessellator.func_78377_a(x + 0.5, y + height + 0.5, z + width + 1.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z + width
				+ 1.5);
		tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z + 0.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z + width
				+ 1.5);
		tessellator.func_78377_a(x + width + 1.5, y + 0.5, z + width + 1.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + 0.5, y + height + 0.5, z + 0.5);
		tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z + 0.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + 0.5, y + 0.5 + height, z + 0.5);
		tessellator.func_78377_a(x + 0.5, y + 0.5 + height, z + 1.5 + width);
		tessellator.func_78381_a();

		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + width + 1.5, y + 0.5, z + 0.5);
		tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z
				+ 0.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + 0.5, y + 0.5, z + 1.5 + width);
		tessellator.func_78377_a(x + 0.5, y + 0.5 + height, z + 1.5 + width);
		tessellator.func_78381_a();

		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + width + 1.5, y + 0.5, z + width
				+ 1.5);
		tessellator.func_78377_a(x + 0.5, y + 0.5, z + width + 1.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(3);
		tessellator.func_78377_a(x + width + 0.5 + 1, y + 0.5, z + width
				+ 0.5 + 1);
		tessellator.func_78377_a(x + width + 0.5 + 1, y + 0.5, z + 0.5);
		tessellator.func_78381_a();

		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glPopMatrix();

	}

	public void renderPart() {
	}
	
}
