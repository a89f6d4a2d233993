package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * Human model of the small golems: a wide stone trunk, long heavy arms and a nose, built with the
 * given expansion so that it also serves as their armour layers.
 */
public class ModelGolemSmall extends ModelHuman {

	public ModelGolemSmall() {
		this(0.0F);
	}

	public ModelGolemSmall(float expand) {
		super(expand);
		ModelRenderer nose = new ModelRenderer(this, 24, 0);
		// Sits in front of the head's face, from z -6 to -4.
		nose.func_78790_a(-1.0F, -3.0F, -6.0F, 2, 4, 2, expand);
		field_78116_c.func_78792_a(nose);
		field_78115_e = new ModelRenderer(this, 16, 16);
		field_78115_e.func_78790_a(-5.0F, 0.0F, -3.0F, 10, 12, 6, expand);
		// The biped pose keeps the arm pivots at x = -5 and 5, so the width is in the box offsets.
		field_78112_f = new ModelRenderer(this, 40, 16);
		// Pivot -5 plus box -4 to 0 puts the right arm at x -9 to -5, right beside the 10-wide
		// trunk, and 15 long against its 12.
		field_78112_f.func_78790_a(-4.0F, -2.0F, -2.0F, 4, 15, 4, expand);
		field_78112_f.func_78793_a(-5.0F, 2.0F, 0.0F);
		field_78113_g = new ModelRenderer(this, 40, 16);
		field_78113_g.field_78809_i = true;
		field_78113_g.func_78790_a(0.0F, -2.0F, -2.0F, 4, 15, 4, expand);
		field_78113_g.func_78793_a(5.0F, 2.0F, 0.0F);
	}
}
