/*
 * Renders the small golem with a fixed texture, setting the GL colour from the golem's level just
 * before the standard living render draws the model.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.EntitySmallGolem;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderSmallGolem extends RenderLiving{

	private static final ResourceLocation texture = new ResourceLocation("betterdungeons:textures/entity/golemSmall.png");

	public RenderSmallGolem(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity entity) {
		return texture;
	}

	@Override
	public void doRender(Entity entity, double par2, double par4, double par6,
			float par8, float par9) {
		// tint the golem by its level
		int lvl = ((EntitySmallGolem) entity).getlvl();
		// Levels 0, 1 and 3 each get their own colour. Level 2 sets none, so the GL colour already
		// current is kept. Any other value, negative ones included, falls to the default colour.
		switch(lvl){
		case 0:
			GL11.glColor3f(0.823529F, 0.411765F, 0.117647F);
			break;
		case 1:
			GL11.glColor3f(0.5F, 0.5F, 0.5F);
			break;
		case 2:
			break;
		case 3:
			GL11.glColor3f(218 / 255F, 165 / 255F, 32 / 255F);
			break;
		default:
			GL11.glColor3f(32 / 255F, 178 / 255F, 170 / 255F);
			break;
		}
		
		super.doRender(entity, par2, par4, par6, par8, par9);
	}

}
