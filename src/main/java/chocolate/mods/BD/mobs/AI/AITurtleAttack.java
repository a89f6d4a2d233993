/*
 * Attack task for an EntityTurtle built on AIMonsterAttack. It repaths toward the target every 4
 * to 10 ticks, but clears the path while the turtle is attacking. Every tick it passes the squared
 * distance to the turtle's func_70785_a, with no range check.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.boss.EntityTurtle;

public class AITurtleAttack extends AIMonsterAttack
{
	/**
	 * Starts at 0, so the first eligible tick drops it below zero and repaths at once.
	 */
	private int attackTimer;

	public AITurtleAttack(EntityTurtle turtle, Class par2Class, float par3, boolean par5)
	{
		this(turtle, par3, par5);
		classTarget = par2Class;
	}

	public AITurtleAttack(EntityTurtle turtle, float par2, boolean par4)
	{
		super(turtle, par2, par4);
		func_75248_a(3);
	}

	@Override
	public void func_75246_d()
	{
		this.attacker.func_70671_ap().func_75651_a(this.entityTarget, 30.0F, 30.0F);

		if ((this.needsVision || this.attacker.func_70635_at().func_75522_a(this.entityTarget)) && --this.attackTimer <= 0)
		{	
			// While attacking, the timer is not reset, so the first tick after the attack repaths
			// at once.
			if(!((EntityTurtle)attacker).isAttacking())
			{
				this.attackTimer = 4 + this.attacker.func_70681_au().nextInt(7);			
				this.attacker.func_70661_as().func_75497_a(this.entityTarget, this.moveSpeed);
			}else
				this.attacker.func_70661_as().func_75484_a(null, 0);

		}

		double d = this.attacker.func_70092_e(entityTarget.field_70165_t, entityTarget.field_70121_D.field_72338_b, entityTarget.field_70161_v);

		{
			this.attacker.func_70785_a(entityTarget, (float) d);
		}
	}
}
