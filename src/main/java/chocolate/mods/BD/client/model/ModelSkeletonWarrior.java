/*
 * Replaces all four biped limbs with thin boxes two units square and twelve long. Each box is
 * grown by the given expansion, so the same model can also serve as an armour layer.
 */
package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * Human model with a skeleton's thin arms and legs, two units square.
 */
public class ModelSkeletonWarrior extends ModelHuman {

	public ModelSkeletonWarrior() {
		this(0.0F);
	}

	public ModelSkeletonWarrior(float expand) {
		super(expand);
		// Each limb is built as a new renderer, so its pivot has to be set again: arms at x = -5
		// and 5, and legs at x = -2 and 2 at height 12.
		field_78112_f = new ModelRenderer(this, 40, 16);
		field_78112_f.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, expand);
		field_78112_f.func_78793_a(-5.0F, 2.0F, 0.0F);
		field_78113_g = new ModelRenderer(this, 40, 16);
		field_78113_g.field_78809_i = true;
		field_78113_g.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, expand);
		field_78113_g.func_78793_a(5.0F, 2.0F, 0.0F);
		field_78123_h = new ModelRenderer(this, 0, 16);
		field_78123_h.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, expand);
		field_78123_h.func_78793_a(-2.0F, 12.0F, 0.0F);
		field_78124_i = new ModelRenderer(this, 0, 16);
		field_78124_i.field_78809_i = true;
		field_78124_i.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, expand);
		field_78124_i.func_78793_a(2.0F, 12.0F, 0.0F);
	}
}
