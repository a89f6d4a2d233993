/*
 * Renders skeleton-like humans, choosing a texture per entity between a stored texture and the
 * fixed wither skeleton texture. func_110775_a switches to the wither texture when an
 * EntitySkeletonMele or EntityNecromancer reports isWither(). Every other entity gets the texture
 * passed in, or skeleton.png when the shorter constructor is used.
 */
package chocolate.mods.BD.client.rendererHuman;

import chocolate.mods.BD.mobs.EntitySkeletonMele;
import chocolate.mods.BD.mobs.boss.EntityNecromancer;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderHumanSkeleton extends RenderHuman
{
	public static final ResourceLocation witherSkeletonTextures = new ResourceLocation("textures/entity/skeleton/wither_skeleton.png");
	
	public RenderHumanSkeleton(ModelBiped modelbase, float shadowSize) 
	{
		this(modelbase, shadowSize, new ResourceLocation("textures/entity/skeleton/skeleton.png"));
	}
	
	public RenderHumanSkeleton(ModelBiped modelbase, float shadowSize, ResourceLocation texture) 
	{
		// The texture is stored in this field rather than passed to super, and this field is what
		// func_110775_a returns for non-wither entities.
		super(modelbase, shadowSize);
		this.texture = texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		boolean isWither = false;
		if (entity instanceof EntitySkeletonMele){
			EntitySkeletonMele skeleton = (EntitySkeletonMele)entity;
			isWither = skeleton.isWither();
		}
		
		if (entity instanceof EntityNecromancer){
			EntityNecromancer necromancer = (EntityNecromancer)entity;
			isWither = necromancer.isWither();
		}
		
		return (isWither?witherSkeletonTextures:texture);
	}
}
