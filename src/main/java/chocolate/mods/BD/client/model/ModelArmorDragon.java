package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Dragon helmet: the outer armour layer with a dragon's snout over the face and two horns sweeping
 * back.
 */
public class ModelArmorDragon extends ModelBiped {

	public ModelArmorDragon() {
		super(1.0F);
		ModelRenderer snout = new ModelRenderer(this, 0, 0);
		snout.func_78790_a(-3.0F, -5.0F, -9.0F, 6, 4, 4, 0.5F);
		// Added as children of the head, so the snout and horns turn and nod with it.
		field_78116_c.func_78792_a(snout);
		ModelRenderer hornRight = new ModelRenderer(this, 24, 0);
		hornRight.func_78790_a(-4.0F, -10.0F, 2.0F, 1, 1, 6, 0.5F);
		field_78116_c.func_78792_a(hornRight);
		ModelRenderer hornLeft = new ModelRenderer(this, 24, 0);
		hornLeft.func_78790_a(3.0F, -10.0F, 2.0F, 1, 1, 6, 0.5F);
		field_78116_c.func_78792_a(hornLeft);
	}
}
