package chocolate.mods.BD.client;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Biped renderer for a model of the mod's own, with a fixed texture.
 */
public class RenderBipedCustom extends RenderBiped {

	ResourceLocation texture;

	public RenderBipedCustom(ModelBiped model, float shadowSize, ResourceLocation texture) {
		super(model, shadowSize);
		this.texture = texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Every entity drawn by this renderer gets the texture given at construction.
		return texture;
	}
}
