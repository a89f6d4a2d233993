/*
 * Reuses the melee task's fields to walk an EntityHuman to a mount candidate and call func_70078_a
 * on it once near. It starts when isSuitableMount accepts the attacker's func_70638_az(), the
 * attacker has no field_70154_o, the candidate has no field_70153_n, canMount() agrees, and a path
 * exists. Mounting calls setMountAI() and clears the attacker's target, so the next continue check
 * fails.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLivingBase;

public class AIHumanMount extends AIHumanMeleeAttack {

	public AIHumanMount(EntityHuman entity, float speed, boolean requireSight) {
		super(entity, speed, requireSight);
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase entityliving = this.attacker.func_70638_az();

		if (attacker.isSuitableMount(entityliving) && attacker.field_70154_o == null && entityliving.field_70153_n == null && attacker.canMount()) {
			entityTarget = entityliving;
			entityPathEntity = attacker.func_70661_as().func_75494_a(entityTarget);
			return entityPathEntity != null;
		}
		return false;
	}

	/**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	@Override
	public boolean func_75253_b() {
		EntityLivingBase entityliving = this.attacker.func_70638_az();
		if (attacker.isSuitableMount(entityliving) && attacker.field_70154_o == null && entityTarget.field_70153_n == null) {

			if (entityliving == null || !entityTarget.func_70089_S())
				return false;
			else
				return !requireSight ? !attacker.func_70661_as().func_75500_f() : true;
		}
		return false;
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void func_75249_e() {
		attacker.func_70661_as().func_75484_a(entityPathEntity, moveSpeed);
	}

	/**
	 * Resets the task
	 */
	@Override
	public void func_75251_c() {
		// Unlike the parent, reset also clears the attacker's target with func_70624_b(null).
		this.attacker.func_70624_b(null);
		entityTarget = null;
		attacker.func_70661_as().func_75499_g();
	}

	/**
	 * Updates the task
	 */
	@Override
	public void func_75246_d() {
		this.attacker.func_70671_ap().func_75651_a(entityTarget, 30F, 30F);
		if (requireSight || attacker.func_70635_at().func_75522_a(entityTarget))
			this.attacker.func_70661_as().func_75497_a(this.entityTarget, moveSpeed);

		this.attacker.field_70724_aR = Math.max(this.attacker.field_70724_aR - 1, 0);
		// Mount reach is width times 2 times the other width times 2, with no 2.2 factor or range
		// bonus; two widths of 0.6 give 1.44.
		double dist = this.attacker.field_70130_N * 2 * this.entityTarget.field_70130_N * 2;
		if (this.attacker.func_70092_e(this.entityTarget.field_70165_t,
				this.entityTarget.field_70121_D.field_72338_b, this.entityTarget.field_70161_v) <= dist) {
			this.attacker.func_70078_a(this.entityTarget);
			this.attacker.setMountAI();
			this.attacker.func_70624_b(null);
		}
	}

}
