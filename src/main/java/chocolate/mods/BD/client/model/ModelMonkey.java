package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Human model of the mandrills: long arms and a tail that sways as the monkey walks.
 */
public class ModelMonkey extends ModelHuman {

	ModelRenderer tail;

	public ModelMonkey() {
		super();
		// Both arms are rebuilt 15 units long instead of the usual 12, replacing the ones super
		// made.
		field_78112_f = new ModelRenderer(this, 40, 16);
		field_78112_f.func_78789_a(-3.0F, -2.0F, -2.0F, 4, 15, 4);
		field_78112_f.func_78793_a(-5.0F, 2.0F, 0.0F);
		field_78113_g = new ModelRenderer(this, 40, 16);
		// Mirrored so the left arm uses the right arm's texture flipped.
		field_78113_g.field_78809_i = true;
		field_78113_g.func_78789_a(-1.0F, -2.0F, -2.0F, 4, 15, 4);
		field_78113_g.func_78793_a(5.0F, 2.0F, 0.0F);
		// The tail starts at the back of the hips and is a child of the body.
		tail = new ModelRenderer(this, 56, 16);
		tail.func_78789_a(-0.5F, 0.0F, 0.0F, 1, 1, 8);
		// The tail sits 11 units down and 2 back from the body's pivot.
		tail.func_78793_a(0.0F, 11.0F, 2.0F);
		field_78115_e.func_78792_a(tail);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
			float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		// The tail tilts a fixed 0.5 rad and sways sideways with the stride; at limbSwingAmount 0
		// it hangs still.
		tail.field_78795_f = -0.5F;
		tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
	}
}
