/*
 * Renders the bull mob through the standard living-entity pipeline, changing only a fixed lift and
 * stretch after the superclass's pre-render step and returning one fixed texture.
 */
package chocolate.mods.BD.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderBull extends RenderLiving {

	public RenderBull(ModelBase model, float shadow) {
		super(model, shadow);
	}

	@Override
	public void func_76986_a(Entity entityliving, double x,
			double y, double z, float yaw, float partialTicks) {
		super.func_76986_a(entityliving, x, y, z, yaw, partialTicks);
	}

	@Override
	protected void func_77041_b(EntityLivingBase entityliving, float partialTicks) {
		super.func_77041_b(entityliving, partialTicks);
		GL11.glTranslatef(0, 0.36F, 0);
		GL11.glScalef(1.5f, 1.2f, 1.2f);
	}

	protected void rotateCorpse(EntityLiving entityLiving, float ageInTicks,
			float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, ageInTicks,
				rotationYaw, partialTicks);
	}

	/**
	 * One ResourceLocation shared by every bull this renderer draws.
	 */
	ResourceLocation texture = new ResourceLocation("betterdungeons:textures/entity/icebull.png");

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

}
