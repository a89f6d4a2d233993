// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/** Chases the attack target and strikes it once every 20 ticks when within reach. */
public class EntityAIAttackOnCollide extends EntityAIBase {
	World worldObj;
	EntityCreature attacker;
	int attackTick;
	double field_75440_e;
	boolean field_75437_f;
	PathEntity entityPathEntity;
	Class classTarget;
	private int field_75445_i;

	public EntityAIAttackOnCollide(EntityCreature attacker, Class target, double speed, boolean longMemory) {
		this(attacker, speed, longMemory);
		classTarget = target;
	}

	public EntityAIAttackOnCollide(EntityCreature attacker, double speed, boolean longMemory) {
		this.attacker = attacker;
		worldObj = attacker.field_70170_p;
		field_75440_e = speed;
		field_75437_f = longMemory;
		func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = attacker.func_70638_az();
		if (target == null || !target.func_70089_S() || classTarget != null && !classTarget.isAssignableFrom(target.getClass()))
			return false;
		entityPathEntity = attacker.func_70661_as().func_75494_a(target);
		return entityPathEntity != null;
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = attacker.func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		return !field_75437_f ? !attacker.func_70661_as().func_75500_f()
				: attacker.func_110176_b(MathHelper.func_76128_c(target.field_70165_t), MathHelper.func_76128_c(target.field_70163_u),
						MathHelper.func_76128_c(target.field_70161_v));
	}

	@Override
	public void func_75249_e() {
		attacker.func_70661_as().func_75484_a(entityPathEntity, field_75440_e);
		field_75445_i = 0;
	}

	@Override
	public void func_75251_c() {
		attacker.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		EntityLivingBase target = attacker.func_70638_az();
		attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		if ((field_75437_f || attacker.func_70635_at().func_75522_a(target)) && --field_75445_i <= 0) {
			field_75445_i = 4 + attacker.func_70681_au().nextInt(7);
			attacker.func_70661_as().func_75497_a(target, field_75440_e);
		}
		attackTick = Math.max(attackTick - 1, 0);
		double reach = attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + target.field_70130_N;
		if (attacker.func_70092_e(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v) <= reach && attackTick <= 0) {
			attackTick = 20;
			if (attacker.func_70694_bm() != null)
				attacker.func_71038_i();
			attacker.func_70652_k(target);
		}
	}
}
