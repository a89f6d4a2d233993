/*
 * Draws an altar tile entity as a thin textured slab on a central post, with the placed item shown
 * above it. The slab's horizontal size comes from the table block's extents, read after that block
 * is given this tile's position. Both boxes share one icon's texture coordinates and are emitted
 * by drawBox. A single EntityItem is cached per renderer and reused for every altar it draws, with
 * its stack and rotation overwritten from each tile before rendering.
 */
package chocolate.mods.BD.client.blockRender;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.block.BlockAltarTileEntity;
import chocolate.mods.BD.client.RenderBanner;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class RenderBlockAltar extends TileEntitySpecialRenderer {

  RenderBanner render = new RenderBanner(0.0F);
  /**
   * Created lazily for the first altar that holds an item, then kept for the renderer's lifetime,
   * tied to that first tile's world.
   */
  EntityItem entityitem;

  public RenderBlockAltar() {
  }

  public void func_76894_a(TileEntity tileentity, double x, double y, double z, float f) {
    GL11.glPushMatrix();
    GL11.glTranslatef((float) x, (float) y, (float) z);
    BlockAltarTileEntity te = (BlockAltarTileEntity) tileentity;
    Block block = BetterDungeons.table;
    World world = tileentity.field_70331_k;
    Tessellator tessellator = Tessellator.field_78398_a;
    // Binds the block texture atlas so that the icon's u/v values below index the right sheet.
    func_110628_a(TextureMap.field_110575_b);
    Icon icon = Block.field_71988_x.func_71851_a(0);
    // These four values are the icon's u and v range within the atlas, and both boxes stretch this
    // whole range over every face.
    double tx0 = (double) icon.func_94209_e();
    double tx1 = (double) icon.func_94212_f();
    double ty0 = (double) icon.func_94206_g();
    double ty1 = (double) icon.func_94210_h();
    double y0 = 0.9D;
    double y1 = 1D;

    // This call receives this tile's world and coordinates before the four extents are read, so
    // the slab's x/z span comes from the table block at this spot. y0 and y1 then fix the slab to
    // the top 0.1 of the block.
    BetterDungeons.table.func_71902_a(tileentity.field_70331_k, tileentity.field_70329_l,
        tileentity.field_70330_m, tileentity.field_70327_n);
    double x0 = block.func_83009_v();;
    double x1 = block.func_83007_w();
    double z0 = block.func_83005_z();
    double z1 = block.func_83006_A();

    // The post drawn next runs from 0.4 to 0.6 on x and z and up to 0.92, so its top overlaps the
    // slab's 0.9 underside by 0.02.
    drawBox(tessellator, x0, x1, y0, y1, z0, z1, tx0, tx1, ty0, ty1, 1.0f);

    // Draws the post in the center of the altar.

    drawBox(tessellator, 0.4, 0.6, 0, 0.92D, 0.4d, 0.6d, tx0, tx1, ty0, ty1, 1.0f);

    // Render the item placed on the altar, if any.
    if (te.item != null) {
      
      // On the first frame only the entity is built, with te.item as its stack, so the tile's
      // rotation is first copied on the next frame.
      if (entityitem == null) {
        entityitem = new EntityItem(tileentity.field_70331_k, 0,0,0, te.item);
        entityitem.field_70290_d = 0.3F; 
      } else {
        // On every later frame the entity takes this altar's rotation, gets its stack replaced and
        // has field_70292_b set to rotation + 96 (rotation 10 gives 106). This is how one cached
        // entity can show each altar's own item.
        entityitem.field_70177_z = te.rotation;
        entityitem.func_92058_a(te.item);
        entityitem.field_70292_b = te.rotation + 96;
      }
      // The position 0.5, 1, 0.5 is relative to the translated tile origin, which centers the item
      // over the block's top face.
      RenderManager.field_78727_a.func_78719_a(this.entityitem, 0.5D, 1d, 0.5D, 0, 0);
    }

    GL11.glPopMatrix();
  }

  /**
   * Emits an axis-aligned box as one quad batch. For each of the six faces it sets a normal and
   * then four corner vertices that map onto the full tx0..tx1, ty0..ty1 range, and it finishes by
   * drawing all 24 vertices. Coordinates are in the caller's translated space, so 0..1 covers one
   * block.
   */
  public void drawBox(Tessellator tessellator, double x0, double x1, double y0, double y1,
      double z0, double z1, double tx0, double tx1, double ty0, double ty1, float brightness) {

    tessellator.func_78382_b();

    tessellator.func_78375_b(0.0F, 0.0F, 1.0F);

    tessellator.func_78374_a(x1, y0, z0, tx0, ty0);
    tessellator.func_78374_a(x0, y0, z0, tx1, ty0);
    tessellator.func_78374_a(x0, y1, z0, tx1, ty1);
    tessellator.func_78374_a(x1, y1, z0, tx0, ty1);
    tessellator.func_78375_b(0.0F, 0.0F, -1.0F);

    tessellator.func_78374_a(x0, y0, z1, tx0, ty0);
    tessellator.func_78374_a(x1, y0, z1, tx1, ty0);
    tessellator.func_78374_a(x1, y1, z1, tx1, ty1);
    tessellator.func_78374_a(x0, y1, z1, tx0, ty1);
    tessellator.func_78375_b(-1.0F, 0.0F, 0.0F);

    tessellator.func_78374_a(x1, y1, z0, tx1, ty0);
    tessellator.func_78374_a(x1, y1, z1, tx0, ty0);
    tessellator.func_78374_a(x1, y0, z1, tx0, ty1);
    tessellator.func_78374_a(x1, y0, z0, tx1, ty1);
    tessellator.func_78375_b(1.0F, 0.0F, 0.0F);

    tessellator.func_78374_a(x0, y1, z0, tx0, ty0);
    tessellator.func_78374_a(x0, y0, z0, tx0, ty1);
    tessellator.func_78374_a(x0, y0, z1, tx1, ty1);
    tessellator.func_78374_a(x0, y1, z1, tx1, ty0);
    tessellator.func_78375_b(0.0F, -1.0F, 0.0F);

    tessellator.func_78374_a(x0, y0, z1, tx1, ty1);
    tessellator.func_78374_a(x0, y0, z0, tx0, ty1);
    tessellator.func_78374_a(x1, y0, z0, tx0, ty0);
    tessellator.func_78374_a(x1, y0, z1, tx1, ty0);
    tessellator.func_78375_b(0.0F, 1.0F, 0.0F);

    tessellator.func_78374_a(x0, y1, z1, tx0, ty0);
    tessellator.func_78374_a(x1, y1, z1, tx0, ty1);
    tessellator.func_78374_a(x1, y1, z0, tx1, ty1);
    tessellator.func_78374_a(x0, y1, z0, tx1, ty0);

    tessellator.func_78381_a();
  }
}
