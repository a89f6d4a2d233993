package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * Human model of the shadow walkers: a gaunt body with thin arms that hang down to the knees.
 */
public class ModelWalker extends ModelHuman {

	public ModelWalker() {
		super();
		field_78112_f = new ModelRenderer(this, 40, 16);
		field_78112_f.func_78789_a(-2.0F, -2.0F, -1.0F, 2, 16, 2);
		field_78112_f.func_78793_a(-5.0F, 2.0F, 0.0F);
		field_78113_g = new ModelRenderer(this, 40, 16);
		field_78113_g.field_78809_i = true;
		field_78113_g.func_78789_a(0.0F, -2.0F, -1.0F, 2, 16, 2);
		field_78113_g.func_78793_a(5.0F, 2.0F, 0.0F);
	}
}
