package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Body of the turtle boss: a broad shell on four short legs. The head is a part entity of its own.
 */
public class ModelTurtle extends ModelBase {

	ModelRenderer shell;
	ModelRenderer[] legs = new ModelRenderer[4];

	public ModelTurtle() {
		// A 128x64 texture, large enough for the 20x8x24 shell.
		field_78090_t = 128;
		field_78089_u = 64;
		shell = new ModelRenderer(this, 0, 0);
		shell.func_78789_a(-10.0F, -8.0F, -12.0F, 20, 8, 24);
		shell.func_78793_a(0.0F, 19.0F, 0.0F);
		// Legs 0 and 1 are the front pair, 2 and 3 the back pair; even ones on the right.
		for (int i = 0; i < legs.length; i++) {
			legs[i] = new ModelRenderer(this, 0, 32);
			legs[i].func_78789_a(-2.0F, 0.0F, -2.0F, 4, 6, 4);
			// Example: leg 2 gets x -7 and z 8, the right back leg.
			legs[i].func_78793_a(i % 2 == 0 ? -7.0F : 7.0F, 18.0F, i < 2 ? -8.0F : 8.0F);
		}
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float headYaw, float headPitch, float scale) {
		// Pose first; the legs are not children of the shell, so each is drawn on its own.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		shell.func_78785_a(scale);
		for (int i = 0; i < legs.length; i++)
			legs[i].func_78785_a(scale);
	}

	/**
	 * Legs 0 and 3 take phase 0 and legs 1 and 2 take phase pi; at limbSwingAmount 0 every leg
	 * stands straight.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
			float headPitch, float scale, Entity entity) {
		// Diagonal legs step together, half a stride out of phase with the other two.
		for (int i = 0; i < legs.length; i++)
			legs[i].field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (i == 0 || i == 3 ? 0.0F : 3.1415927F))
					* 1.4F * limbSwingAmount;
	}
}
