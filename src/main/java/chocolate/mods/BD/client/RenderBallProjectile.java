/*
 * Renders an EntityBaseBall in two parts. The first is a camera-facing quad cut from a 16×16
 * sprite grid in ClientProxy.texture. The second, drawn when the ball data has a rope colour and
 * func_85052_h gives an owner, is a tether from the ball to that owner. The tether end is the
 * owner's interpolated position plus a hand offset. It is drawn either as a sagging line or, for
 * ProjectileThunderBolt data, as jittering additive triangle strips.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.ProjectileThunderBolt;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderBallProjectile extends Render {

	public RenderBallProjectile(float scale) {
	}

	public void doRenderFireball(EntityBaseBall entityball, double x, double y,
			double z, float yaw, float partialTicks) {
		int spriteIndex = entityball.getTextureIndex();
		Tessellator tessellator = Tessellator.field_78398_a;

		// A sprite index of -1 skips the quad, but the rope can still be drawn.
		if (spriteIndex != -1) {
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			GL11.glBlendFunc(770, 771);
			GL11.glEnable(3042);

			float ballSize = entityball.getBallSize();
			GL11.glScalef(ballSize, ballSize, ballSize);

			this.func_110776_a(ClientProxy.texture);

			// Each index picks a 16-pixel cell in a 16-column grid on a 256-pixel sheet. For
			// example, index 18 is column 2, row 1, giving U 32/256..48/256 and V 16/256..32/256.
			float minU = (float) (spriteIndex % 16 * 16 + 0) / 256.0F;
			float maxU = (float) (spriteIndex % 16 * 16 + 16) / 256.0F;
			float minV = (float) (spriteIndex / 16 * 16 + 0) / 256.0F;
			float maxV = (float) (spriteIndex / 16 * 16 + 16) / 256.0F;
			float one = 1.0F;
			float halfSize = 0.5F;
			float offset = 0.25F;
			// These rotations turn the quad to face the camera, using the render manager's yaw and
			// pitch, before the per-ball z offset.
			GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F,
					1.0F, 0.0F);
			GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0, 0, entityball.getBallData().getZOffset());
			tessellator.func_78382_b();
			tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
			// The quad spans x -0.5..0.5 and y -0.25..0.75 around the entity, scaled by ballSize.
			tessellator.func_78374_a(0.0F - halfSize, 0.0F - offset, 0.0D,
					minU, maxV);
			tessellator.func_78374_a(one - halfSize, 0.0F - offset, 0.0D, maxU,
					maxV);
			tessellator.func_78374_a(one - halfSize, 1.0F - offset, 0.0D, maxU,
					minV);
			tessellator.func_78374_a(0.0F - halfSize, 1.0F - offset, 0.0D,
					minU, minV);
			tessellator.func_78381_a();

			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			GL11.glPopMatrix();
		}
		if (entityball.getBallData().getRopeColor() != -1
				&& entityball.func_85052_h() != null) {
			// swingOffset = sin(sqrt(swing)·π). It is 0 at swing 0 and 1, and peaks at 1 when
			// swing is 0.25.
			float swing = entityball.func_85052_h().func_70678_g(partialTicks);
			float swingOffset = MathHelper
					.func_76126_a(MathHelper.func_76129_c(swing) * (float) Math.PI);
			// The base hand offset (-0.5, 0.03, 0.8) is rotated by the owner's interpolated pitch
			// and yaw in radians, then tilted by the swing.
			Vec3 vec3 = entityball.field_70170_p.func_82732_R()
					.func_72345_a(-0.5D, 0.03D, 0.8D);
			vec3.func_72440_a(-(entityball.func_85052_h().field_70127_C + (entityball
					.func_85052_h().field_70125_A - entityball.func_85052_h().field_70127_C)
					* partialTicks)
					* (float) Math.PI / 180.0F);
			vec3.func_72442_b(-(entityball.func_85052_h().field_70126_B + (entityball
					.func_85052_h().field_70177_z - entityball.func_85052_h().field_70126_B)
					* partialTicks)
					* (float) Math.PI / 180.0F);
			vec3.func_72442_b(swingOffset * 0.5F);
			vec3.func_72440_a(-swingOffset * 0.7F);
			// Each coordinate blends the owner's previous and current value by partialTicks. For
			// example, previous 10, current 12 and partialTicks 0.25 give 10.5.
			double endX = entityball.func_85052_h().field_70169_q
					+ (entityball.func_85052_h().field_70165_t - entityball.func_85052_h().field_70169_q)
					* partialTicks
					+ vec3.field_72450_a;
			double endY = entityball.func_85052_h().field_70167_r
					+ (entityball.func_85052_h().field_70163_u - entityball.func_85052_h().field_70167_r)
					* partialTicks + vec3.field_72448_b;
			double endZ = entityball.func_85052_h().field_70166_s
					+ (entityball.func_85052_h().field_70161_v - entityball.func_85052_h().field_70166_s)
					* partialTicks + vec3.field_72449_c;
			// Eye height is added only for owners other than the local player.
			double eyeHeight = entityball.func_85052_h() != Minecraft
					.func_71410_x().field_71439_g ? entityball.func_85052_h()
					.func_70047_e() : 0;

			// The condition is false only for the local player with field_74320_O at 0. Otherwise
			// the end is recomputed from body yaw: 0.35 sideways, 0.85 forward and 0.45 below eye
			// height, replacing the vec3 result.
			if (this.field_76990_c.field_78733_k.field_74320_O > 0
					|| entityball.func_85052_h() != Minecraft.func_71410_x().field_71439_g) {
				float bodyYawRad = (entityball.func_85052_h().field_70760_ar + (entityball
						.func_85052_h().field_70761_aq - entityball.func_85052_h().field_70760_ar)
						* partialTicks)
						* (float) Math.PI / 180.0F;
				double sinYaw = MathHelper.func_76126_a(bodyYawRad);
				double cosYaw = MathHelper.func_76134_b(bodyYawRad);
				endX = entityball.func_85052_h().field_70169_q
						+ (entityball.func_85052_h().field_70165_t - entityball.func_85052_h().field_70169_q)
						* (double) partialTicks - cosYaw * 0.35D - sinYaw
						* 0.85D;
				endY = entityball.func_85052_h().field_70167_r + eyeHeight
						+ (entityball.func_85052_h().field_70163_u - entityball.func_85052_h().field_70167_r)
						* (double) partialTicks - 0.45D;
				endZ = entityball.func_85052_h().field_70166_s
						+ (entityball.func_85052_h().field_70161_v - entityball.func_85052_h().field_70166_s)
						* (double) partialTicks - sinYaw * 0.35D + cosYaw
						* 0.85D;
			}

			// The start is the ball's interpolated position, raised by 0.25.
			double startX = entityball.field_70169_q
					+ (entityball.field_70165_t - entityball.field_70169_q)
					* (double) partialTicks;
			double startY = entityball.field_70167_r
					+ (entityball.field_70163_u - entityball.field_70167_r)
					* (double) partialTicks + 0.25D;
			double startZ = entityball.field_70166_s
					+ (entityball.field_70161_v - entityball.field_70166_s)
					* (double) partialTicks;
			double despX = (double) ((float) (endX - startX));
			double despY = (double) ((float) (endY - startY));
			double despZ = (double) ((float) (endZ - startZ));
			GL11.glDisable(3553);
			GL11.glDisable(2896);
			byte totalSteps = 16;
			// hang is the slack: radius minus the current distance to the owner. For example,
			// radius 5 and distance 3 give 2. Values below 0.2, including negatives when the rope
			// is stretched past radius, become 0 and give a straight line.
			double hang = entityball.getBallData().getRadius()
					- entityball.func_70032_d(entityball.func_85052_h());
			if (hang < 0.2D) {
				hang = 0.0D;
			}
			if (entityball.getBallData() instanceof ProjectileThunderBolt) {

				int color = entityball.getBallData().getRopeColor();
				// The colour is unpacked as 0xRRGGBB; for example, 0x3366FF gives red 0.2, green
				// 0.4 and blue 1.0.
				float red = (float) (((color & 0x00ff0000) >> 16) / 255D);
				float green = (float) (((color & 0x0000ff00) >> 8) / 255D);
				float blue = (float) ((color & 0x000000ff) / 255D);

				tessellator.func_78369_a(red, green, blue, 0.2f);

				GL11.glDisable(2884);
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glEnable(GL11.GL_BLEND);
				// Additive blending makes the overlapping strips brighten where they cross.
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

				float brightness = 0.5F;
				tessellator.func_78369_a(0.9F * brightness, 0.9F * brightness,
						1.0F * brightness, 0.3F);
				Random rnd = new Random();

				// The point count is radius + 1, capped at 80 so it fits in a byte. startingPos
				// keeps only the last 60 or so points; for example, radius 79 gives 80 steps
				// starting at 20.
				totalSteps = (byte) (int) Math.min(80, entityball
						.getBallData().getRadius() + 1);
				int startingPos = Math.max(0, totalSteps - 60);
				// Four strips are drawn. Strip number step is offset ±step·0.02 along a vector
				// perpendicular to the camera yaw, so wider strips surround narrower ones.
				for (int step = 1; step < 5; step++) {
					tessellator.func_78371_b(GL11.GL_TRIANGLE_STRIP);
					tessellator.func_78369_a(red, green, blue, 0.2f);

					// same seed every pass so all strips follow one jagged path
					rnd.setSeed(entityball.field_70157_k);
					double xdesp = Math
							.cos(-Math.toRadians(field_76990_c.field_78735_i))
							* step * 0.02;
					double zdesp = Math
							.sin(Math.toRadians(field_76990_c.field_78735_i))
							* step * 0.02;
					for (int i = startingPos; i <= totalSteps; i++) {
						// stepVariation 0 places a point at the owner end (x + despX) and 1 places
						// it at the ball (x). Each point is jittered by up to ±0.5 per axis.
						float stepVariation = (float) i / totalSteps;

						double varY = 1;
						double diffx = (rnd.nextDouble() - 0.5) * varY;
						double diffz = (rnd.nextDouble() - 0.5) * varY;
						double diffy = (rnd.nextDouble() - 0.5) * varY;

						tessellator.func_78377_a(x + despX - despX
								* stepVariation + diffx - xdesp,
								y + despY - despY * stepVariation + diffy,
								z + despZ - despZ * stepVariation + diffz + zdesp);
						tessellator.func_78377_a(x + despX - despX
								* stepVariation + diffx + xdesp,
								y + despY - despY * stepVariation + diffy,
								z + despZ - despZ * stepVariation + diffz
										- zdesp);
					}
					tessellator.func_78381_a();
				}

				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_CULL_FACE);
			} else {
				tessellator.func_78371_b(GL11.GL_LINE_STRIP);
				tessellator
						.func_78378_d(entityball.getBallData().getRopeColor());
				for (int i = 0; i <= totalSteps; i++) {
					float stepVariation = (float) i / totalSteps;

					// This line runs from the ball (i = 0) to the owner. varY sags the midpoint by
					// the full hang; for example, hang 2 lowers i = 8 of 16 by 2.
					double varY = -Math.sin(i * Math.PI / totalSteps) * hang;

					tessellator.func_78377_a(x + despX * stepVariation,
							y + despY * stepVariation + varY, z + despZ
									* stepVariation);
				}
				tessellator.func_78381_a();
			}
			// Re-enables the two states disabled before the rope was drawn.
			GL11.glEnable(2896);
			GL11.glEnable(3553);
		}
	}

	/**
	 * Every entity given to this renderer is cast to EntityBaseBall.
	 */
	public void func_76986_a(Entity entity, double x, double y, double z,
			float yaw, float partialTicks) {
		this.doRenderFireball((EntityBaseBall) entity, x, y, z, yaw,
				partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
