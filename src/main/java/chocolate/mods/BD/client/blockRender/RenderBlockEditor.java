/*
 * Outlines the region an editor tile entity covers as a wireframe box that starts at the editor
 * block and extends outward. The tile's red, yellow and height values set the box's extent along
 * x, z and y. Each of the twelve edges is a separate two-point line strip with its own color.
 * Texturing and lighting are off while the lines are drawn and are switched back on at the end.
 */
package chocolate.mods.BD.client.blockRender;

import chocolate.mods.BD.block.BlockEditorTileEntity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class RenderBlockEditor extends TileEntitySpecialRenderer {

  public RenderBlockEditor() {
  }

  /**
   * Every point is built by adding block-relative amounts directly to x, y and z, with no matrix
   * push or translate.
   */
  public void func_76894_a(TileEntity tileentity, double x, double y, double z, float f) {
    BlockEditorTileEntity editor = (BlockEditorTileEntity) tileentity;
    Tessellator tessellator = Tessellator.field_78398_a;
    GL11.glDisable(GL11.GL_CULL_FACE);

    func_110628_a(TextureMap.field_110575_b);
    GL11.glDisable(GL11.GL_TEXTURE_2D);
    GL11.glDisable(GL11.GL_LIGHTING);
    
    // Outline the edited region; lines are colored by axis.
    tessellator.func_78371_b(3);
    // Each strip sets its color before adding its points, so every edge carries its own color;
    // three color values are reused across the twelve edges.
    tessellator.func_78378_d(0xFF5555);
    tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
    // The x edges run from +0.5 to red + 1.5, so red counts blocks beyond the editor block. With
    // red 4 the edge spans block centers 0 to 5, six blocks in all; yellow works the same way on
    // z.
    tessellator.func_78377_a(x + editor.red + 1.5, y + 0.5, z + 0.5);
    tessellator.func_78381_a();

    tessellator.func_78371_b(3);
    tessellator.func_78378_d(0xFFFFE0);
    tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
    tessellator.func_78377_a(x + 0.5, y + 0.5, z + 1.5 + editor.yellow);
    tessellator.func_78381_a();

    tessellator.func_78371_b(3);
    tessellator.func_78378_d(0xFFAAAA);
    tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
    // Vertical edges reach only height + 0.5, one block less than red and yellow give. With height
    // 3 the edge reaches the center of the third block up, four blocks counting the editor's own.
    tessellator.func_78377_a(x + 0.5, y + 0.5 + editor.height, z + 0.5);

    GL11.glColor3f(1.0f, 1.0f, 0.8f);
    tessellator.func_78381_a();

    // The next three strips are the edges meeting at the far top corner, one along each axis.
    tessellator.func_78371_b(3);
    tessellator.func_78378_d(0xFFFFE0);
    tessellator.func_78377_a(x + editor.red + 1.5, y + editor.height + 0.5, z + editor.yellow + 1.5);
    tessellator.func_78377_a(x + 0.5, y + editor.height + 0.5, z + editor.yellow + 1.5);
    tessellator.func_78381_a();

    tessellator.func_78371_b(3);
    tessellator.func_78378_d(0xFF5555);
    tessellator.func_78377_a(x + editor.red + 1.5, y + editor.height + 0.5, z + editor.yellow + 1.5);
    tessellator.func_78377_a(x + editor.red + 1.5, y + editor.height + 0.5, z + 0.5);
    tessellator.func_78381_a();

    tessellator.func_78371_b(3);
    tessellator.func_78378_d(0xFFAAAA);
    tessellator.func_78377_a(x + editor.red + 1.5, y + editor.height + 0.5, z + editor.yellow + 1.5);
    tessellator.func_78377_a(x + editor.red + 1.5, y + 0.5, z + editor.yellow + 1.5);
    tessellator.func_78381_a();

    // The box is completed by the two top edges on the origin side, the two remaining verticals
    // and the two bottom edges on the far sides.
    tessellator.func_78371_b(3);
    tessellator.func_78378_d(0xFF5555);
    tessellator.func_78377_a(x + 0.5, y + editor.height + 0.5, z + 0.5);
    tessellator.func_78377_a(x + editor.red + 1.5, y + editor.height + 0.5, z + 0.5);
    tessellator.func_78381_a();

    tessellator.func_78371_b(3);
    tessellator.func_78378_d(0xFFFFE0);
    tessellator.func_78377_a(x + 0.5, y + 0.5 + editor.height, z + 0.5);
    tessellator.func_78377_a(x + 0.5, y + 0.5 + editor.height, z + 1.5 + editor.yellow);
    tessellator.func_78381_a();

    tessellator.func_78371_b(3);
    tessellator.func_78378_d(0xFF5555);
    tessellator.func_78377_a(x + editor.red + 1.5, y + 0.5, z + 0.5);
    tessellator.func_78377_a(x + editor.red + 1.5, y + editor.height + 0.5, z + 0.5);
    tessellator.func_78381_a();

    tessellator.func_78371_b(3);
    tessellator.func_78378_d(0xFFFFE0);
    tessellator.func_78377_a(x + 0.5, y + 0.5, z + 1.5 + editor.yellow);
    tessellator.func_78377_a(x + 0.5, y + 0.5 + editor.height, z + 1.5 + editor.yellow);
    tessellator.func_78381_a();

    tessellator.func_78371_b(3);
    tessellator.func_78378_d(0xFFFFE0);
    tessellator.func_78377_a(x + editor.red + 1.5, y + 0.5, z + editor.yellow + 1.5);
    tessellator.func_78377_a(x + 0.5, y + 0.5, z + editor.yellow + 1.5);
    tessellator.func_78381_a();

    tessellator.func_78371_b(3);
    tessellator.func_78378_d(0xFF5555);
    tessellator.func_78377_a(x + editor.red + 0.5 + 1, y + 0.5, z + editor.yellow + 0.5 + 1);
    tessellator.func_78377_a(x + editor.red + 0.5 + 1, y + 0.5, z + 0.5);
    tessellator.func_78381_a();

    GL11.glEnable(GL11.GL_LIGHTING);
    GL11.glEnable(GL11.GL_TEXTURE_2D);

  }

  public void renderPart() {
  }

}
