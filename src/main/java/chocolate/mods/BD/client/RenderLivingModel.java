package chocolate.mods.BD.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Living renderer for a model of the mod's own, with a fixed texture.
 */
public class RenderLivingModel extends RenderLiving {

	ResourceLocation texture;

	public RenderLivingModel(ModelBase model, float shadowSize, ResourceLocation texture) {
		super(model, shadowSize);
		this.texture = texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// One texture for every entity this renderer draws.
		return texture;
	}
}
