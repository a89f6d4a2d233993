/*
 * Builds and draws a bull-shaped four-legged model. The constructor lets the parent set up first,
 * then replaces the inherited head, body and four leg parts with this model's own boxes on a 64 by
 * 32 texture. It then attaches six small horn boxes to the head. Rendering runs the parent's
 * render, refreshes the pose, and then draws the head, which carries the horns, along with the
 * body and the legs.
 */
package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelQuadruped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBull extends ModelQuadruped
{
  ModelRenderer horn22;
  ModelRenderer horn21;
  ModelRenderer horn2;
  ModelRenderer horn12;
  ModelRenderer horn1;
  ModelRenderer horn11;

  public ModelBull()
  {
    // The parent constructor runs first, and the part fields it fills are overwritten below.
    super(12, 0.0F);
    // Each part follows the same steps: a texture offset, then a box given by its corner and
    // integer size, a pivot point, the 64 by 32 texture size, mirroring, and starting angles set
    // through setRotation.
    this.field_78150_a = new ModelRenderer(this, 0, 0);
    this.field_78150_a.func_78789_a(-4.0F, -4.0F, -6.0F, 8, 8, 6);
    this.field_78150_a.func_78793_a(0.0F, 0.0F, -8.0F);
    this.field_78150_a.func_78787_b(64, 32);
    this.field_78150_a.field_78809_i = true;
    setRotation(this.field_78150_a, 0.0F, 0.0F, 0.0F);
    this.field_78148_b = new ModelRenderer(this, 18, 4);
    this.field_78148_b.func_78789_a(-6.0F, -10.0F, -7.0F, 12, 18, 10);
    this.field_78148_b.func_78793_a(0.0F, 1.0F, 2.0F);
    this.field_78148_b.func_78787_b(64, 32);
    this.field_78148_b.field_78809_i = true;
    // 1.5707964 radians is a quarter turn about x, so the 18-unit-tall box is laid along the
    // front-to-back axis.
    setRotation(this.field_78148_b, 1.5707964F, 0.0F, 0.0F);
    this.field_78149_c = new ModelRenderer(this, 0, 16);
    // Legs pivot at x -3 or 3 and y 8. The pair at z 7 and the pair at z -5 differ only in the
    // box's z corner, -2 versus -3.
    this.field_78149_c.func_78789_a(-3.0F, 0.0F, -2.0F, 4, 12, 4);
    this.field_78149_c.func_78793_a(-3.0F, 8.0F, 7.0F);
    this.field_78149_c.func_78787_b(64, 32);
    this.field_78149_c.field_78809_i = true;
    setRotation(this.field_78149_c, 0.0F, 0.0F, 0.0F);
    this.field_78146_d = new ModelRenderer(this, 0, 16);
    this.field_78146_d.func_78789_a(-1.0F, 0.0F, -2.0F, 4, 12, 4);
    this.field_78146_d.func_78793_a(3.0F, 8.0F, 7.0F);
    this.field_78146_d.func_78787_b(64, 32);
    this.field_78146_d.field_78809_i = true;
    setRotation(this.field_78146_d, 0.0F, 0.0F, 0.0F);
    this.field_78147_e = new ModelRenderer(this, 0, 16);
    this.field_78147_e.func_78789_a(-3.0F, 0.0F, -3.0F, 4, 12, 4);
    this.field_78147_e.func_78793_a(-3.0F, 8.0F, -5.0F);
    this.field_78147_e.func_78787_b(64, 32);
    this.field_78147_e.field_78809_i = true;
    setRotation(this.field_78147_e, 0.0F, 0.0F, 0.0F);
    this.field_78144_f = new ModelRenderer(this, 0, 16);
    this.field_78144_f.func_78789_a(-1.0F, 0.0F, -3.0F, 4, 12, 4);
    this.field_78144_f.func_78793_a(3.0F, 8.0F, -5.0F);
    this.field_78144_f.func_78787_b(64, 32);
    this.field_78144_f.field_78809_i = true;
    setRotation(this.field_78144_f, 0.0F, 0.0F, 0.0F);
    // All six horn pieces share the pivot (0, -1, -3) and a slight negative x tilt. On the
    // negative-x side they step outward and forward, from a 2-unit cube to a 1 by 1 by 3 tip
    // reaching z -9. Horns 2, 21 and 22 mirror them at positive x.
    this.horn1 = new ModelRenderer(this, 22, 0);
    this.horn1.func_78789_a(-4.0F, -3.0F, -5.0F, 2, 2, 2);
    this.horn1.func_78793_a(0.0F, -1.0F, -3.0F);
    this.horn1.func_78787_b(64, 32);
    this.horn1.field_78809_i = true;
    setRotation(this.horn1, -0.0569039F, 0.0F, 0.0F);
    this.horn11 = new ModelRenderer(this, 22, 0);
    this.horn11.func_78789_a(-5.0F, -4.0F, -6.0F, 2, 2, 2);
    this.horn11.func_78793_a(0.0F, -1.0F, -3.0F);
    this.horn11.func_78787_b(64, 32);
    this.horn11.field_78809_i = true;
    setRotation(this.horn11, -0.0569039F, 0.0F, 0.0F);
    this.horn12 = new ModelRenderer(this, 22, 0);
    this.horn12.func_78789_a(-5.0F, -4.0F, -9.0F, 1, 1, 3);
    this.horn12.func_78793_a(0.0F, -1.0F, -3.0F);
    this.horn12.func_78787_b(64, 32);
    this.horn12.field_78809_i = true;
    setRotation(this.horn12, -0.0569039F, 0.0F, 0.0F);
    // Model-wide texture size, matching the 64 by 32 given to each part.
    this.field_78090_t = 64;
    this.field_78089_u = 32;
    this.horn22 = new ModelRenderer(this, 22, 0);
    this.horn22.func_78789_a(4.0F, -4.0F, -9.0F, 1, 1, 3);
    this.horn22.func_78793_a(0.0F, -1.0F, -3.0F);
    this.horn22.func_78787_b(64, 32);
    this.horn22.field_78809_i = true;
    setRotation(this.horn22, -0.0569039F, 0.0F, 0.0F);
    this.horn21 = new ModelRenderer(this, 22, 0);
    this.horn21.func_78789_a(3.0F, -4.0F, -6.0F, 2, 2, 2);
    this.horn21.func_78793_a(0.0F, -1.0F, -3.0F);
    this.horn21.func_78787_b(64, 32);
    this.horn21.field_78809_i = true;
    setRotation(this.horn21, -0.0569039F, 0.0F, 0.0F);
    this.horn2 = new ModelRenderer(this, 22, 0);
    this.horn2.func_78789_a(2.0F, -3.0F, -5.0F, 2, 2, 2);
    this.horn2.func_78793_a(0.0F, -1.0F, -3.0F);
    this.horn2.func_78787_b(64, 32);
    this.horn2.field_78809_i = true;
    setRotation(this.horn2, -0.0569039F, 0.0F, 0.0F);
    // horns are children of the head so they follow its rotation
    this.field_78150_a.func_78792_a(this.horn1);
    this.field_78150_a.func_78792_a(this.horn11);
    this.field_78150_a.func_78792_a(this.horn12);
    this.field_78150_a.func_78792_a(this.horn2);
    this.field_78150_a.func_78792_a(this.horn21);
    this.field_78150_a.func_78792_a(this.horn22);
  }

  @Override
  public void func_78088_a(Entity par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
  {
    // The pose is refreshed with the same arguments before any part is drawn, and every part is
    // rendered at scale par7.
    super.func_78088_a(par1Entity, par2, par3, par4, par5, par6, par7);
    func_78087_a(par2, par3, par4, par5, par6, par7, par1Entity);
    this.field_78150_a.func_78785_a(par7);
    this.field_78148_b.func_78785_a(par7);
    this.field_78149_c.func_78785_a(par7);
    this.field_78146_d.func_78785_a(par7);
    this.field_78147_e.func_78785_a(par7);
    this.field_78144_f.func_78785_a(par7);
  }

  /**
   * Writes the three angles straight into the part's x, y and z rotation fields, replacing any
   * earlier values.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  @Override
  public void func_78087_a(float par1, float par2, float par3, float par4, float par5, float par6, Entity par7Entity)
  {
    super.func_78087_a(par1, par2, par3, par4, par5, par6, par7Entity);
  }
}
