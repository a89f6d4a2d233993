// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;

/** Draws a biped; its model shows the held item and sneaking, and it makes two armour models. */
public abstract class RenderBiped extends RenderLiving {
	protected ModelBiped field_77071_a;
	protected ModelBiped field_82423_g, field_82425_h;

	public RenderBiped(ModelBiped model, float shadowSize) {
		super(model, shadowSize);
		field_77071_a = model;
		func_82421_b();
	}

	protected void func_82421_b() {
		field_82423_g = new ModelBiped(1.0F);
		field_82425_h = new ModelBiped(0.5F);
	}

	@Override
	public void func_77031_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
		// Minecraft also sets this on both armour models; only the main model is set here.
		field_77071_a.field_78120_m = entity.func_70694_bm() != null ? 1 : 0;
		field_77071_a.field_78117_n = entity.func_70093_af();
		super.func_77031_a(entity, x, y, z, yaw, partialTicks);
	}
}
