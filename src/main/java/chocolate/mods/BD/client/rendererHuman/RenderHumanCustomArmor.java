/*
 * Renders humans whose two armor models, set in func_82421_b, are ModelHumanCustomArmor built at
 * 1.0 and 0.5, while the body model and texture pass straight to RenderHuman.
 */
package chocolate.mods.BD.client.rendererHuman;

import chocolate.mods.BD.client.model.ModelHumanCustomArmor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.util.ResourceLocation;

public class RenderHumanCustomArmor extends RenderHuman {

	public RenderHumanCustomArmor(ModelBiped modelbase, float shadowSize,
			ResourceLocation texture) {
		super(modelbase, shadowSize, texture);
	}

	@Override
	protected void func_82421_b()
	{
		field_82423_g = new ModelHumanCustomArmor(1.0F);
		field_82425_h = new ModelHumanCustomArmor(0.5F);
	}

}
