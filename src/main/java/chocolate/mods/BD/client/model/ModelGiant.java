/*
 * Draws the giant boss as a biped at twice normal scale, with extra parts: two lower arm parts
 * attached under the arms, ears and a mouth attached to field_78116_c, and a tail. The tail is
 * attached to no part and is drawn as fifteen segments after the body. func_78086_a copies the
 * entity's attack state into four fields. func_78087_a later reads those fields to add attack
 * swings to the arms, or to fix the legs for attack type 3, on top of the superclass walk pose.
 * Both methods cast the entity to EntityGiant, so only that type may be used with this model.
 */
package chocolate.mods.BD.client.model;

import chocolate.mods.BD.mobs.boss.EntityGiant;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * The model of the giant.
 */
public class ModelGiant extends ModelBiped {

	/**
	 * These are children of field_78112_f and field_78113_g, attached in the constructor, so they
	 * are drawn together with those parts and follow their rotation.
	 */
	ModelRenderer rightarm1;
	ModelRenderer leftarm1;
	/**
	 * The ears and mouth become children of field_78116_c. The tail is added to no part and is
	 * drawn only by the loop in func_78088_a.
	 */
	ModelRenderer earR;
	ModelRenderer earL;
	ModelRenderer mouth;
	ModelRenderer tail;

	/**
	 * Attack state copied from the entity in func_78086_a. func_78087_a reads these fields, so
	 * they hold whatever the last func_78086_a call stored.
	 */
	boolean attacking;
	int attackAnim;
	int maxAttackAnimTime;
	int attackType;

	public ModelGiant() {
		field_78090_t = 64;
		field_78089_u = 32;

		field_78116_c = new ModelRenderer(this, 0, 0);
		field_78116_c.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
		field_78116_c.func_78793_a(0F, 0F, 0F);
		field_78116_c.func_78787_b(64, 32);
		field_78116_c.field_78809_i = true;
		setRotation(field_78116_c, 0F, 0F, 0F);

		field_78115_e = new ModelRenderer(this, 16, 16);
		field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
		field_78115_e.func_78793_a(0F, 0F, 0F);
		field_78115_e.func_78787_b(64, 32);
		field_78115_e.field_78809_i = true;
		setRotation(field_78115_e, 0F, 0F, 0F);

		field_78112_f = new ModelRenderer(this, 40, 16);
		field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
		field_78112_f.func_78793_a(-5F, 2.0F, 0F);
		field_78112_f.func_78787_b(64, 32);
		field_78112_f.field_78809_i = true;
		setRotation(field_78112_f, 0F, 0F, 0F);

		field_78113_g = new ModelRenderer(this, 40, 16);
		field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
		field_78113_g.func_78793_a(5F, 2.0F, 0F);
		field_78113_g.func_78787_b(64, 32);
		field_78113_g.field_78809_i = true;
		setRotation(field_78113_g, 0F, 0F, 0F);

		field_78123_h = new ModelRenderer(this, 0, 16);
		field_78123_h.func_78789_a(-2F, 0F, 0F, 4, 12, 4);
		field_78123_h.func_78793_a(-2F, 12F, 0F);
		field_78123_h.func_78787_b(64, 32);
		field_78123_h.field_78809_i = true;
		setRotation(field_78123_h, 0F, 0F, 0F);

		field_78124_i = new ModelRenderer(this, 0, 16);
		field_78124_i.func_78789_a(-2F, 0F, 0F, 4, 12, 4);
		field_78124_i.func_78793_a(2F, 12F, 0F);
		field_78124_i.func_78787_b(64, 32);
		field_78124_i.field_78809_i = true;
		setRotation(field_78124_i, 0F, 0F, 0F);

		rightarm1 = new ModelRenderer(this, 40, 16);
		rightarm1.func_78789_a(-2F, 0F, -2F, 4, 10, 4);
		rightarm1.func_78793_a(-1F, 10F, 0F);
		rightarm1.func_78787_b(64, 32);
		rightarm1.field_78809_i = true;
		setRotation(rightarm1, 0F, 0F, 0F);

		leftarm1 = new ModelRenderer(this, 40, 16);
		leftarm1.func_78789_a(-2F, 0F, -2F, 4, 10, 4);
		leftarm1.func_78793_a(1F, 10F, 0F);
		leftarm1.func_78787_b(64, 32);
		leftarm1.field_78809_i = true;
		setRotation(leftarm1, 0F, 0F, 0F);

		field_78112_f.func_78792_a(rightarm1);
		field_78113_g.func_78792_a(leftarm1);

		earR = new ModelRenderer(this, 0, 0);
		earR.func_78789_a(4F, -5F, -1F, 2, 2, 1);
		earR.field_78809_i = true;
		earL = new ModelRenderer(this, 0, 0);
		earL.func_78789_a(-6F, -5F, -1F, 2, 2, 1);

		mouth = new ModelRenderer(this, 25, 0);
		mouth.func_78789_a(-2F, -3F, -6F, 4, 3, 3);

		field_78116_c.func_78792_a(earR);
		field_78116_c.func_78792_a(earL);
		field_78116_c.func_78792_a(mouth);

		// The func_78793_a values set here are overwritten for every tail segment in func_78088_a.
		tail = new ModelRenderer(this, 0, 20);
		tail.func_78789_a(0F, 0F, 0F, 1, 1, 1);
		tail.func_78793_a(0F, -3F, 14F);
	}

