package chocolate.mods.BD.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Renderer of the turtle boss's body; its parts are drawn by RenderGeneric with the same texture.
 */
public class RenderTurtle extends RenderLiving {

	/**
	 * The path is in the betterdungeons domain and is fixed for every turtle drawn.
	 */
	ResourceLocation texture = new ResourceLocation("betterdungeons:textures/entity/turtle.png");

	public RenderTurtle(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}
