package chocolate.mods.BD.client.model;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Biped model of the human mobs: it takes the poses the mob's animation flags ask for (sitting, a
 * left-hand swing, aiming, guarding with a shield) and draws ears on the races that have them.
 */
public class ModelHuman extends ModelBiped {

	public ModelHuman() {
		this(0.0F);
	}

	public ModelHuman(float expand) {
		// Defaults to no y offset and a 64 by 32 texture.
		this(expand, 0.0F, 64, 32);
	}

	public ModelHuman(float expand, float yOffset, int textureWidth, int textureHeight) {
		super(expand, yOffset, textureWidth, textureHeight);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float headYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
		// Ears are drawn after the rest of the body, at the same scale.
		if (entity instanceof EntityHuman && ((EntityHuman) entity).renderEars)
			func_78110_b(scale);
	}

	/**
	 * The biped pose runs first; the human's flags then change it, the shield last so that it
	 * keeps the left arm.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
			float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		if (!(entity instanceof EntityHuman))
			return;
		EntityHuman human = (EntityHuman) entity;
		// Set after the biped pose, so sitting replaces the walking swing of the legs.
		if (human.isSitting()) {
			// Legs straight out in front and a little apart.
			field_78123_h.field_78795_f = -1.5707964F;
			field_78124_i.field_78795_f = -1.5707964F;
			field_78123_h.field_78796_g = 0.31415927F;
			field_78124_i.field_78796_g = -0.31415927F;
		}
		// Counts down from 10: 10 gives no lift, 5 gives sin(0.5π) = 1 for the full 1.2 radians, 1
		// about 0.37. The lift adds to the walking swing rather than replacing it.
		if (human.leftHandSwing > 0) {
			// The swing lasts 10 ticks; the left arm rises and falls once over them.
			field_78113_g.field_78795_f -= MathHelper.func_76126_a((10 - human.leftHandSwing) / 10.0F * 3.1415927F) * 1.2F;
		}
		if (human.isAiming())
			setAimingAngles(ageInTicks);
		if (human.isDefending())
			setShiedRotation(ageInTicks);
	}

	/**
	 * Both arms held out along the line of sight, the left one turned in to steady the bow, with a
	 * slight idle sway.
	 */
	public void setAimingAngles(float time) {
		this.field_78112_f.field_78808_h = 0.0F;
		this.field_78113_g.field_78808_h = 0.0F;
		// Arm yaw and pitch follow the head, so the aim tracks where the human looks.
		this.field_78112_f.field_78796_g = -0.1F + field_78116_c.field_78796_g;
		this.field_78113_g.field_78796_g = 0.5F + field_78116_c.field_78796_g;
		this.field_78112_f.field_78795_f = -1.5707964F + field_78116_c.field_78795_f;
		this.field_78113_g.field_78795_f = -1.5707964F + field_78116_c.field_78795_f;
		// cos * 0.05 + 0.05 stays between 0 and 0.1 radians, so each arm's roll only ever moves
		// one way, mirrored between the arms.
		this.field_78112_f.field_78808_h += MathHelper.func_76134_b(time * 0.09F) * 0.05F + 0.05F;
		this.field_78113_g.field_78808_h -= MathHelper.func_76134_b(time * 0.09F) * 0.05F + 0.05F;
		this.field_78112_f.field_78795_f += MathHelper.func_76126_a(time * 0.067F) * 0.05F;
		this.field_78113_g.field_78795_f -= MathHelper.func_76126_a(time * 0.067F) * 0.05F;
	}

	/**
	 * The left arm raised across the chest, following the head's pitch, to hold the shield in
	 * front.
	 */
	public void setShiedRotation(float time) {
		// Roll, yaw and pitch are all overwritten, so this replaces any aiming pose on the left
		// arm.
		this.field_78113_g.field_78808_h = -0.7F;
		this.field_78113_g.field_78796_g = 1.2F;
		this.field_78113_g.field_78795_f = -1.5707964F + this.field_78116_c.field_78795_f;
		this.field_78113_g.field_78808_h -= MathHelper.func_76134_b(time * 0.09F) * 0.05F + 0.05F;
		this.field_78113_g.field_78795_f -= MathHelper.func_76126_a(time * 0.067F) * 0.05F;
	}
}