	@Override
	public void func_78088_a(Entity entity, float limb, float limbYaw, float tick, float yaw, float pitch, float f5) {
		// The scale and translate are applied before the superclass draws, so the body, its
		// children and the tail drawn afterwards all share the doubled size.
		GL11.glScalef(2F, 2F, 2F);
		GL11.glTranslatef(0F, -0.6F, 0F);
		// field_78117_n is set to true before the superclass call, so that drawing pass sees it on
		// every frame.
		field_78117_n = true;
		super.func_78088_a(entity, limb, limbYaw, tick, yaw, pitch, f5);

		// The tail is drawn as a chain of small segments, each placed at the end of the previous one
		float x = -0.5F;
		float y = 8.0F;
		float z = 9.5F;
		// Each step moves by (-sin g·cos f, sin f, -cos g·cos f)·0.8, a vector whose length is
		// exactly 0.8, so successive segments are always 0.8 apart whatever the angles.
		for (int i = 0; i < 15; i++) {
			// With limb 0 and i 0, sway is cos(30π) = 1, giving a field_78795_f of 3.96. swing
			// depends on tick, so the tail also moves over time.
			float sway = (float) Math.cos((15.0D - i / 15.0D + limb / 10) * Math.PI * 2.0D);
			float swing = (float) Math.cos((i / 20.0D + tick / 50F) * Math.PI * 2.0D);
			tail.field_78795_f = 3.86F + sway / 10.0F;
			tail.field_78796_g = swing;
			tail.field_78808_h = 0f;
			tail.field_78800_c = x;
			tail.field_78797_d = y;
			tail.field_78798_e = z;
			// The step uses the angles just assigned, so the next segment starts 0.8 along this
			// one's direction. For the first segment, with tick 0, y goes from 8 to about 7.42.
			x = (float) (x - Math.sin(tail.field_78796_g) * Math.cos(tail.field_78795_f) * 0.8);
			y = (float) (y + Math.sin(tail.field_78795_f) * 0.8);
			z = (float) (z - Math.cos(tail.field_78796_g) * Math.cos(tail.field_78795_f) * 0.8);
			tail.func_78785_a(f5);
		}
	}

