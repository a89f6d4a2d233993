/*
 * Draws a hook projectile and, when func_85052_h() returns an owner, a sagging rope from the hook
 * to a point near that owner. Hooks of type 3 are a camera-facing sprite from the mod's item
 * sheet. Every other type uses the arrow texture with arrow-shaped geometry, turned by the
 * projectile's blended angle fields. Both branches push and pop their own matrix. Because of that,
 * the rope is drawn in the caller's frame from x, y, z plus world-space deltas between the blended
 * hook and owner positions. func_76986_a casts and delegates to doRenderFireball.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.projectile.EntityHookShoot;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderHookShoot extends Render {

	private static final ResourceLocation arrowTextures = new ResourceLocation("textures/entity/arrow.png");

	public RenderHookShoot(float par1) {

	}

	public void doRenderFireball(EntityHookShoot entity, double x, double y,
			double z, float yaw, float partialTicks) {
		Tessellator tessellator = Tessellator.field_78398_a;

		ResourceLocation rl;
		int particleTextureIndex ;
		if(entity.getHookType() == 3){
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glEnable(32826);
			GL11.glBlendFunc(770, 771);
			GL11.glEnable(3042);
			float scale = 0.80f;
			GL11.glScalef(scale, scale, scale);
			
			this.func_110776_a(BDHelper.getItemTexture());
			// Index 15*16+1 = 241 is column 1 of row 15 on a 16-by-16-cell sheet, so the formulas
			// below give U 16/256 to 32/256 and V 240/256 to 256/256.
			particleTextureIndex = 15*16 + 1;
			int spriteIndex = particleTextureIndex;
			float minU = ((float) (spriteIndex % 16 * 16 + 0) / 256F);
			float maxU = ((float) (spriteIndex % 16 * 16 + 16) / 256F);
			float minV = (float) (spriteIndex / 16 * 16 + 0) / 256F;
			float maxV = (float) (spriteIndex / 16 * 16 + 16) / 256F;
			float width = 1F;
			
			// The origin offsets put the pivot at the sprite's horizontal centre and a quarter of
			// its height, so the quad spans x -0.5 to 0.5 and y -0.25 to 0.75.
			float originX = 0.5F;
			float originY = 0.25F;

			// billboard the hook sprite towards the camera
			GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
			
			
			tessellator.func_78382_b();
			tessellator.func_78375_b(0, 1, 0);
			tessellator.func_78374_a(0-originX, 0-originY, 0.0D, minU, maxV);
			tessellator.func_78374_a(width-originX, 0-originY, 0.0D, maxU, maxV);
			tessellator.func_78374_a(width-originX, 1-originY, 0.0D, maxU, minV);
			tessellator.func_78374_a(0-originX, 1-originY, 0.0D, minU, minV);
			tessellator.func_78381_a();
			GL11.glDisable(32826);
			GL11.glPopMatrix();
			
		}else{
		rl = arrowTextures;
		this.func_110776_a(rl);
		
		GL11.glPushMatrix();
		
		GL11.glTranslated(x, y, z);
		// Each angle is blended between two fields by partialTicks, e.g. 10 and 20 at 0.5 give 15;
		// the yaw is further shifted by -90.
		GL11.glRotatef(
				entity.field_70126_B
						+ (entity.field_70177_z - entity.field_70126_B)
								* partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.field_70127_C
				+ (entity.field_70125_A - entity.field_70127_C) * partialTicks,
				0.0F, 0.0F, 1.0F);
		
		
		// b stays 0, so the row term b*10 adds nothing; the end cap uses U 0 to 0.15625 and V 5/32
		// to 10/32.
		byte b = 0;
		float txmin = 0.0F;
		float txmax = 0.15625F;
		float tymin = (float) (5 + b * 10) / 32.0F;
		float tymax = (float) (10 + b * 10) / 32.0F;

		float arrowScale = 0.05625F;
		GL11.glEnable(32826);

		// After a 45-degree turn, the 0.05625 scale makes the 16-unit shaft 0.9 blocks long, and
		// the shift of -4 units is applied in scaled space.
		GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(arrowScale, arrowScale, arrowScale);
		GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
		GL11.glNormal3f(arrowScale, 0.0F, 0.0F);

		// Two quads at x -7 with opposite normals and reversed vertex order form the tail cap,
		// drawn facing both ways.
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

		// Fin texture window: U 0 to 0.5, V 0 to 5/32.
		txmin = 0.0F;
		txmax = 0.5F;
		tymin = (float) (0 + b * 10) / 32.0F;
		tymax = (float) (5 + b * 10) / 32.0F;

		// Each pass adds another 90-degree turn about X before drawing a 16-by-4 plane, so the
		// four fins end up 90 degrees apart.
		for (int i = 0; i < 4; ++i) {
			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
			GL11.glNormal3f(0.0F, 0.0F, arrowScale);
			tessellator.func_78382_b();
			tessellator.func_78374_a(-8.0D, -2.0D, 0.0D, (double) txmin,
					(double) tymin);
			tessellator.func_78374_a(8.0D, -2.0D, 0.0D, (double) txmax,
					(double) tymin);
			tessellator.func_78374_a(8.0D, 2.0D, 0.0D, (double) txmax,
					(double) tymax);
			tessellator.func_78374_a(-8.0D, 2.0D, 0.0D, (double) txmin,
					(double) tymax);
			tessellator.func_78381_a();
		}

		GL11.glDisable(32826);
		GL11.glPopMatrix();
		}

		// The rope end starts from a Vec3 of (-0.5, 0.03, 0.8) that is transformed by func_72440_a
		// and func_72442_b, using the owner's blended angle fields in radians and swingAmount. It
		// is then added to the owner's blended position.
		if (entity.func_85052_h() != null) {
			
			float swingProgress = entity.func_85052_h().func_70678_g(partialTicks);
			float swingAmount = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * (float) Math.PI);
			Vec3 vec3 = entity.field_70170_p.func_82732_R().func_72345_a(-0.5D,
					0.03D, 0.8D);
			vec3.func_72440_a(-(entity.func_85052_h().field_70127_C + (entity.func_85052_h().field_70125_A - entity.func_85052_h().field_70127_C)
					* partialTicks)
					* (float) Math.PI / 180.0F);
			vec3.func_72442_b(-(entity.func_85052_h().field_70126_B + (entity.func_85052_h().field_70177_z - entity.func_85052_h().field_70126_B)
					* partialTicks)
					* (float) Math.PI / 180.0F);
			vec3.func_72442_b(swingAmount * 0.5F);
			vec3.func_72440_a(-swingAmount * 0.7F);
			double endX = entity.func_85052_h().field_70169_q
					+ (entity.func_85052_h().field_70165_t - entity.func_85052_h().field_70169_q)
					* partialTicks + vec3.field_72450_a;
			double endY = entity.func_85052_h().field_70167_r
					+ (entity.func_85052_h().field_70163_u - entity.func_85052_h().field_70167_r)
					* partialTicks + vec3.field_72448_b;
			double endZ = entity.func_85052_h().field_70166_s
					+ (entity.func_85052_h().field_70161_v - entity.func_85052_h().field_70166_s)
					* partialTicks + vec3.field_72449_c;

			// eyeHeight is 0 when the owner is the object in
			// Minecraft.func_71410_x().field_71439_g, otherwise the owner's func_70047_e().
			double eyeHeight = entity.func_85052_h() != Minecraft
					.func_71410_x().field_71439_g ? (double) entity
					.func_85052_h().func_70047_e() : 0.0D;
			// When field_74320_O is above 0 or the owner is not that object, the end is recomputed
			// instead: offsets of 0.35 and 0.85 are turned in XZ by the owner's blended
			// field_70760_ar/field_70761_aq angle, and Y is set 0.45 below position plus
			// eyeHeight.
			if (this.field_76990_c.field_78733_k.field_74320_O > 0 || entity.func_85052_h() != Minecraft
					.func_71410_x().field_71439_g) {
				float bodyYawRad = (entity.func_85052_h().field_70760_ar + (entity.func_85052_h().field_70761_aq - entity
						.func_85052_h().field_70760_ar)
						* partialTicks)
						* (float) Math.PI / 180.0F;
				double sinYaw = (double) MathHelper.func_76126_a(bodyYawRad);
				double cosYaw = (double) MathHelper.func_76134_b(bodyYawRad);

				endX = entity.func_85052_h().field_70169_q
						+ (entity.func_85052_h().field_70165_t - entity.func_85052_h().field_70169_q)
						* partialTicks - cosYaw * 0.35D - sinYaw * 0.85D;
				endY = entity.func_85052_h().field_70167_r
						+ eyeHeight
						+ (entity.func_85052_h().field_70163_u - entity.func_85052_h().field_70167_r)
						* partialTicks - 0.45D;
				endZ = entity.func_85052_h().field_70166_s
						+ (entity.func_85052_h().field_70161_v - entity.func_85052_h().field_70166_s)
						* partialTicks - sinYaw * 0.35D + cosYaw * 0.85D;
			}

			double startX = entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks;
			// The rope's hook end is raised 0.25 above the hook's blended position.
			double startY = entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks+ 0.25D;
			double startZ = entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks;

			// The deltas pass through float, so they carry float precision; adding them to x, y, z
			// places the rope in the caller's render frame.
			double despX = (float) (endX - startX);
			double despY = (float) (endY - startY);
			double despZ = (float) (endZ - startZ);

			
			// Two capabilities are off while the untextured rope is drawn and are re-enabled right
			// after it.
			GL11.glDisable(3553);
			GL11.glDisable(2896);
			byte steps = 16;
			// rope sags by the slack between the hook radius and the owner distance
			double hang = entity.getRadius()-entity.func_70032_d(entity.func_85052_h());
			
			// Sag below 0.2 is dropped, including negative values when the owner is farther than
			// getRadius(), so a taut rope is drawn straight.
			if(hang < 0.2D)
				hang =0;
		
			tessellator.func_78371_b(3);
			tessellator.func_78378_d(entity.getRopeColor());
			// Seventeen points (i 0 to 16) sag by sin(i*pi/16)*hang, zero at both ends and deepest
			// at i 8; hang 1 lowers the midpoint by 1 block.
			for (int i = 0; i <= steps; ++i) {
				float stepVariation = (float) i / (float) steps;
				double varY = -Math.sin(i*3.141592653589793D/steps)*hang;
				tessellator.func_78377_a(x + despX * stepVariation, y
						+ despY * stepVariation + varY, z + despZ * stepVariation);
			}
			tessellator.func_78381_a();
			
			
			
			GL11.glEnable(2896);
			GL11.glEnable(3553);

		}

	}

	/**
	 * The cast requires an EntityHookShoot; another entity type throws ClassCastException.
	 */
	public void func_76986_a(Entity entity, double x, double y,
			double z, float yaw, float partialTicks) {
		this.doRenderFireball((EntityHookShoot) entity, x, y, z, yaw,
				partialTicks);
	}

	/**
	 * Returns null; each branch binds its own texture with func_110776_a.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}

}
