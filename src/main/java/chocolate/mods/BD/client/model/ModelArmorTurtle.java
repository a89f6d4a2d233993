package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Turtle armour. Part 0 is the body, with a shell on the back; part 1 the helmet, with a beak over
 * the face.
 */
public class ModelArmorTurtle extends ModelBiped {

	public ModelArmorTurtle(float expand, int part) {
		super(expand);
		// Any part other than 0 gives the helmet.
		if (part == 0) {
			ModelRenderer shell = new ModelRenderer(this, 16, 16);
			// The shell spans z 2 to 5, just behind the body's back face at z 2.
			shell.func_78790_a(-5.0F, -1.0F, 2.0F, 10, 13, 3, expand);
			field_78115_e.func_78792_a(shell);
		} else {
			ModelRenderer beak = new ModelRenderer(this, 0, 0);
			beak.func_78790_a(-2.0F, -4.0F, -6.0F, 4, 3, 2, expand);
			field_78116_c.func_78792_a(beak);
		}
	}
}