	@Override
	public void func_78086_a(EntityLivingBase entity, float limb, float limbYaw, float partialTick) {
		// The cast throws ClassCastException for any entity that is not an EntityGiant. The fields
		// are filled before the superclass call.
		EntityGiant e = (EntityGiant) entity;
		attackAnim = e.getAttackAminTime();
		attacking = e.isAttacking();
		maxAttackAnimTime = e.getMaxAttackAnimTime();
		attackType = e.getAttackType();
		super.func_78086_a(entity, limb, limbYaw, partialTick);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		// The 0.2 is added after the superclass pose, so it sits on top of whatever that pose set
		// for field_78115_e.
		field_78115_e.field_78795_f += 0.2f;

		// rightarm1 and leftarm1 share the same walking phase, cos(f·0.6662 + π)·f1, since 2.0·0.5
		// = 1. Only rightarm1 gets the f2-driven sway of up to 0.1 on field_78808_h and ±0.05 on
		// field_78795_f.
		rightarm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 2.0F * f1 * 0.5F;
		rightarm1.field_78808_h = 0.0F;
		rightarm1.field_78808_h += MathHelper.func_76134_b(f2 * 0.09F) * 0.05F + 0.05F;
		rightarm1.field_78795_f += MathHelper.func_76126_a(f2 * 0.067F) * 0.05F;
		leftarm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 2.0F * f1 * 0.5F;

		if (attacking) {
			// attackType picks the arms: 0 swings field_78112_f, 1 swings field_78113_g and 2
			// swings both. Types 4 and 6 subtract from field_78112_f, and types 5 to 8 subtract
			// from field_78113_g. Any other value leaves the arms alone.
			if (attackType == 0 || attackType == 2) {
				// With attackAnim 5, maxAttackAnimTime 10 and f5 0, modvar is 5/10·4.82 = 2.41, so
				// the arm gains cos(2.41)·1.8 - 0.8 ≈ -2.14. The division is done in float, so a
				// maxAttackAnimTime of 0 yields infinity or NaN rather than an exception.
				float modvar = (attackAnim + (attackAnim - 1) * f5) / maxAttackAnimTime * 4.82F;
				field_78112_f.field_78795_f += MathHelper.func_76134_b(modvar) * 1.8F - 0.8F;
				field_78112_f.field_78796_g -= MathHelper.func_76134_b(modvar) * 0.6F;
			}
			if (attackType == 1 || attackType == 2) {
				float modvar = (attackAnim + (attackAnim - 1) * f5) / maxAttackAnimTime * 4.14F;
				field_78113_g.field_78795_f += MathHelper.func_76134_b(modvar) * 1.8D - 0.8F;
				field_78113_g.field_78796_g += MathHelper.func_76134_b(modvar) * 0.6F;
			}
			if (attackType == 4 || attackType == 6) {
				float modvar = (attackAnim + (attackAnim - 1) * f5) / maxAttackAnimTime * 5.82F;
				field_78112_f.field_78795_f -= MathHelper.func_76134_b(modvar) * 1.8F - 0.6F;
			}
			if (attackType == 5 || attackType == 6 || attackType == 7 || attackType == 8) {
				float modvar = (attackAnim + (attackAnim - 1) * f5) / maxAttackAnimTime * 5.82F;
				field_78113_g.field_78795_f -= MathHelper.func_76134_b(modvar) * 1.8F - 0.6F;
			}
		}

		// The -0.5 is added to both arms whether or not an attack is running, after any attack
		// offset.
		field_78112_f.field_78795_f += -0.5F;
		field_78113_g.field_78795_f += -0.5F;
		// Both legs are moved to y 9 and z 5 on every call, replacing the 12 and 0 set in the
		// constructor.
		field_78124_i.func_78793_a(2.0F, 9.0F, 5.0F);
		field_78123_h.func_78793_a(-2.0F, 9.0F, 5.0F);

		// Attack type 3 overrides the leg swing: both legs are fixed at -π/4 and turned by π/40 in
		// opposite directions.
		if (attackType == 3 && attacking) {
			field_78123_h.field_78795_f = -0.7853982F;
			field_78124_i.field_78795_f = -0.7853982F;
			field_78123_h.field_78796_g = 0.07853982F;
			field_78124_i.field_78796_g = -0.07853982F;
		}
	}
}
