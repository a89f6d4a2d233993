/*
 * Melee task for any EntityLiving. It starts only when the host has a target and a path to it,
 * repaths toward the target every 4 to 10 ticks, and swings and hits once the target is within
 * reach, using field_70724_aR as a 15-tick cooldown. With longMemory set, it keeps repathing
 * without sight and does not end when the path runs out.
 */
package chocolate.mods.BD.mobs.AI;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.world.World;

public class AISpiderAttack extends EntityAIBase
{
	World worldObj;

	EntityLiving attacker;

	EntityLivingBase entityTarget;

	int attackTick = 0;

	double moveSpeed;
	boolean longMemory;

	PathEntity entityPathEntity;

	Class classTarget;

	public AISpiderAttack(EntityLiving par1EntityLiving, Class par2Class, double par3, boolean par5)
	{
		this(par1EntityLiving, par3, par5);
		classTarget = par2Class;
	}

	public AISpiderAttack(EntityLiving par1EntityLiving, double par2, boolean par4)
	{
		attacker = par1EntityLiving;
		worldObj = par1EntityLiving.field_70170_p;
		moveSpeed = par2;
		longMemory = par4;
		this.func_75248_a(3);
	}

	public boolean func_75250_a()
	{
		EntityLivingBase entityliving = this.attacker.func_70638_az();
		if (entityliving == null)
			return false;
		else
		{
			this.entityTarget = entityliving;
			this.entityPathEntity = this.attacker.func_70661_as().func_75494_a(this.entityTarget);
			// With no path the task does not start, though the target is still kept in
			// entityTarget.
			return this.entityPathEntity != null;
		}
	}

	public boolean func_75253_b()
	{
		EntityLivingBase entityliving = attacker.func_70638_az();

		// Continues while the host still has a target and the kept target is alive; without
		// longMemory, the navigator must also still have a path.
		return entityliving == null ? false : (!this.entityTarget.func_70089_S() ? false : (!longMemory ? !this.attacker.func_70661_as().func_75500_f() : true));
	}

	public void func_75249_e()
	{
		this.attacker.func_70661_as().func_75484_a(this.entityPathEntity, this.moveSpeed);
		// Zeroing the repath counter makes the first tick recompute the path at once.
		this.field_75445_i = 0;
	}

	public void func_75251_c()
	{
		this.entityTarget = null;
		this.attacker.func_70661_as().func_75499_g();
	}

	private int field_75445_i;

	public void func_75246_d()
	{
		this.attacker.func_70671_ap().func_75651_a(this.entityTarget, 30.0F, 30.0F);

		// The counter is only decremented when the first part of the condition holds; 4 +
		// nextInt(7) puts 4 to 10 ticks between repaths.
		if ((this.longMemory || this.attacker.func_70635_at().func_75522_a(this.entityTarget)) && --this.field_75445_i <= 0)
		{
			this.field_75445_i = 4 + this.attacker.func_70681_au().nextInt(7);
			this.attacker.func_70661_as().func_75497_a(this.entityTarget, this.moveSpeed);
		}

		this.attacker.field_70724_aR = Math.max(this.attacker.field_70724_aR - 1, 0);
		// Reach is compared squared, as (2 × host width) × (2 × target width); e.g. two mobs 1.4
		// wide give 7.84, about 2.8 blocks.
		double d0 = (double)(this.attacker.field_70130_N * 2.0F * this.entityTarget.field_70130_N * 2.0F);
		double d = this.attacker.func_70092_e(entityTarget.field_70165_t, entityTarget.field_70121_D.field_72338_b, entityTarget.field_70161_v);

		// Out of reach, the cooldown keeps only the decrement made above.
		if (d>d0)
			return;
		if (this.attacker.field_70724_aR <= 0)
		{
			// Setting the cooldown to 15 before the swing allows at most one hit every 15 ticks.
			this.attacker.field_70724_aR = 15;
			this.attacker.func_71038_i();
			this.attacker.func_70652_k(this.entityTarget);

		}
	}

}
