// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/** Hunts in the dark and leaps at its target from a few blocks away. */
public class EntitySpider extends EntityMob {
	public EntitySpider(World world) {
		super(world);
		func_70105_a(1.4F, 0.9F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D);
	}

	@Override
	protected Entity func_70782_k() {
		return func_70013_c(1.0F) < 0.5F ? field_70170_p.func_72890_a(this, 16.0D) : null;
	}

	@Override
	protected void func_70785_a(Entity target, float distance) {
		// Unlike Minecraft, a spider here never drops its target in bright light.
		if (distance > 2.0F && distance < 6.0F && field_70146_Z.nextInt(10) == 0) {
			if (field_70122_E) {
				double dx = target.field_70165_t - field_70165_t, dz = target.field_70161_v - field_70161_v;
				float d = MathHelper.func_76133_a(dx * dx + dz * dz);
				field_70159_w = dx / d * 0.4D + field_70159_w * 0.2D;
				field_70179_y = dz / d * 0.4D + field_70179_y * 0.2D;
				field_70181_x = 0.4D;
			}
		} else {
			super.func_70785_a(target, distance);
		}
	}

	@Override
	protected int func_70633_aT() {
		return 287;
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int looting) {
		super.func_70628_a(recentlyHit, looting);
		if (recentlyHit && (field_70146_Z.nextInt(3) == 0 || field_70146_Z.nextInt(1 + looting) > 0))
			func_70025_b(375, 1);
	}

	@Override
	public boolean func_70617_f_() {
		return field_70123_F;
	}

	@Override
	public void func_70110_aj() {
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.ARTHROPOD;
	}
}
