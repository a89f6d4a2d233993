/*
 * Draws the human model at half opacity whenever drawAsGosht returns true. Here it always does,
 * but a subclass can override it.
 */
package chocolate.mods.BD.client.model;

import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Human model of the specters, drawn half see-through as a ghost unless drawAsGosht says
 * otherwise.
 */
public class ModelSpecter extends ModelHuman {

	public ModelSpecter() {
		super();
	}

	public boolean drawAsGosht() {
		return true;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float headYaw, float headPitch, float scale) {
		// The flag is read only once, so the same check both turns blending on and turns it off
		// again.
		boolean ghost = drawAsGosht();
		if (ghost) {
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
		}
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
		// Opaque white and disabled blending are restored so that later renders are not left
		// translucent.
		if (ghost) {
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
		}
	}
}
