/*
 * Runs chase and attack for an EntityBaseBoss, with the same start, continue, start-execution,
 * update and reset cycle as AIHumanMeleeAttack but no ally, mount, sprint or defending handling.
 * It starts when func_70638_az() returns a candidate that matches the optional classTarget and has
 * a path. While isAttacking() is true it clears the path instead of re-pathing. Every update
 * passes the distance to func_70785_a, so attack timing is left to the boss.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.boss.EntityBaseBoss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AIMonsterAttack extends EntityAIBase {
	World worldObj;
	EntityBaseBoss attacker;
	EntityLivingBase entityTarget;
	float moveSpeed;
	boolean needsVision;

	PathEntity pathEntity;
	Class classTarget;
	/**
	 * Updates left until the next re-path; refilled with 4 to 10 only while the boss is not
	 * attacking.
	 */
	private int attackTimer;

	public AIMonsterAttack(EntityBaseBoss entity, Class targetClass, float speed,
			boolean needsVision) {
		this(entity, speed, needsVision);
		classTarget = targetClass;
	}

	public AIMonsterAttack(EntityBaseBoss entity, float speed, boolean needsVision) {
		attacker = entity;
		worldObj = entity.field_70170_p;
		moveSpeed = speed;
		this.needsVision = needsVision;
		this.func_75248_a(3);
	}

	/**
	 * Returns whether the EntityAIBase should begin execution.
	 */
	public boolean func_75250_a() {
		EntityLivingBase entityliving = attacker.func_70638_az();

		if (entityliving == null) {
			return false;
		} else if (classTarget != null
				&& !classTarget.isAssignableFrom(entityliving.getClass())) {
			return false;
		} else {
			entityTarget = entityliving;
			pathEntity = attacker.func_70661_as().func_75494_a(entityTarget);
			return pathEntity != null;
		}
	}

	/**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	@Override
	public boolean func_75253_b() {
		EntityLivingBase entityliving = attacker.func_70638_az();
		if (entityliving == null) {
			return false;
		} else if (!entityTarget.func_70089_S()) {
			return false;
		} else if (!needsVision) {
			return !attacker.func_70661_as().func_75500_f();
		} else {
			return attacker.func_110176_b(MathHelper.func_76128_c(entityTarget.field_70165_t), MathHelper.func_76128_c(entityTarget.field_70163_u), MathHelper.func_76128_c(entityTarget.field_70161_v));
		}
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void func_75249_e() {
		// While already attacking, neither path nor timer is touched, so attackTimer keeps its old
		// value.
		if (!attacker.isAttacking()) {
			attacker.func_70661_as().func_75484_a(pathEntity, moveSpeed);
			attackTimer = 0;
		}
	}

	/**
	 * Resets the task
	 */
	@Override
	public void func_75251_c() {
		entityTarget = null;
		attacker.func_70661_as().func_75499_g();
	}

	/**
	 * Updates the task
	 */
	@Override
	public void func_75246_d() {
		this.attacker.func_70671_ap().func_75651_a(
				this.entityTarget, 30F, 30F);
		if (needsVision || attacker.func_70635_at().func_75522_a(this.entityTarget)) {
			if (--attackTimer <= 0) {
				if (!attacker.isAttacking()) {
					attackTimer = 4 + attacker.func_70681_au().nextInt(7);
					attacker.func_70661_as().func_75497_a(entityTarget,
							moveSpeed);
				} else {
					// func_75484_a(null, 0) drops the current path. The timer is not refilled, so
					// this repeats on every qualifying update while isAttacking() holds.
					attacker.func_70661_as().func_75484_a(null, 0);					
				}
			}
		}

		double dist = this.attacker.func_70092_e(this.entityTarget.field_70165_t,
				this.entityTarget.field_70121_D.field_72338_b, this.entityTarget.field_70161_v);
		// Called on every update regardless of sight or range, with the distance narrowed to
		// float.
		attacker.func_70785_a(this.entityTarget,(float)dist);
	}

}
