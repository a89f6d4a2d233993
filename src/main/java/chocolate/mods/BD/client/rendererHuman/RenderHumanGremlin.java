package chocolate.mods.BD.client.rendererHuman;

import chocolate.mods.BD.client.model.ModelHuman;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renderer of the gremlins: a human body shrunk to the gremlin's height.
 */
public class RenderHumanGremlin extends RenderHuman
{

	public RenderHumanGremlin(float shadowSize, ResourceLocation texture)
	{
		super(new ModelHuman(), shadowSize, texture);
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		// This multiplies with the human size scale from super; a size of 1.2 gives 0.66.
		super.func_77041_b(entity, partialTicks);
		// Gremlins are 0.98 blocks tall against a human's 1.8, so the body is drawn at 0.55.
		GL11.glScalef(0.55F, 0.55F, 0.55F);
	}

}
