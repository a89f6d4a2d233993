/*
 * Client-only biped model on a 128x128 texture. The constructor builds six parts, some with two
 * boxes each. func_78088_a poses the parts and then draws them. func_78087_a sets a walking cycle
 * from the limb values and adds attack poses read directly from the entity on each call. The
 * entity must be an EntityGiant, because func_78087_a casts it without a check.
 */
package chocolate.mods.BD.client.model;

import chocolate.mods.BD.mobs.boss.EntityGiant;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class ModelGolemBoss extends ModelBiped {
	/**
	 * Passes expansion 0 and, through the one-argument constructor, a yOffset of -7.
	 */
	public ModelGolemBoss() {
		this(0.0F);
	}

	public ModelGolemBoss(float expantion) {
		this(expantion, -7.0F);
	}

	public ModelGolemBoss(float expandSize, float yOffset) {
		short width = 128;
		short height = 128;
		// Each part gets the 128x128 size before any box is added.
		field_78116_c = new ModelRenderer(this).func_78787_b(width, height);
		field_78116_c.func_78793_a(0.0F, 0.0F + yOffset, -2.0F);
		field_78116_c.func_78784_a(0, 0).func_78790_a(-4.0F, -12.0F, -5.5F, 8, 10, 8, expandSize);
		field_78116_c.func_78784_a(24, 0).func_78790_a(-1.0F, -5.0F, -7.5F, 2, 4, 2, expandSize);

		field_78115_e = new ModelRenderer(this).func_78787_b(width, height);
		field_78115_e.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
		field_78115_e.func_78784_a(0, 40).func_78790_a(-9.0F, -2.0F, -6.0F, 18, 12, 11, expandSize);
		field_78115_e.func_78784_a(0, 70).func_78790_a(-4.5F, 10.0F, -3.0F, 9, 5, 6, expandSize + 0.5F);
		// Both arm parts use the fixed point (0, -7, 0) rather than yOffset. They sit to either
		// side only through their box x values of -13 and 9.
		field_78112_f = new ModelRenderer(this).func_78787_b(width, height);
		field_78112_f.func_78793_a(0.0F, -7.0F, 0.0F);
		field_78112_f.func_78784_a(60, 21).func_78790_a(-13.0F, -2.5F, -3.0F, 4, 30, 6, expandSize);

		field_78113_g = new ModelRenderer(this).func_78787_b(width, height);
		field_78113_g.func_78793_a(0.0F, -7.0F, 0.0F);
		field_78113_g.func_78784_a(60, 58).func_78790_a(9.0F, -2.5F, -3.0F, 4, 30, 6, expandSize);
		// field_78124_i and field_78123_h stand at x -4 and 5 at height 18 + yOffset, which is 11
		// with the default yOffset.
		field_78124_i = new ModelRenderer(this, 0, 22).func_78787_b(width, height);
		field_78124_i.func_78793_a(-4.0F, 18.0F + yOffset, 0.0F);
		field_78124_i.func_78784_a(37, 0).func_78790_a(-3.5F, -3.0F, -3.0F, 6, 16, 5, expandSize);

		field_78123_h = new ModelRenderer(this, 0, 22).func_78787_b(width, height);
		field_78123_h.field_78809_i = true;
		field_78123_h.func_78784_a(60, 0).func_78793_a(5.0F, 18.0F + yOffset, 0.0F);
		field_78123_h.func_78790_a(-3.5F, -3.0F, -3.0F, 6, 16, 5, expandSize);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// The pose is computed here before drawing, and the superclass draw is not called, so only
		// these six parts are drawn. field_78114_d gets angles in func_78087_a but is not drawn by
		// this method.
		func_78087_a(f, f1, f2, f3, f4, f5, entity);

		field_78116_c.func_78785_a(f5);
		field_78115_e.func_78785_a(f5);
		field_78124_i.func_78785_a(f5);
		field_78123_h.func_78785_a(f5);
		field_78112_f.func_78785_a(f5);
		field_78113_g.func_78785_a(f5);
	}

	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
		// 57.295776 is 180/π, so f3 and f4 are treated as degrees: 90 becomes about 1.5708.
		field_78116_c.field_78796_g = (f3 / 57.295776F);
		field_78116_c.field_78795_f = (f4 / 57.295776F);
		field_78114_d.field_78796_g = this.field_78116_c.field_78796_g;
		field_78114_d.field_78795_f = this.field_78116_c.field_78795_f;

		// Arms and legs swing in opposite phases. With f 0 and f1 1, field_78112_f gets cos(π) =
		// -1, field_78113_g gets 1, field_78123_h gets 1.4 and field_78124_i gets -1.4.
		this.field_78112_f.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * 2.0F * f1 * 0.5F;
		this.field_78113_g.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F) * 2.0F * f1 * 0.5F);
		this.field_78112_f.field_78808_h = 0.0F;
		this.field_78113_g.field_78808_h = 0.0F;
		field_78123_h.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F) * 1.4F * f1);
		field_78124_i.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * 1.4F * f1);
		field_78123_h.field_78796_g = 0.0F;
		field_78124_i.field_78796_g = 0.0F;

		// The cast throws ClassCastException for other entity types.
		EntityGiant e = (EntityGiant) entity;
		int attackAnim = e.getAttackAminTime();
		boolean attacking = e.isAttacking();
		int maxAttackAnimTime = e.getMaxAttackAnimTime();
		int attackType = e.getAttackType();

		if(attacking){
			if(attackType==0 || attackType==2){
				// Progress is attackAnim + (attackAnim - 1)·f5 over maxAttackAnimTime, scaled by
				// 4.82. Because it is float division, a zero maxAttackAnimTime yields infinity or
				// NaN, not an exception. Types 0 and 2 add cos(modvar)·1.8 - 0.8 to field_78112_f.
				float modvar = ((float)(attackAnim+(attackAnim-1)*f5)/(float)maxAttackAnimTime)*4.82F;
				ModelRenderer rightArm = field_78112_f;
				rightArm.field_78795_f = (float) (rightArm.field_78795_f + (MathHelper.func_76134_b(modvar)*1.8D-(double)0.8f));
			}
			// Types 1 and 2 add the same kind of swing to field_78113_g, with the scale 4.14
			// instead.
			if(attackType==1 || attackType==2){
				float modvar = ((float)(attackAnim+(attackAnim-1)*f5)/(float)maxAttackAnimTime)*4.14F;
				ModelRenderer leftArm = field_78113_g;
				leftArm.field_78795_f = (float) (leftArm.field_78795_f + (MathHelper.func_76134_b(modvar)*1.8D-(double)0.8f));
			}

			// Type 6 falls into both subtracting branches, so it moves both arms.
			if(attackType==4 || attackType==6){
				float modvar = ((float)(attackAnim+(attackAnim-1)*f5)/(float)maxAttackAnimTime)*5.82F;
				this.field_78112_f.field_78795_f -= (MathHelper.func_76134_b(modvar)*1.8F-0.6F);
			}

			if(attackType==5 || attackType==6 ||attackType==7 ||attackType==8){
				float modvar = ((float)(attackAnim+(attackAnim-1)*f5)/(float)maxAttackAnimTime)*5.82F;
				this.field_78113_g.field_78795_f -= (MathHelper.func_76134_b(modvar)*1.8F-0.6F);
			}

		}

		// The -0.5 applies to both arms on every call, after any attack offset.
		field_78112_f.field_78795_f += -0.5F;
		field_78113_g.field_78795_f += -0.5F;

		// Type 3 replaces the walking leg swing with a fixed -π/4 and opposite turns of π/40.
		if(attackType==3 && attacking){
			this.field_78123_h.field_78795_f = -0.7853982F;
			this.field_78124_i.field_78795_f = -0.7853982F;
			this.field_78123_h.field_78796_g = 0.07853982F;
			this.field_78124_i.field_78796_g = -0.07853982F;
		}

	}

	private float func_78172_a(float value, float amplitude) {
		return (Math.abs(value % amplitude - amplitude * 0.5F) - amplitude * 0.25F) / (amplitude * 0.25F);
	}
}
