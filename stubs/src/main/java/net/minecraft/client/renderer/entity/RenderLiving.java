// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLiving extends RendererLivingEntity {
	public RenderLiving(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}

	public void func_77031_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
		// Draws no leash, unlike Minecraft, which draws it after the entity.
		super.func_130000_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	public void func_130000_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
		func_77031_a((EntityLiving) entity, x, y, z, yaw, partialTicks);
	}
}
