/*
 * Draws a coloured wireframe box for the editor tile entity, sized from its red, yellow and height
 * fields, as twelve two-vertex line strips. The box is not centred: one corner stays at the
 * block's centre, and the box grows toward +x by red, +z by yellow and +y by height. Each strip
 * sets its own colour on the tessellator before adding its vertices. Texturing and lighting are
 * off while the lines are drawn and are turned back on at the end.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.block.BlockEditorTileEntity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class RenderBlockEditor extends TileEntitySpecialRenderer
{
	@Override
	public void func_76894_a(TileEntity tileentity,double x,double y,double z, float partialTicks)
	{
		// Throws ClassCastException if this renderer is handed any other kind of tile entity.
		BlockEditorTileEntity editor = (BlockEditorTileEntity)tileentity;
		Tessellator tessellator = Tessellator.field_78398_a;
		GL11.glDisable(GL11.GL_CULL_FACE);
		func_110628_a(TextureMap.field_110575_b);
		GL11.glDisable(3553);
		GL11.glDisable(2896);

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		// The colour is set before the strip's vertices, so both endpoints take it. Three colours
		// are used, 0xFF5555, 0xFFFFE0 and 0xFFAAAA, but edges along the same axis do not always
		// share a colour.
		tessellator.func_78378_d(0xFF5555);
		tessellator.func_78377_a(x+0.5, y+0.5, z+0.5);
		// The x edge runs from x+0.5 to x+red+1.5. For example, red 4 gives an edge 5 blocks long,
		// ending at the centre of the block five over.
		tessellator.func_78377_a(x+editor.red +1.5, y+0.5, z+0.5);
		tessellator.func_78381_a();
		
		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78378_d(0xFFFFE0);
		tessellator.func_78377_a(x+0.5, y+0.5, z+0.5);
		// The z edge follows the same rule using yellow, so yellow 2 reaches z+3.5.
		tessellator.func_78377_a(x+0.5, y+0.5, z+1.5+editor.yellow);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78378_d(0xFFAAAA);
		tessellator.func_78377_a(x+0.5, y+0.5, z+0.5);
		// Unlike red and yellow, height gets no extra 1. Height 2 gives a vertical edge from y+0.5
		// to y+2.5.
		tessellator.func_78377_a(x+0.5, y+0.5+editor.height, z+0.5);
		GL11.glColor3f(1f, 1f, 0.8f);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78378_d(0xFFFFE0);
		// Top-face edges sit at y+height+0.5 and meet at the far corner (x+red+1.5, z+yellow+1.5).
		tessellator.func_78377_a( x+editor.red +1.5, y+editor.height+0.5, z+editor.yellow +1.5);
		tessellator.func_78377_a(x+0.5, y+editor.height+0.5, z+editor.yellow +1.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78378_d(0xFF5555);
		tessellator.func_78377_a(x+editor.red +1.5, y+editor.height+0.5, z+editor.yellow +1.5);
		tessellator.func_78377_a(x+editor.red +1.5, y+editor.height+0.5, z+0.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78378_d(0xFFAAAA);
		tessellator.func_78377_a(x+editor.red +1.5, y+editor.height+0.5, z+editor.yellow +1.5);
		tessellator.func_78377_a(x+editor.red +1.5, y+0.5, z+editor.yellow +1.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78378_d(0xFF5555);
		tessellator.func_78377_a(x+0.5, y+editor.height+0.5, z+0.5);
		tessellator.func_78377_a(x+editor.red +1.5, y+editor.height+0.5, z+0.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78378_d(0xFFFFE0);
		tessellator.func_78377_a(x+0.5, y+0.5+editor.height, z+0.5);
		tessellator.func_78377_a(x+0.5, y+0.5+editor.height, z+1.5+editor.yellow);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78378_d(0xFF5555);
		tessellator.func_78377_a(x+editor.red +1.5, y+0.5, z+0.5);
		tessellator.func_78377_a(x+editor.red +1.5, y+editor.height+0.5, z+0.5);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78378_d(0xFFFFE0);
		tessellator.func_78377_a(x+0.5, y+0.5, z+1.5+editor.yellow);
		tessellator.func_78377_a(x+0.5, y+0.5+editor.height, z+1.5+editor.yellow);
		tessellator.func_78381_a();

		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78378_d(0xFFFFE0);
		tessellator.func_78377_a(x+editor.red +1.5, y+0.5, z+editor.yellow +1.5);
		tessellator.func_78377_a(x+0.5, y+0.5, z+editor.yellow +1.5);
		tessellator.func_78381_a();
		
		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78378_d(0xFF5555);
		// x+red+0.5+1 is the same as x+red+1.5, so this is the far bottom edge along z, which
		// closes the bottom rectangle.
		tessellator.func_78377_a(x+editor.red +0.5+1, y+0.5, z+editor.yellow +0.5+1);
		tessellator.func_78377_a(x+editor.red +0.5+1, y+0.5, z+0.5);
		tessellator.func_78381_a();

		// Turns lighting and texturing back on after the line drawing.
		GL11.glEnable(2896);
		GL11.glEnable(3553);
	}	
	
	public void renderPart()
	{
		
	}
}
