// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

/** Leaps at the attack target when it is 2 to 4 blocks away. */
public class EntityAILeapAtTarget extends EntityAIBase {
	private final EntityLiving leaper;
	private final float leapMotionY;
	private EntityLivingBase target;

	public EntityAILeapAtTarget(EntityLiving leaper, float leapMotionY) {
		this.leaper = leaper;
		this.leapMotionY = leapMotionY;
		func_75248_a(5);
	}

	@Override
	public boolean func_75250_a() {
		target = leaper.func_70638_az();
		if (target == null)
			return false;
		double d = leaper.func_70068_e(target);
		return d >= 4.0D && d <= 16.0D && leaper.field_70122_E && leaper.func_70681_au().nextInt(5) == 0;
	}

	@Override
	public boolean func_75253_b() {
		return !leaper.field_70122_E;
	}

	@Override
	public void func_75249_e() {
		double dx = target.field_70165_t - leaper.field_70165_t, dz = target.field_70161_v - leaper.field_70161_v;
		float d = MathHelper.func_76133_a(dx * dx + dz * dz);
		leaper.field_70159_w += dx / d * 0.5D * 0.8D + leaper.field_70159_w * 0.2D;
		leaper.field_70179_y += dz / d * 0.5D * 0.8D + leaper.field_70179_y * 0.2D;
		leaper.field_70181_x = leapMotionY;
	}
}
