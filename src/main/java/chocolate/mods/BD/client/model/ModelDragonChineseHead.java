/*
 * Builds and poses the nether dragon's head. One skull renderer carries the cranium, the snout and
 * two horns, and the jaw is attached to it as a child, so the jaw turns with the skull. Each
 * render first sets the angles and then draws the skull, which draws the jaw along with it.
 */
package chocolate.mods.BD.client.model;

import chocolate.mods.BD.mobs.boss.EntityDragonChinese;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Head of the nether dragon, the first link of its body chain: a skull with a long snout, a jaw
 * that opens while the dragon attacks, and two horns.
 */
public class ModelDragonChineseHead extends ModelBase {

	ModelRenderer skull;
	ModelRenderer jaw;

	public ModelDragonChineseHead() {
		field_78090_t = 128;
		field_78089_u = 64;
		skull = new ModelRenderer(this, 0, 0);
		skull.func_78789_a(-6.0F, -6.0F, -6.0F, 12, 10, 12);
		// The texture offset is changed before each box, so the snout and the horns each take
		// their own area of the 128 by 64 sheet. Both horns share one area.
		skull.func_78784_a(48, 0).func_78789_a(-4.0F, -3.0F, -16.0F, 8, 5, 10);
		skull.func_78784_a(0, 22).func_78789_a(-5.0F, -10.0F, 2.0F, 2, 2, 10);
		skull.func_78784_a(0, 22).func_78789_a(3.0F, -10.0F, 2.0F, 2, 2, 10);
		skull.func_78793_a(0.0F, 14.0F, 0.0F);
		jaw = new ModelRenderer(this, 48, 15);
		jaw.func_78789_a(-4.0F, 0.0F, -12.0F, 8, 2, 12);
		// The jaw's pivot sits at the back of the snout's underside, so raising its pitch drops
		// the front of the jaw open.
		jaw.func_78793_a(0.0F, 2.0F, -4.0F);
		skull.func_78792_a(jaw);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float headYaw, float headPitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		skull.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
			float headPitch, float scale, Entity entity) {
		// Yaw and pitch arrive in degrees. Dividing by 57.295776, the number of degrees in one
		// radian, converts them; for example, 90 becomes about 1.571.
		skull.field_78796_g = headYaw / 57.295776F;
		skull.field_78795_f = headPitch / 57.295776F;
		jaw.field_78795_f = entity instanceof EntityDragonChinese && ((EntityDragonChinese) entity).isAttacking() ? 0.5F : 0.0F;
	}
}
