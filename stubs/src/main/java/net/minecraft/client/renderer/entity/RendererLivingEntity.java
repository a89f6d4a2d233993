// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Draws a living entity with its model: sets the model's swing and riding state, turns the body,
 * lets the subclass adjust, animates and poses the model, then adds the equipped items. Only the
 * model's state changes here; the GL work is the subclasses' own.
 */
public abstract class RendererLivingEntity extends Render {
	protected ModelBase field_77045_g;

	public RendererLivingEntity(ModelBase model, float shadowSize) {
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		func_130000_a((EntityLivingBase) entity, x, y, z, yaw, partialTicks);
	}

	public void func_130000_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
		field_77045_g.field_78095_p = entity.func_70678_g(partialTicks);
		field_77045_g.field_78093_q = entity.field_70154_o != null;
		// Plain linear blend: 350 to 10 at half a tick gives 180, where Minecraft turns the short
		// way to 360.
		float body = entity.field_70760_ar + (entity.field_70761_aq - entity.field_70760_ar) * partialTicks;
		float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
		float age = entity.field_70173_aa + partialTicks;
		func_77043_a(entity, age, body, partialTicks);
		func_77041_b(entity, partialTicks);
		float amount = Math.min(1.0F, entity.field_70722_aY + (entity.field_70721_aZ - entity.field_70722_aY) * partialTicks);
		float swing = entity.field_70754_ba - entity.field_70721_aZ * (1.0F - partialTicks);
		field_77045_g.func_78086_a(entity, swing, amount, partialTicks);
		func_77036_a(entity, swing, amount, age, entity.field_70759_as - body, pitch, 0.0625F);
		func_77029_c(entity, partialTicks);
	}

	protected void func_77036_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale) {
		func_110777_b(entity);
		field_77045_g.func_78088_a(entity, limbSwing, limbSwingAmount, age, headYaw, headPitch, scale);
	}

	protected void func_77043_a(EntityLivingBase entity, float age, float bodyYaw, float partialTicks) {
	}

	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
	}

	protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
	}
}
