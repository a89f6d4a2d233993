// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** A wild wolf: it leaps at and bites its attack target, and turns on whoever hurts it. */
public class EntityWolf extends EntityAnimal {
	public EntityWolf(World world) {
		super(world);
		func_70105_a(0.6F, 0.8F);
		field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4F));
		field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, true));
		field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
	}

	@Override
	public boolean func_70652_k(Entity target) {
		// Always 2, tame or not, whereas Minecraft gives a tame wolf 4.
		return target.func_70097_a(DamageSource.func_76358_a(this), 2.0F);
	}

	@Override
	public float func_70047_e() {
		return field_70131_O * 0.8F;
	}
}
