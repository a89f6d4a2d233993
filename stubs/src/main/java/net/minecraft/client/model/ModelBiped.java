// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * A two-legged model on the standard 64x32 skin layout: head, hat layer, ears, body, arms and
 * legs, posed by its animation from walking, looking, swinging, sneaking, riding and aiming.
 */
public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c, field_78114_d, field_78115_e, field_78112_f, field_78113_g, field_78123_h, field_78124_i, field_78121_j;
	/** Held items drawn in each hand: 0 none, 1 an item, 3 a blocking sword. */
	public int field_78119_l, field_78120_m;
	public boolean field_78117_n, field_78118_o;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float grow) {
		this(grow, 0.0F, 64, 32);
	}

	public ModelBiped(float grow, float yOffset, int texWidth, int texHeight) {
		field_78090_t = texWidth;
		field_78089_u = texHeight;
		field_78121_j = part(24, 0, -3, -6, -1, 6, 6, 1, grow, 0, 0, 0);
		field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, grow, 0, yOffset, 0);
		field_78114_d = part(32, 0, -4, -8, -4, 8, 8, 8, grow + 0.5F, 0, yOffset, 0);
		field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, grow, 0, yOffset, 0);
		field_78112_f = part(40, 16, -3, -2, -2, 4, 12, 4, grow, -5, 2 + yOffset, 0);
		field_78113_g = new ModelRenderer(this, 40, 16);
		field_78113_g.field_78809_i = true;
		field_78113_g.func_78790_a(-1, -2, -2, 4, 12, 4, grow);
		field_78113_g.func_78793_a(5, 2 + yOffset, 0);
		field_78123_h = part(0, 16, -2, 0, -2, 4, 12, 4, grow, -1.9F, 12 + yOffset, 0);
		field_78124_i = new ModelRenderer(this, 0, 16);
		field_78124_i.field_78809_i = true;
		field_78124_i.func_78790_a(-2, 0, -2, 4, 12, 4, grow);
		field_78124_i.func_78793_a(1.9F, 12 + yOffset, 0);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float grow, float px, float py, float pz) {
		ModelRenderer r = new ModelRenderer(this, u, v);
		r.func_78790_a(x, y, z, w, h, d, grow);
		r.func_78793_a(px, py, pz);
		return r;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale) {
		// Only poses the model and draws no part, unlike Minecraft, where this also draws the
		// head, body, arms, legs and hat layer.
		func_78087_a(limbSwing, limbSwingAmount, age, headYaw, headPitch, scale, entity);
	}

	/**
	 * The head looks where the entity looks; arms and legs swing in opposition with the walk; the
	 * attack swing (field_78095_p, 0 to 1) turns the body and lifts the right arm; arms breathe
	 * slowly with the age.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity) {
		float rad = (float) Math.PI / 180.0F, pi = (float) Math.PI;
		ModelRenderer head = field_78116_c, body = field_78115_e, right = field_78112_f, left = field_78113_g;
		head.field_78796_g = field_78114_d.field_78796_g = headYaw * rad;
		head.field_78795_f = field_78114_d.field_78795_f = headPitch * rad;
		float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		right.field_78795_f = -walk;
		left.field_78795_f = walk;
		field_78123_h.field_78795_f = 1.4F * walk;
		field_78124_i.field_78795_f = -1.4F * walk;
		right.field_78796_g = left.field_78796_g = right.field_78808_h = left.field_78808_h = 0.0F;
		field_78123_h.field_78796_g = field_78124_i.field_78796_g = 0.0F;
		if (field_78093_q) {
			right.field_78795_f -= pi / 5;
			left.field_78795_f -= pi / 5;
			field_78123_h.field_78795_f = field_78124_i.field_78795_f = -2 * pi / 5;
			field_78123_h.field_78796_g = pi / 10;
			field_78124_i.field_78796_g = -pi / 10;
		}
		if (field_78119_l != 0)
			left.field_78795_f = left.field_78795_f * 0.5F - pi / 10 * field_78119_l;
		if (field_78120_m != 0)
			right.field_78795_f = right.field_78795_f * 0.5F - pi / 10 * field_78120_m;
		body.field_78796_g = 0.0F;
		if (field_78095_p > 0.0F) {
			body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(field_78095_p) * pi * 2) * 0.2F;
			right.func_78793_a(-MathHelper.func_76134_b(body.field_78796_g) * 5, right.field_78797_d, MathHelper.func_76126_a(body.field_78796_g) * 5);
			left.func_78793_a(MathHelper.func_76134_b(body.field_78796_g) * 5, left.field_78797_d, -MathHelper.func_76126_a(body.field_78796_g) * 5);
			right.field_78796_g += 3 * body.field_78796_g;
			left.field_78796_g += body.field_78796_g;
			// The arm is lifted by a plain sin(swing × π) × 1.2 here, unlike Minecraft, which
			// eases the swing through 1 − (1 − swing)⁴, adds a term from the head's pitch and also
			// tips the left arm's pitch by the body's yaw.
			right.field_78795_f -= MathHelper.func_76126_a(field_78095_p * pi) * 1.2F;
			right.field_78808_h = MathHelper.func_76126_a(field_78095_p * pi) * -0.4F;
		}
		float legY = field_78117_n ? 9.0F : 12.0F;
		body.field_78795_f = field_78117_n ? 0.5F : 0.0F;
		if (field_78117_n) {
			right.field_78795_f += 0.4F;
			left.field_78795_f += 0.4F;
		}
		field_78123_h.field_78797_d = field_78124_i.field_78797_d = legY;
		field_78123_h.field_78798_e = field_78124_i.field_78798_e = field_78117_n ? 4.0F : 0.1F;
		head.field_78797_d = field_78114_d.field_78797_d = field_78117_n ? 1.0F : 0.0F;
		if (field_78118_o) {
			right.field_78808_h = left.field_78808_h = 0.0F;
			right.field_78796_g = head.field_78796_g - 0.1F;
			left.field_78796_g = head.field_78796_g + 0.5F;
			right.field_78795_f = left.field_78795_f = head.field_78795_f - pi / 2;
		}
		float breathe = MathHelper.func_76134_b(age * 0.09F) * 0.05F + 0.05F, sway = MathHelper.func_76126_a(age * 0.067F) * 0.05F;
		right.field_78808_h += breathe;
		left.field_78808_h -= breathe;
		right.field_78795_f += sway;
		left.field_78795_f -= sway;
	}

	/** The ears follow the head; drawing them is a no-op. */
	public void func_78110_b(float scale) {
		field_78121_j.func_78793_a(field_78116_c.field_78800_c, field_78116_c.field_78797_d, field_78116_c.field_78798_e);
		field_78121_j.field_78796_g = field_78116_c.field_78796_g;
		field_78121_j.field_78795_f = field_78116_c.field_78795_f;
	}
}
