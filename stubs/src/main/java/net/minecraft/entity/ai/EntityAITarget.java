// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.MathHelper;

/** A task that chooses the attack target of its owner; it keeps it while alive, in range and seen. */
public abstract class EntityAITarget extends EntityAIBase {
	protected EntityCreature field_75299_d;
	protected boolean field_75297_f;
	private final boolean nearbyOnly;
	private int reachStatus, reachDelay, unseenTicks;

	public EntityAITarget(EntityCreature owner, boolean checkSight) {
		this(owner, checkSight, false);
	}

	public EntityAITarget(EntityCreature owner, boolean checkSight, boolean nearbyOnly) {
		field_75299_d = owner;
		field_75297_f = checkSight;
		this.nearbyOnly = nearbyOnly;
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = field_75299_d.func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		double range = func_111175_f();
		if (field_75299_d.func_70068_e(target) > range * range)
			return false;
		if (field_75297_f) {
			if (field_75299_d.func_70635_at().func_75522_a(target))
				unseenTicks = 0;
			else if (++unseenTicks > 60)
				return false;
		}
		return true;
	}

	protected double func_111175_f() {
		AttributeInstance range = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
		return range == null ? 16.0D : range.func_111126_e();
	}

	@Override
	public void func_75249_e() {
		reachStatus = 0;
		reachDelay = 0;
		unseenTicks = 0;
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
	}

	/**
	 * Whether {@code target} may be attacked: alive, not the owner, of a class the owner attacks,
	 * not an invulnerable player (unless {@code ignoreInvulnerable}), inside the home area, seen
	 * when sight is needed, and reachable when only nearby targets count.
	 */
	protected boolean func_75296_a(EntityLivingBase target, boolean ignoreInvulnerable) {
		if (target == null || target == field_75299_d || !target.func_70089_S() || !field_75299_d.func_70686_a(target.getClass()))
			return false;
		// When its mob is tamed, the host's task instead refuses that mob's owner and pets of the
		// same owner. This stub has no such check.
		if (target instanceof EntityPlayer && !ignoreInvulnerable && ((EntityPlayer) target).field_71075_bZ.field_75102_a)
			return false;
		if (!field_75299_d.func_110176_b(MathHelper.func_76128_c(target.field_70165_t), MathHelper.func_76128_c(target.field_70163_u),
				MathHelper.func_76128_c(target.field_70161_v)))
			return false;
		if (field_75297_f && !field_75299_d.func_70635_at().func_75522_a(target))
			return false;
		if (nearbyOnly) {
			if (--reachDelay <= 0)
				reachStatus = 0;
			if (reachStatus == 0)
				reachStatus = canEasilyReach(target) ? 1 : 2;
			if (reachStatus == 2)
				return false;
		}
		return true;
	}

	private boolean canEasilyReach(EntityLivingBase target) {
		reachDelay = 10 + field_75299_d.func_70681_au().nextInt(5);
		PathEntity path = field_75299_d.func_70661_as().func_75494_a(target);
		if (path == null)
			return false;
		PathPoint end = path.func_75870_c();
		int dx = end.field_75839_a - MathHelper.func_76128_c(target.field_70165_t), dz = end.field_75838_c - MathHelper.func_76128_c(target.field_70161_v);
		return dx * dx + dz * dz <= 2.25D;
	}
}
