package chocolate.mods.BD.client.model;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Human model with the zombie's arms held straight out in front, unless the mob aims or guards.
 */
public class ModelHumanZombie extends ModelHuman {

	public ModelHumanZombie() {
		super();
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
			float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		// While aiming or guarding, the arm poses set by super are kept as they are.
		if (entity instanceof EntityHuman
				&& (((EntityHuman) entity).isAiming() || ((EntityHuman) entity).isDefending()))
			return;
		// An attack swings both outstretched arms down and back up.
		float swing = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F);
		// Roll is cleared so that both arms point straight ahead.
		this.field_78112_f.field_78808_h = 0.0F;
		this.field_78113_g.field_78808_h = 0.0F;
		// At rest the arms splay 0.1 rad outward; at the peak of an attack (swing 1) each turns to
		// 0.5 rad inward.
		this.field_78112_f.field_78796_g = -0.1F + swing * 0.6F;
		this.field_78113_g.field_78796_g = 0.1F - swing * 0.6F;
		// A quarter turn raises the arms level; at swing 1 they are lifted a further 1.2 rad.
		this.field_78112_f.field_78795_f = -1.5707964F - swing * 1.2F;
		this.field_78113_g.field_78795_f = -1.5707964F - swing * 1.2F;
	}
}
