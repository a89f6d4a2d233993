/*
 * Renders humans with ModelOgre for the body and both armor models (scales 1.0 and 0.5), and sets
 * featherY to -0.3 once the base constructor has run.
 */
package chocolate.mods.BD.client.rendererHuman;

import chocolate.mods.BD.client.model.ModelOgre;

import net.minecraft.util.ResourceLocation;

public class RenderHumanOgre extends RenderHuman
{

	public RenderHumanOgre(float shadowSize, ResourceLocation texture) 
	{
		super(new ModelOgre(), shadowSize, texture);
		featherY = -0.3F;
	}
	
	@Override
	protected void func_82421_b()
	{
		field_82423_g = new ModelOgre(1.0F);
		field_82425_h = new ModelOgre(0.5F);
	}
	
}
