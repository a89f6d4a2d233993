// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/** A four-legged model: head, a body lying along the animal, and legs of the given height. */
public class ModelQuadruped extends ModelBase {
	public ModelRenderer field_78150_a, field_78148_b, field_78149_c, field_78146_d, field_78147_e, field_78144_f;

	public ModelQuadruped(int legHeight, float grow) {
		float top = 24 - legHeight;
		field_78150_a = part(0, 0, -4, -4, -8, 8, 8, 8, grow, 0, top - 6, -6);
		field_78148_b = part(28, 8, -5, -10, -7, 10, 16, 8, grow, 0, top - 7, 2);
		field_78149_c = part(0, 16, -2, 0, -2, 4, legHeight, 4, grow, -3, top, 7);
		field_78146_d = part(0, 16, -2, 0, -2, 4, legHeight, 4, grow, 3, top, 7);
		field_78147_e = part(0, 16, -2, 0, -2, 4, legHeight, 4, grow, -3, top, -5);
		field_78144_f = part(0, 16, -2, 0, -2, 4, legHeight, 4, grow, 3, top, -5);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float grow, float px, float py, float pz) {
		ModelRenderer r = new ModelRenderer(this, u, v);
		r.func_78790_a(x, y, z, w, h, d, grow);
		r.func_78793_a(px, py, pz);
		return r;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, age, headYaw, headPitch, scale, entity);
	}

	/** Head turned as the entity looks, body laid flat, diagonal legs swinging together. */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity) {
		float rad = (float) Math.PI / 180.0F;
		field_78150_a.field_78795_f = headPitch * rad;
		field_78150_a.field_78796_g = headYaw * rad;
		field_78148_b.field_78795_f = (float) Math.PI / 2;
		float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		field_78149_c.field_78795_f = field_78144_f.field_78795_f = walk;
		field_78146_d.field_78795_f = field_78147_e.field_78795_f = -walk;
	}
}
