package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.AI.AITargetHurtBy;
import chocolate.mods.BD.mobs.AI.AITurtleAttack;
import chocolate.mods.BD.mobs.EntityTurtlePart;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Giant turtle boss driven by AITurtleAttack. Its head and four legs are EntityTurtlePart hit
 * boxes that follow the body and pass their damage on through attackFromPart. It stands still
 * while it bites (the attacking flag of EntityBaseBoss).
 */
public class EntityTurtle extends EntityBaseBoss
{
	/**
	 * Offsets of the parts, sideways and forwards from the body centre; the first is the head.
	 */
	static final double[][] partOffsets = {{0, 2.2}, {-1.3, 1}, {1.3, 1}, {-1.3, -1}, {1.3, -1}};

	/**
	 * Built on the first server tick, since parts are not saved.
	 */
	EntityTurtlePart[] parts;
	/**
	 * Ticks since the current bite began. It is reset to 0 when a bite starts.
	 */
	int biteTime;

	public EntityTurtle(World world)
	{
		super(world);
		func_70105_a(2.5F, 1.5F);
		field_70728_aV = 50;
		field_70714_bg.func_75776_a(1, new AITurtleAttack(this, EntityLivingBase.class, 1.0F, false));
		field_70715_bh.func_75776_a(1, new AITargetHurtBy(this, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400D);
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Built only on the server, once. The client never fills parts.
		if (!field_70170_p.field_72995_K && parts == null)
		{
			parts = new EntityTurtlePart[partOffsets.length];
			for (int i = 0; i < parts.length; i++)
			{
				parts[i] = new EntityTurtlePart(field_70170_p);
				parts[i].setBody(this);
				if (i == 0)
				{
					parts[i].setHead();
				}
				// Placed before being added, so each part enters the world in position.
				placePart(i);
				field_70170_p.func_72838_d(parts[i]);
			}
		}
		// Parts follow the body's yaw; a destroyed part is left behind for good.
		for (int i = 0; parts != null && i < parts.length; i++)
		{
			// The null check covers clients, where parts stays null.
			if (!parts[i].field_70128_L)
			{
				placePart(i);
			}
		}
	}

	void placePart(int i)
	{
		// The turtle's yaw is in degrees. At yaw 0 the head sits at z + 2.2. At yaw 90, sin is 1
		// and cos is 0, so it moves to x - 2.2.
		double ry = Math.toRadians(field_70177_z);
		double side = partOffsets[i][0];
		double front = partOffsets[i][1];
		parts[i].func_70012_b(field_70165_t - Math.sin(ry) * front + Math.cos(ry) * side, field_70163_u,
				field_70161_v + Math.cos(ry) * front + Math.sin(ry) * side, field_70177_z, 0);
	}

	/**
	 * Damage a part took, applied to the turtle itself.
	 */
	public boolean attackFromPart(DamageSource damageSource, float dmg)
	{
		// Goes through the normal damage path, so the turtle's own damage rules apply to part
		// hits.
		return func_70097_a(damageSource, dmg);
	}

	/**
	 * A bite starts when the target is within 4 blocks (16 squared) and lands 20 ticks later if it
	 * is still within about 4.5 blocks; AITurtleAttack keeps the turtle still meanwhile.
	 */
	@Override
	public void func_70785_a(Entity entity, float dist)
	{
		if (!isAttacking())
		{
			if (dist < 16)
			{
				setAttacking(true);
				biteTime = 0;
			}
		}else if (++biteTime > 20)
		{
			// biteTime passes 20 on the 21st call after the start. The flag clears whether or not
			// the hit lands.
			setAttacking(false);
			if (dist < 20)
			{
				func_70652_k(entity);
			}
		}
	}

	@Override
	protected void func_70628_a(boolean flag, int i)
	{
		// No super call, so only the plate and the helmet drop.
		func_70025_b(BetterDungeons.turtlePlate.field_77779_bT, 1);
		func_70025_b(BetterDungeons.turtleHelmet.field_77779_bT, 1);
	}

	/**
	 * Empty, so hits never knock the turtle back.
	 */
	@Override
	public void func_70653_a(Entity entity, float par2, double par3, double par5)
	{
	}
}
