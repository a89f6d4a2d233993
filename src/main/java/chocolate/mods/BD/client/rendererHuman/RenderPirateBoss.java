/*
 * Renders the pirate boss with ModelHuman and hides its left-hand item, helmet feather and cape
 * whenever func_82150_aj() on the boss returns true. Otherwise each of those three calls goes to
 * RenderHuman unchanged.
 */
package chocolate.mods.BD.client.rendererHuman;

import chocolate.mods.BD.client.model.ModelHuman;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.mobs.boss.EntityPirateBoss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderPirateBoss extends RenderHuman
{

	public RenderPirateBoss(float shadowSize, ResourceLocation texture) 
	{
		super(new ModelHuman(), shadowSize, texture);
	}
	
	protected void renderLeftHandItem(EntityLiving entityliving, float partialTicks)
	{
		// Each override casts to EntityPirateBoss, so this renderer may only be bound to that
		// entity type.
		if (!((EntityPirateBoss)entityliving).func_82150_aj()){
			super.renderLeftHandItem(entityliving, partialTicks);
		}
	}
	
	protected void renderHelmetFeather(EntityHuman entity)
	{
		if (!((EntityPirateBoss)entity).func_82150_aj()){
			super.renderHelmetFeather(entity);
		}
	}
	
	protected void renderCape(EntityHuman entity)
	{
		if (!((EntityPirateBoss)entity).func_82150_aj()){
			super.renderCape(entity);
		}
	}
}
