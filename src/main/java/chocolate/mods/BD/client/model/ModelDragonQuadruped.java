package chocolate.mods.BD.client.model;

import chocolate.mods.BD.mobs.boss.EntityWyvern;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Four-legged winged dragon (the wyvern): body, head with a jaw that opens while the wyvern's mouth
 * is open, four legs, two flapping wings and a tail.
 */
public class ModelDragonQuadruped extends ModelBase {

	ModelRenderer body;
	ModelRenderer head;
	ModelRenderer jaw;
	ModelRenderer tail;
	ModelRenderer wingRight;
	ModelRenderer wingLeft;
	ModelRenderer[] legs = new ModelRenderer[4];

	public ModelDragonQuadruped() {
		field_78090_t = 128;
		// Texture coordinates assume a 128 by 64 texture.
		field_78089_u = 64;
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-6.0F, -5.0F, -10.0F, 12, 10, 20);
		body.func_78793_a(0.0F, 12.0F, 0.0F);
		head = new ModelRenderer(this, 64, 0);
		head.func_78789_a(-3.0F, -3.0F, -8.0F, 6, 6, 8);
		head.func_78793_a(0.0F, 9.0F, -10.0F);
		// The jaw hangs from the head, so it follows the head's turn.
		jaw = new ModelRenderer(this, 64, 14);
		jaw.func_78789_a(-2.5F, 0.0F, -7.0F, 5, 2, 7);
		jaw.func_78793_a(0.0F, 3.0F, 0.0F);
		head.func_78792_a(jaw);
		tail = new ModelRenderer(this, 64, 23);
		tail.func_78789_a(-2.0F, -2.0F, 0.0F, 4, 4, 14);
		tail.func_78793_a(0.0F, 10.0F, 10.0F);
		wingRight = new ModelRenderer(this, 0, 30);
		wingRight.func_78789_a(-16.0F, 0.0F, 0.0F, 16, 1, 12);
		wingRight.func_78793_a(-6.0F, 8.0F, -4.0F);
		wingLeft = new ModelRenderer(this, 0, 30);
		wingLeft.field_78809_i = true;
		wingLeft.func_78789_a(0.0F, 0.0F, 0.0F, 16, 1, 12);
		wingLeft.func_78793_a(6.0F, 8.0F, -4.0F);
		// Legs 0 and 1 are the front pair, 2 and 3 the back pair; even ones on the right.
		for (int i = 0; i < legs.length; i++) {
			legs[i] = new ModelRenderer(this, 0, 44);
			legs[i].func_78789_a(-1.5F, 0.0F, -1.5F, 3, 7, 3);
			legs[i].func_78793_a(i % 2 == 0 ? -5.0F : 5.0F, 17.0F, i < 2 ? -7.0F : 7.0F);
		}
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float headYaw, float headPitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		body.func_78785_a(scale);
		// The jaw is drawn through the head, its parent, not on its own.
		head.func_78785_a(scale);
		tail.func_78785_a(scale);
		wingRight.func_78785_a(scale);
		wingLeft.func_78785_a(scale);
		for (int i = 0; i < legs.length; i++)
			legs[i].func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
			float headPitch, float scale, Entity entity) {
		head.field_78796_g = headYaw / 57.295776F;
		head.field_78795_f = headPitch / 57.295776F;
		// Opens 0.6 radians only while an EntityWyvern's mouthOpenTime is above 0; other entities
		// keep it shut.
		jaw.field_78795_f = entity instanceof EntityWyvern && ((EntityWyvern) entity).mouthOpenTime > 0 ? 0.6F : 0.0F;
		// The wings beat continuously, mirrored; the tail sways with the stride.
		float flap = MathHelper.func_76134_b(ageInTicks * 0.3F) * 0.6F;
		wingRight.field_78808_h = flap;
		wingLeft.field_78808_h = -flap;
		// The sway scales with limbSwingAmount, so a standing wyvern holds its tail still.
		tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		// Legs 0 and 3 share a phase and 1 and 2 are half a cycle behind, so diagonal legs step
		// together.
		for (int i = 0; i < legs.length; i++)
			legs[i].field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (i == 0 || i == 3 ? 0.0F : 3.1415927F))
					* 1.4F * limbSwingAmount;
	}
}
