package chocolate.mods.BD.client.rendererHuman;

import chocolate.mods.BD.client.model.ModelEndermenArmored;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.util.ResourceLocation;

/**
 * Renderer of the armoured endermen: the enderman's skin, with armour layers that follow its long
 * limbs.
 */
public class RenderHumanEnderman extends RenderHuman
{

	public RenderHumanEnderman(ModelBiped modelbase, float shadowSize)
	{
		// The base game's enderman skin, with no mod domain.
		super(modelbase, shadowSize, new ResourceLocation("textures/entity/enderman/enderman.png"));
	}

	@Override
	protected void func_82421_b()
	{
		// The armour is built from the enderman body so that it sits on the raised, long limbs.
		field_82423_g = new ModelEndermenArmored(1.0F);
		field_82425_h = new ModelEndermenArmored(0.5F);
	}

}
