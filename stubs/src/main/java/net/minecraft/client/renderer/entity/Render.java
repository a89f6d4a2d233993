// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of entity; bound to the RenderManager it is registered with. */
public abstract class Render {
	protected RenderManager field_76990_c;
	protected float field_76989_e;

	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	protected abstract ResourceLocation func_110775_a(Entity entity);

	protected void func_110777_b(Entity entity) {
		func_110776_a(func_110775_a(entity));
	}

	protected void func_110776_a(ResourceLocation location) {
		field_76990_c.field_78724_e.func_110577_a(location);
	}

	public void func_76976_a(RenderManager manager) {
		field_76990_c = manager;
	}
}
