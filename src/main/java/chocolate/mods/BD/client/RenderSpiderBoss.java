/*
 * Draws the spider boss by adding a uniform scale, read from the boss itself, to the spider
 * renderer's pre-render step, and always binds one fixed texture.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.mobs.boss.EntitySpiderBoss;

import net.minecraft.client.renderer.entity.RenderSpider;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The host's spider renderer with the boss's own skin, scaled by the boss's spiderScaleAmount.
 */
public class RenderSpiderBoss extends RenderSpider {

	ResourceLocation texture = new ResourceLocation("betterdungeons:textures/entity/spiderBoss.png");

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
		super.func_77041_b(entity, partialTicks);
		// Only an EntitySpiderBoss may use this renderer; any other entity makes this cast throw a
		// ClassCastException.
		float scale = ((EntitySpiderBoss) entity).spiderScaleAmount();
		// Applied after the super call, so it scales on top of that setup; a scale of 2 doubles
		// the spider on every axis.
		GL11.glScalef(scale, scale, scale);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}
