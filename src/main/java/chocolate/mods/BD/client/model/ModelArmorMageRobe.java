package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Mage robe: the biped armour with a skirt that hangs from the waist over the legs and does not
 * swing with them.
 */
public class ModelArmorMageRobe extends ModelBiped {

	public ModelArmorMageRobe() {
		this(0.0F);
	}

	public ModelArmorMageRobe(float expand) {
		super(expand);
		// Half a unit wider than the rest, so that the skirt encloses both legs.
		ModelRenderer skirt = new ModelRenderer(this, 16, 16);
		// It spans y 12 to 22: from the body's base down over 10 of the legs' 12 units.
		skirt.func_78790_a(-4.0F, 12.0F, -2.0F, 8, 10, 4, expand + 0.5F);
		field_78115_e.func_78792_a(skirt);
	}
}
