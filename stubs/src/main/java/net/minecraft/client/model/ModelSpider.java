// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/** The spider: head, neck, body and eight legs spread sideways that step in pairs. */
public class ModelSpider extends ModelBase {
	private final ModelRenderer[] legs = new ModelRenderer[8];

	public ModelSpider() {
		new ModelRenderer(this, 32, 4).func_78789_a(-4, -4, -8, 8, 8, 8).func_78793_a(0, 15, -3);
		new ModelRenderer(this, 0, 0).func_78789_a(-3, -3, -3, 6, 6, 6).func_78793_a(0, 15, 0);
		new ModelRenderer(this, 0, 12).func_78789_a(-5, -4, -6, 10, 8, 12).func_78793_a(0, 15, 9);
		for (int i = 0; i < 8; i++) {
			boolean right = i % 2 == 0;
			legs[i] = new ModelRenderer(this, 18, 0).func_78789_a(right ? -15 : -1, -1, -1, 16, 2, 2);
			legs[i].func_78793_a(right ? -4 : 4, 15, 2 - i / 2);
		}
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale) {
		// Only poses the legs and draws nothing, unlike Minecraft, whose render also draws the
		// head, neck, body and legs.
		func_78087_a(limbSwing, limbSwingAmount, age, headYaw, headPitch, scale, entity);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity) {
		for (int i = 0; i < 8; i++) {
			float side = i % 2 == 0 ? 1 : -1, pair = i / 2;
			legs[i].field_78808_h = side * (float) Math.PI / 4 * 0.74F;
			legs[i].field_78796_g = side * ((float) Math.PI / 8 * (pair - 1.5F))
					+ MathHelper.func_76134_b(limbSwing * 1.33F + pair * (float) Math.PI / 2) * 0.4F * limbSwingAmount;
		}
	}
}
