package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * Human model with a bull's head: a snout and two horns fixed to the head, so they turn with it.
 */
public class ModelMinotaur extends ModelHuman {

	public ModelMinotaur() {
		super();
		// The snout and horns are children of the head, so they follow its yaw and pitch.
		ModelRenderer snout = new ModelRenderer(this, 32, 0);
		snout.func_78789_a(-3.0F, -4.0F, -6.0F, 6, 4, 2);
		field_78116_c.func_78792_a(snout);
		ModelRenderer hornRight = new ModelRenderer(this, 56, 16);
		// Both horns use texture patch 56,16 and sit 8 units above the head's pivot, one on each
		// side.
		hornRight.func_78789_a(-8.0F, -8.0F, -1.0F, 4, 1, 1);
		field_78116_c.func_78792_a(hornRight);
		ModelRenderer hornLeft = new ModelRenderer(this, 56, 16);
		hornLeft.func_78789_a(4.0F, -8.0F, -1.0F, 4, 1, 1);
		field_78116_c.func_78792_a(hornLeft);
	}
}
