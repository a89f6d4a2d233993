package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * Human model of the mecha golem: a broad armoured trunk with thick arms and legs for a rider to
 * sit on.
 */
public class ModelGolemMecha extends ModelHuman {

	public ModelGolemMecha() {
		super();
		// Each part is replaced after the biped built it, and the new boxes take no expansion.
		field_78115_e = new ModelRenderer(this, 16, 16);
		field_78115_e.func_78789_a(-6.0F, 0.0F, -3.0F, 12, 12, 6);
		// The biped pose keeps the arm pivots at x = -5 and 5, so the width is in the box offsets.
		field_78112_f = new ModelRenderer(this, 40, 16);
		field_78112_f.func_78789_a(-6.0F, -2.0F, -2.5F, 5, 14, 5);
		field_78112_f.func_78793_a(-5.0F, 2.0F, 0.0F);
		field_78113_g = new ModelRenderer(this, 40, 16);
		field_78113_g.field_78809_i = true;
		field_78113_g.func_78789_a(1.0F, -2.0F, -2.5F, 5, 14, 5);
		field_78113_g.func_78793_a(5.0F, 2.0F, 0.0F);
		field_78123_h = new ModelRenderer(this, 0, 16);
		field_78123_h.func_78789_a(-2.5F, 0.0F, -2.5F, 5, 12, 5);
		// Legs pivot at x -3 and 3, their 5-wide boxes spanning -5.5 to -0.5 and 0.5 to 5.5.
		field_78123_h.func_78793_a(-3.0F, 12.0F, 0.0F);
		field_78124_i = new ModelRenderer(this, 0, 16);
		field_78124_i.field_78809_i = true;
		field_78124_i.func_78789_a(-2.5F, 0.0F, -2.5F, 5, 12, 5);
		field_78124_i.func_78793_a(3.0F, 12.0F, 0.0F);
	}
}
