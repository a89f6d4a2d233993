// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;

/**
 * The renderers by entity class (an entity without its own uses its nearest superclass's) and
 * the view they draw in.
 */
public class RenderManager {
	public static RenderManager field_78727_a = new RenderManager();
	public final Map<Class<?>, Render> field_78729_o = new HashMap<Class<?>, Render>();
	public TextureManager field_78724_e;
	public ItemRenderer field_78721_f;
	public GameSettings field_78733_k;
	public float field_78735_i, field_78732_j;

	public Render func_78715_a(Class<?> cls) {
		Render r = field_78729_o.get(cls);
		return r == null && cls != Entity.class && cls.getSuperclass() != null ? func_78715_a(cls.getSuperclass()) : r;
	}

	public void func_78719_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		Render r = func_78715_a(entity.getClass());
		// Minecraft also draws the shadow and fire after this call.
		if (r != null)
			r.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}
}
