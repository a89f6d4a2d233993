/*
 * Renders the golem boss as an enlarged biped tinted by its renderHeal value. When its powersource
 * flag is set, it also draws five random line-strip bolts around it. The entry override draws the
 * bolts first and then the body through func_77031_a. The model-drawing override binds the
 * texture, applies offset, scale and tint, and draws the model. The bolts' random source is
 * reseeded on every call from two entity fields, so equal field sums produce identical bolts.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.mobs.boss.EntityGolemBoss;

import java.util.Random;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderGolemBoss extends RenderBiped {

	public RenderGolemBoss(ModelBiped model, float shadow) {
		super(model, shadow);

	}

	@Override
	protected void func_77036_a(EntityLivingBase entityliving, float limbSwing,
			float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		this.func_110777_b(entityliving);
		// Red stays 1 while green and blue are renderHeal/2 + 0.5: renderHeal 1 gives white, 0
		// gives (1, 0.5, 0.5), a red tint.
		float renderHealth = ((EntityGolemBoss) entityliving).renderHeal;
		// Translating before scaling keeps the drop of 1 in unscaled units.
		GL11.glTranslatef(0.0F, -1F, 0.0F);

		GL11.glScalef(2F, 1.8F, 1.9F);
		GL11.glColor3f(1F, renderHealth / 2F + 0.5F, renderHealth / 2F + 0.5F);
		this.field_77045_g.func_78088_a(entityliving, limbSwing, limbSwingAmount,
					ageInTicks, netHeadYaw, headPitch, scale);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw,
			float partialTicks) {
		// The cast requires an EntityGolemBoss; another type throws ClassCastException.
		if (((EntityGolemBoss) entity).powersource) {
			renderElectricField((float) x, (float) y, (float) z, (EntityLiving) entity);
		}
		this.func_77031_a((EntityLiving) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected void func_77041_b(EntityLivingBase entityliving, float partialTicks) {
		super.func_77041_b(entityliving, partialTicks);
	}

	protected void renderElectricField(float x, float y, float z, EntityLiving entity) {
		// Two capabilities are switched off for the untextured lines and back on at the end;
		// blending is switched on below and off again after the bolts.
		GL11.glDisable(3553);
		GL11.glDisable(2896);
		Tessellator tessellator = Tessellator.field_78398_a;
		int color = 5592575;

		GL11.glEnable(3042);
		GL11.glBlendFunc(770, 1);
		Random rnd = new Random();
		// Seeding from field_70157_k + field_70173_aa makes the bolt layout deterministic for a
		// given sum.
		rnd.setSeed(entity.field_70157_k + entity.field_70173_aa);
		int steps = 16;
		GL11.glLineWidth(3F);
		for (int bolt = 0; bolt < 5; bolt++) {

			// Each bolt gets 5 to 30 segments, because nextInt(26) yields 0 to 25; this replaces
			// the initial 16.
			steps = rnd.nextInt(26) + 5;

			tessellator.func_78371_b(3);
			tessellator.func_78369_a(0.5f, 0.64f, 1, 0.6f);
			// Random int offsets give each bolt its own phase; they may be negative, which sin and
			// cos accept.
			int startX = rnd.nextInt();
			int startY = rnd.nextInt();
			int startZ = rnd.nextInt();
			for (int i = 0; i <= steps; ++i) {
				float stepVariation = (float) i / (float) steps;
				double dist = entity.field_70130_N;
				double boltSize = 80D;
				// Step plus offset over 80 walks around a circle of radius field_70130_N in XZ, so
				// a 30-step bolt covers 30/80 of a turn; each point then gets up to ±0.25 of
				// jitter on X and Z.
				double varX = Math.sin((double) (i + startX) / boltSize * Math.PI * 2D) * dist;
				double varZ = Math.cos((double) (i + startZ) / boltSize * Math.PI * 2D) * dist;
				varX += (rnd.nextDouble() - 0.5D) * 0.5D;
				varZ += (rnd.nextDouble() - 0.5D) * 0.5D;
				// Height is a sine with period 160 in (field_70173_aa + i + startY), plus random 0
				// to 1 and a 1.8 base, so points sit from 0.8 to just under 3.8 above y.
				double varY = Math.sin((entity.field_70173_aa + i + startY) / boltSize
						* Math.PI)
						+ rnd.nextDouble() + 1.8D;
				tessellator.func_78377_a(x + varX, y + varY, z + varZ);
			}
			tessellator.func_78381_a();
		}
		GL11.glDisable(3042);
		GL11.glEnable(3553);
		GL11.glEnable(2896);

	}

	ResourceLocation texture = new ResourceLocation("betterdungeons:textures/entity/golemBoss.png");

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

}
