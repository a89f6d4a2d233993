package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * One segment of the nether dragon's body chain: a block of body filling the segment's hit box,
 * with a fin along its back.
 */
public class ModelDragonPart extends ModelBase {

	ModelRenderer segment;

	public ModelDragonPart() {
		field_78090_t = 128;
		field_78089_u = 64;
		segment = new ModelRenderer(this, 0, 0);
		segment.func_78789_a(-10.0F, 4.0F, -10.0F, 20, 20, 20);
		segment.func_78784_a(80, 0).func_78789_a(-1.0F, 0.0F, -8.0F, 2, 4, 16);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float headYaw, float headPitch, float scale) {
		// No angles are set here, so the segment is drawn in whatever orientation the caller's
		// matrix holds.
		segment.func_78785_a(scale);
	}
}
