// Stand-in for FML's class (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/** Entity renderers of the mods, handed to the host's RenderManager as they are registered. */
public class RenderingRegistry {
	/**
	 * Applied at once here; FML defers it to a later step.
	 */
	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
		RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
		renderer.func_76976_a(RenderManager.field_78727_a);
	}
}
