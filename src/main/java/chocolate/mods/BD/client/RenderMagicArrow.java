/*
 * Renders a magic arrow as two back-to-back end-cap quads and four fins. The texture sheet and a
 * UV offset come from the arrow's getArrowData(). The entry override casts and delegates to
 * renderMagicArrow, which keeps all transforms inside one push/pop pair, so nothing leaks to later
 * renders.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityArrowMagic;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderMagicArrow extends Render {

	ResourceLocation arrow0 = new ResourceLocation("betterdungeons:textures/entity/arrows.png");
	ResourceLocation arrow1 = new ResourceLocation("betterdungeons:textures/entity/arrows2.png");

	public void renderMagicArrow(EntityArrowMagic arrow, double x, double y, double z, float yaw, float partialTicks) {

		// getTexture() selects the sheet: true picks arrows2.png, false arrows.png.
		ResourceLocation r = arrow.getArrowData().getTexture() ? arrow1 : arrow0;
		this.func_110776_a(r);

		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);

		// Each angle is blended between two fields by partialTicks, e.g. 30 and 40 at 0.25 give
		// 32.5; the yaw is further shifted by -90.
		GL11.glRotatef(arrow.field_70126_B + (arrow.field_70177_z - arrow.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(arrow.field_70127_C + (arrow.field_70125_A - arrow.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
		byte b = 0;
		// The offsets shift the whole UV window, e.g. offset X 0.25 moves the cap's U range from 0
		// to 0.15625 up to 0.25 to 0.40625; b is 0, so b*10 adds nothing.
		float txmin = 0.0F + arrow.getArrowData().getTextureOffsetX();
		float txmax = 0.15625F + arrow.getArrowData().getTextureOffsetX();
		float tymin = (5 + b * 10) / 32.0F + arrow.getArrowData().getTextureOffsetY();
		float tymax = (10 + b * 10) / 32.0F + arrow.getArrowData().getTextureOffsetY();

		float arrowScale = 0.05625F;
		GL11.glEnable(32826);
		// shake is arrowShake minus partialTicks; only while it is positive is the arrow tilted
		// about Z by an angle scaled by shake, so the wobble fades as shake reaches 0.
		float shake = arrow.arrowShake - partialTicks;

		if (shake > 0.0F) {
			float shakeAngle = -MathHelper.func_76126_a(shake * 3.0F) * shake;
			GL11.glRotatef(shakeAngle, 0.0F, 0.0F, 1.0F);
		}

		// After a 45-degree turn, the 0.05625 scale makes the 16-unit shaft 0.9 blocks long, and
		// the -4 shift is applied in scaled space.
		GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(arrowScale, arrowScale, arrowScale);
		GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
		GL11.glNormal3f(arrowScale, 0.0F, 0.0F);

		// Two quads at x -7 with opposite normals and reversed vertex order form the tail cap,
		// facing both ways.
		tessellator.func_78382_b();
		tessellator.func_78374_a(-7.0D, -2.0D, -2.0D, (double) txmin, (double) tymin);
		tessellator.func_78374_a(-7.0D, -2.0D, 2.0D, (double) txmax, (double) tymin);
		tessellator.func_78374_a(-7.0D, 2.0D, 2.0D, (double) txmax, (double) tymax);
		tessellator.func_78374_a(-7.0D, 2.0D, -2.0D, (double) txmin, (double) tymax);
		tessellator.func_78381_a();
		GL11.glNormal3f(-arrowScale, 0.0F, 0.0F);
		tessellator.func_78382_b();
		tessellator.func_78374_a(-7.0D, 2.0D, -2.0D, (double) txmin, (double) tymin);
		tessellator.func_78374_a(-7.0D, 2.0D, 2.0D, (double) txmax, (double) tymin);
		tessellator.func_78374_a(-7.0D, -2.0D, 2.0D, (double) txmax, (double) tymax);
		tessellator.func_78374_a(-7.0D, -2.0D, -2.0D, (double) txmin, (double) tymax);
		tessellator.func_78381_a();

		// The fin window is U 0 to 0.5 and V 0 to 5/32, moved by the same offsets as the cap.
		txmin = 0.0F + arrow.getArrowData().getTextureOffsetX();
		txmax = 0.5F + arrow.getArrowData().getTextureOffsetX();
		tymin = (0 + b * 10) / 32.0F + arrow.getArrowData().getTextureOffsetY();
		tymax = (5 + b * 10) / 32.0F + arrow.getArrowData().getTextureOffsetY();

		// Each pass adds another 90-degree turn about X, so the four 16-by-4 fins end up 90
		// degrees apart.
		for (int i = 0; i < 4; ++i) {

			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);

			GL11.glNormal3f(0.0F, 0.0F, arrowScale);

			tessellator.func_78382_b();
			tessellator.func_78374_a(-8.0D, -2.0D, 0.0D, (double) txmin, (double) tymin);
			tessellator.func_78374_a(8.0D, -2.0D, 0.0D, (double) txmax, (double) tymin);
			tessellator.func_78374_a(8.0D, 2.0D, 0.0D, (double) txmax, (double) tymax);
			tessellator.func_78374_a(-8.0D, 2.0D, 0.0D, (double) txmin, (double) tymax);
			tessellator.func_78381_a();
		}

		GL11.glDisable(32826);
		GL11.glPopMatrix();

	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.renderMagicArrow((EntityArrowMagic) entity, x, y, z, yaw, partialTicks);
	}

	/**
	 * Returns null; renderMagicArrow binds its chosen sheet itself with func_110776_a.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
