/*
 * Draws a wireframe outline of the capsule's volume around the tile entity as twelve separate
 * two-point line strips, one per box edge. The box is centred horizontally on the block from the
 * tile entity's width, rises by its height, and has its edges run through block centres because of
 * the +0.5 offsets. Texturing and lighting are switched off while the lines are drawn and switched
 * back on at the end, so later rendering is not affected.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.block.BlockCapsuleTileEntity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class RenderBlockCapsule extends TileEntitySpecialRenderer
{
	@Override
	public void func_76894_a(TileEntity tileentity,double x,double y,double z, float partialTicks)
	{
		int meta = tileentity.field_70331_k.func_72805_g(tileentity.field_70329_l, tileentity.field_70330_m,tileentity.field_70327_n);
		int item = 1;
		switch(meta)
		{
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
			break;
		}
		// Throws ClassCastException if this renderer is handed any other kind of tile entity.
		BlockCapsuleTileEntity capsule = (BlockCapsuleTileEntity)tileentity;
		Tessellator tessellator = Tessellator.field_78398_a;
		// Shifts the origin so the box is centred on the block. width/2 is integer division, since
		// the field must be integral for the int assignment below, so a width of 5 shifts by 2.
		x -= capsule.width/2;
		z -= capsule.width/2;
		// Edges run from x+0.5 to x+width+1.5, which is capsule.width-1 blocks. Example:
		// capsule.width 5 gives a local width of 3, so after the shift of 2 the edge runs from
		// block centre minus 2 to block centre plus 2.
		int  width = capsule.width - 2;
		// Vertical edges run from y+0.5 to y+0.5+height. Capsule height 3 gives an edge 2 long,
		// joining the centres of three stacked blocks.
		int height = capsule.height - 1;
		
		
		// 3553 and 2896 are GL_TEXTURE_2D and GL_LIGHTING. With both off, the lines come out in
		// flat colour.
		GL11.glDisable(3553);
		GL11.glDisable(2896);

		// Each edge is its own begin, two vertices, draw sequence. The draw call has to close one
		// strip before the next begin starts.
		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a(x+0.5, y+0.5, z+0.5);
		tessellator.func_78377_a(x+width+1.5, y+0.5, z+0.5);
		tessellator.func_78381_a();
		
		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a(x+0.5, y+0.5, z+0.5);
		tessellator.func_78377_a(x+0.5, y+0.5, z+1.5+width);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a(x+0.5, y+0.5, z+0.5);
		tessellator.func_78377_a(x+0.5, y+0.5+height, z+0.5);
		// The GL colour is changed after the vertices are queued but before the draw. Nothing in
		// this method sets it back.
		GL11.glColor3f(1f, 1f, 0.8f);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a( x+width+1.5, y+height+0.5, z+width+1.5);
		tessellator.func_78377_a(x+0.5, y+height+0.5, z+width+1.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a(x+width+1.5, y+height+0.5, z+width+1.5);
		tessellator.func_78377_a(x+width+1.5, y+height+0.5, z+0.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a(x+width+1.5, y+height+0.5, z+width+1.5);
		tessellator.func_78377_a(x+width+1.5, y+0.5, z+width+1.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a(x+0.5, y+height+0.5, z+0.5);
		tessellator.func_78377_a(x+width+1.5, y+height+0.5, z+0.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a(x+0.5, y+0.5+height, z+0.5);
		tessellator.func_78377_a(x+0.5, y+0.5+height, z+1.5+width);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a(x+width+1.5, y+0.5, z+0.5);
		tessellator.func_78377_a(x+width+1.5, y+height+0.5, z+0.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a(x+0.5, y+0.5, z+1.5+width);
		tessellator.func_78377_a(x+0.5, y+0.5+height, z+1.5+width);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a(x+width+1.5, y+0.5, z+width+1.5);
		tessellator.func_78377_a(x+0.5, y+0.5, z+width+1.5);
		tessellator.func_78381_a();
		
		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78377_a(x+width+0.5+1, y+0.5, z+width+0.5+1);
		tessellator.func_78377_a(x+width+0.5+1, y+0.5, z+0.5);
		tessellator.func_78381_a();

		// Turns lighting and texturing back on, in the reverse order they were turned off.
		GL11.glEnable(2896);
		GL11.glEnable(3553);

		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		GL11.glPopMatrix();
		
	}	
	
	public void renderPart()
	{
		
	}
}
