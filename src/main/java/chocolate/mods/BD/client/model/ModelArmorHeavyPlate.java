package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Heavy plate armour: shoulder plates over both upper arms and, for the king's set, a crown on the
 * helmet.
 */
public class ModelArmorHeavyPlate extends ModelBiped {

	public ModelArmorHeavyPlate(float expand) {
		// No crown without the king flag.
		this(expand, false);
	}

	public ModelArmorHeavyPlate(float expand, boolean king) {
		super(expand);
		ModelRenderer padRight = new ModelRenderer(this, 40, 16);
		padRight.func_78790_a(-4.0F, -3.0F, -3.0F, 5, 3, 6, expand);
		// Children of the arms, so the pads swing with them.
		field_78112_f.func_78792_a(padRight);
		ModelRenderer padLeft = new ModelRenderer(this, 40, 16);
		// The left pad reuses the right pad's texture area at 40, 16, mirrored.
		padLeft.field_78809_i = true;
		padLeft.func_78790_a(-1.0F, -3.0F, -3.0F, 5, 3, 6, expand);
		field_78113_g.func_78792_a(padLeft);
		if (king) {
			// A band around the top of the helmet.
			ModelRenderer crown = new ModelRenderer(this, 0, 0);
			crown.func_78790_a(-4.0F, -10.0F, -4.0F, 8, 2, 8, expand);
			field_78116_c.func_78792_a(crown);
		}
	}
}
