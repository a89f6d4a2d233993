package chocolate.mods.BD.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws an entity that is not alive, such as a boss's body part, with a model and a fixed
 * texture, placed and turned as living models are.
 */
public class RenderGeneric extends Render {

	ModelBase model;
	ResourceLocation texture;

	public RenderGeneric(ModelBase model, float shadowSize, ResourceLocation texture) {
		this.model = model;
		this.field_76989_e = shadowSize;
		this.texture = texture;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// Interpolates between the last and the current tick: a yaw going from 10 to 20 draws at
		// 15 when partialTicks is 0.5. The yaw parameter is not used.
		float rotYaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
		float rotPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180.0F - rotYaw, 0.0F, 1.0F, 0.0F);
		// Model space has y down and its ground 24 units below the origin, as for living models.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		// 1.5078125 is 24 units at 0.0625 each (1.5) plus 0.0078125.
		GL11.glTranslatef(0.0F, -1.5078125F, 0.0F);
		this.func_110777_b(entity);
		// Age in ticks plus partialTicks drives animation. Pitch goes in the head-pitch argument.
		model.func_78088_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F, rotPitch, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}
