/*
 * Renders humans with a ModelGolemSmall body, and func_82421_b swaps both armor models for
 * ModelGolemSmall built at 1.0 and 0.5.
 */
package chocolate.mods.BD.client.rendererHuman;

import chocolate.mods.BD.client.model.ModelGolemSmall;

import net.minecraft.util.ResourceLocation;

public class RenderHumanGolem extends RenderHuman
{

	public RenderHumanGolem(float shadowSize, ResourceLocation texture) 
	{
		super(new ModelGolemSmall(), shadowSize, texture);
	}
	
	@Override
	protected void func_82421_b()
	{
		field_82423_g = new ModelGolemSmall(1.0F);
		field_82425_h = new ModelGolemSmall(0.5F);
	}
	
}
