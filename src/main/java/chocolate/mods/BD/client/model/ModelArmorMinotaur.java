package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Bull-head helmet: the outer armour layer with a horn standing out from each side of the head.
 */
public class ModelArmorMinotaur extends ModelBiped {

	public ModelArmorMinotaur() {
		super(1.0F);
		ModelRenderer hornRight = new ModelRenderer(this, 24, 0);
		// The horns run 4 units outward on each side, from x 5 to 9, where the 1.0-expanded head
		// ends.
		hornRight.func_78790_a(-9.0F, -8.0F, -1.0F, 4, 1, 1, 0.5F);
		field_78116_c.func_78792_a(hornRight);
		ModelRenderer hornLeft = new ModelRenderer(this, 24, 0);
		hornLeft.func_78790_a(5.0F, -8.0F, -1.0F, 4, 1, 1, 0.5F);
		field_78116_c.func_78792_a(hornLeft);
	}
}
