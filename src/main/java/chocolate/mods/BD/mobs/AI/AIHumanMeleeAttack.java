/*
 * Drives an EntityHuman toward the entity returned by its func_70638_az() and strikes it when
 * close enough. func_75250_a rejects dead, allied or wrong-class candidates, then stores
 * entityTarget and a first path. func_75249_e starts that path, func_75246_d runs on each update,
 * and func_75251_c clears entityTarget, the path and the defending state. Each update re-paths on
 * a random cooldown and may head for a random point near the target when the path looks unusable.
 * It also ends defending when the target is close or unseen, and swings once in reach.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class AIHumanMeleeAttack extends EntityAIBase {
	protected World worldObj;
	protected EntityHuman attacker;
	protected EntityLivingBase entityTarget;

	protected int attackTick = 0;
	protected float moveSpeed;
	protected boolean requireSight;
	
	protected boolean isPlayerTarget = false;

	PathEntity entityPathEntity;
	/**
	 * Optional class filter on candidates; it stays null with the three-argument constructor,
	 * which lets any class through.
	 */
	Class classTarget;
	
	/**
	 * Updates left until the next re-path attempt; func_75246_d counts it down and refills it with
	 * 4 to 10.
	 */
	protected int attackCooldown;

	PositionHelper fleePosition;

	public AIHumanMeleeAttack(EntityHuman entity, Class targetClass, float speed, boolean requireSight) {
		this(entity, speed, requireSight);
		this.classTarget = targetClass;
	}

	public AIHumanMeleeAttack(EntityHuman entity, float speed, boolean requireSight) {
		this.attacker = entity;
		this.worldObj = entity.field_70170_p;
		this.moveSpeed = speed;
		this.requireSight = requireSight;
		this.func_75248_a(3);
	}

	/**
	 * Returns whether the EntityAIBase should begin execution.
	 */
	public boolean func_75250_a() {
		EntityLivingBase entityliving = attacker.func_70638_az();

		if (entityliving == null)
			return false;
		
		// A candidate for which func_70089_S() is false is cleared from the attacker with
		// func_70624_b(null), and the task does not start.
		if (!entityliving.func_70089_S()) {
			attacker.func_70624_b(null);
			return false;
		}
		
		
		// Allies and wrong-class candidates never start this task. Healers, and candidates that
		// isSuitableMount accepts, stay as the attacker's target so AIHumanMount can still use
		// them. Any other rejected candidate is cleared.
		if (attacker.isSuitableTargetAlly(entityliving) || (classTarget != null && !classTarget.isAssignableFrom(entityliving.getClass()))) {
			if (attacker.isHealer() || attacker.isSuitableMount(entityliving))
				return false;
			else {
				attacker.func_70624_b(null);
				return false;
			}
		}
		
		entityTarget = entityliving;
		entityPathEntity = attacker.func_70661_as().func_75494_a(entityTarget);
		// The task also starts without a path when the attacker's field_70154_o is set.
		return entityPathEntity != null || attacker.field_70154_o != null;
	}

	/**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	@Override
	public boolean func_75253_b() {
		EntityLivingBase entityliving = attacker.func_70638_az();
		if (entityliving == null)
			return false;
		// Runs only while func_70638_az() still returns the same stored target and func_70089_S()
		// holds on it. With requireSight false it also needs func_75500_f() on the navigator to be
		// false; otherwise it defers to func_110176_b at the target's floored coordinates.
		return entityliving != entityTarget ? false : !entityTarget
				.func_70089_S() ? false : !requireSight ? !attacker.func_70661_as().func_75500_f() : attacker.func_110176_b(MathHelper.func_76128_c(entityTarget.field_70165_t), MathHelper.func_76128_c(entityTarget.field_70163_u),MathHelper.func_76128_c(entityTarget.field_70161_v));
	}

	
	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void func_75249_e() {
		// This flag is set here and never cleared in this class, so once true it stays true for
		// later targets.
		if (entityTarget instanceof EntityPlayer) {
			isPlayerTarget = true;
		}
		attacker.func_70661_as().func_75484_a(entityPathEntity, moveSpeed	);
		// A zero cooldown makes the first update re-path at once.
		attackCooldown = 0;
	}

	/**
	 * Resets the task
	 */
	@Override
	public void func_75251_c() {
		entityTarget = null;
		attacker.func_70661_as().func_75499_g();
		attacker.setDefending(false);
		entityPathEntity = null;
	}

	/**
	 * Updates the task
	 */
	@Override
	public void func_75246_d() {
		// Reach is compared directly with dist below, both for swinging and for ending defending.
		double sumLengthBB = getMinDistanceToInteract() + attacker.getAttackRangeBonus();
		double dist = this.attacker.func_70092_e(entityTarget.field_70165_t, entityTarget.field_70121_D.field_72338_b, entityTarget.field_70161_v);
		attacker.func_70671_ap().func_75651_a(entityTarget, 30F, 30F);
		boolean canSeeTarget = this.attacker.func_70635_at().func_75522_a(entityTarget);
		boolean shouldStayAway = false;
		// havePath starts as the attacker's field_70122_E and is forced true when a non-player
		// target gets a path.
		boolean havePath = this.attacker.field_70122_E;

		// The pre-decrement means a cooldown of 3 lets the block run on the third update.
		if ((requireSight || canSeeTarget) && --attackCooldown <= 0) {
			// Sets sprintTime to 60 when worldObj.field_73013_u is at least 3 and dist exceeds 16.
			if (worldObj.field_73013_u >= 3 && dist	> (16 * 1)) {
				attacker.sprintTime = 60;
				attacker.func_70031_b(true);
			}

			// nextInt(7) yields 0 to 6, so the cooldown lands between 4 and 10.
			attackCooldown = 4 + attacker.func_70681_au().nextInt(7);
			if (attacker.func_70661_as().func_75497_a(this.entityTarget, moveSpeed)) {
				if (entityTarget instanceof EntityPlayer) {
					PathEntity path = attacker.func_70661_as().func_75505_d();
					// Compares the Y of the path point from func_75870_c() with the target's
					// floored Y; a mismatch means the path ends on another level.
					int pathY = path.func_75870_c().field_75837_b;
					if (pathY != MathHelper.func_76128_c(entityTarget.field_70163_u)) {
						// Close case, dist under 25: if the target is higher and its field_70122_E
						// is set, field_70181_x becomes 0.6 half the time and func_70612_e pushes
						// forward. Farther away, a higher target while the attacker's
						// field_70122_E is set, or func_70617_f_ true on the target, sets
						// shouldStayAway.
						if (dist < 25) {
							if (entityTarget.field_70163_u > pathY	&& entityTarget.field_70122_E) {
								if (attacker.func_70681_au().nextBoolean())
									attacker.field_70181_x = 0.6D;
								attacker.func_70612_e(0.0F, 0.5F);
							}
						} else if ((entityTarget.field_70163_u > pathY && attacker.field_70122_E) || entityTarget.func_70617_f_()) {
							shouldStayAway = true;
						}
					}
				} else
					havePath = true;
			} else {
				// A failed func_75497_a also sends the attacker to a random point.
				shouldStayAway = true;
			}
			// func_75461_b gets 16, 7 and the target's position. A null result leaves the current
			// path unchanged; otherwise the new path runs at speed 1, not moveSpeed.
			if (!havePath || shouldStayAway) {
				Vec3 vec3 = RandomPositionGenerator.func_75461_b(
						(this.attacker), 16, 7, this.attacker.field_70170_p
								.func_82732_R().func_72345_a(this.entityTarget.field_70165_t, entityTarget.field_70163_u, entityTarget.field_70161_v));
				if (vec3 != null) {
					this.entityPathEntity = this.attacker.func_70661_as().func_75488_a(vec3.field_72450_a,
							vec3.field_72448_b, vec3.field_72449_c);
					this.attacker.func_70661_as().func_75484_a(entityPathEntity, 1);
				}
			}
		}

		// field_70724_aR drops by one per update, floored at 0, and gates the swing below.
		this.attacker.field_70724_aR = Math.max(this.attacker.field_70724_aR - 1, 0);
		double distToStopDefending = sumLengthBB;
		if (isPlayerTarget) {
			distToStopDefending *= 2;
		}
		
		// Defending ends whenever the target is unseen. It also ends when the attacker is
		// defending within distToStopDefending (double reach against players) and field_70724_aR
		// is at most 10.
		if ((attacker.isDefending() && dist <= distToStopDefending && attacker.field_70724_aR <= 10) || !canSeeTarget) {
			attacker.setDefending(false);
		}

		if (dist <= sumLengthBB && attacker.field_70724_aR <= 0) {
			// Resetting to getAttackSpeed() makes that value the number of updates between swings.
			attacker.field_70724_aR = attacker.getAttackSpeed();
			attacker.func_71038_i();
			this.attacker.func_70652_k(this.entityTarget);
		}
	}

	/**
	 * Requires a non-null entityTarget. The two sizes are multiplied: field_70130_N of 0.6 on
	 * both, with no field_70154_o, gives 1.32 * 1.32 = 1.7424. A field_70154_o adds twice its
	 * field_70130_N on the attacker's side but only once on the target's side.
	 */
	public double getMinDistanceToInteract() {
		double attackerBB = attacker.field_70130_N * 2.2f;
		if (attacker.field_70154_o != null)
			attackerBB += attacker.field_70154_o.field_70130_N * 2.f;
		double targetBB = entityTarget.field_70130_N * 2.2f;
		if (entityTarget.field_70154_o != null)
			targetBB += entityTarget.field_70154_o.field_70130_N;
		return (attackerBB * targetBB);
	}

}
