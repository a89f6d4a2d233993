package chocolate.mods.BD.client.model;

import chocolate.mods.BD.mobs.EntityTurtlePart;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Model of a turtle boss part: the head part is a head with a beak, any other part a block of
 * shell that fills its one-block hit box.
 */
public class ModelTurtlePart extends ModelBase {

	ModelRenderer head;
	ModelRenderer shell;

	public ModelTurtlePart() {
		field_78090_t = 128;
		field_78089_u = 64;
		head = new ModelRenderer(this, 0, 42);
		head.func_78789_a(-4.0F, 16.0F, -5.0F, 8, 8, 10);
		// The beak is a second box in the head renderer, from texture patch 36,42, so it is always
		// drawn with the head.
		head.func_78784_a(36, 42).func_78789_a(-2.0F, 20.0F, -7.0F, 4, 2, 2);
		shell = new ModelRenderer(this, 64, 32);
		// 16 units is one block, the size of the part's hit box.
		shell.func_78789_a(-8.0F, 8.0F, -8.0F, 16, 16, 16);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float headYaw, float headPitch, float scale) {
		// Any entity that is not a head part, whatever its class, is drawn as shell.
		if (entity instanceof EntityTurtlePart && ((EntityTurtlePart) entity).isHead())
			head.func_78785_a(scale);
		else
			shell.func_78785_a(scale);
	}
}
