/*
 * Renders with the same ModelOgre body and armor pair (1.0 and 0.5) as RenderHumanOgre, but keeps
 * the inherited featherY.
 */
package chocolate.mods.BD.client.rendererHuman;

import chocolate.mods.BD.client.model.ModelOgre;

import net.minecraft.util.ResourceLocation;

public class RenderHumanOrc extends RenderHuman
{

	public RenderHumanOrc(float shadowSize, ResourceLocation texture) 
	{
		super(new ModelOgre(), shadowSize, texture);
	}
	
	@Override
	protected void func_82421_b()
	{
		field_82423_g = new ModelOgre(1.0F);
		field_82425_h = new ModelOgre(0.5F);
	}
	
}
