// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Targets whoever last hurt the owner; optionally calls mobs of its kind nearby to join in. */
public class EntityAIHurtByTarget extends EntityAITarget {
	private final boolean callsForHelp;
	private int lastRevenge;

	public EntityAIHurtByTarget(EntityCreature owner, boolean callsForHelp) {
		super(owner, false);
		this.callsForHelp = callsForHelp;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		return field_75299_d.func_142015_aE() != lastRevenge && func_75296_a(field_75299_d.func_70643_av(), false);
	}

	@Override
	public void func_75249_e() {
		EntityLivingBase attacker = field_75299_d.func_70643_av();
		field_75299_d.func_70624_b(attacker);
		lastRevenge = field_75299_d.func_142015_aE();
		if (callsForHelp) {
			double d = func_111175_f();
			for (Object o : field_75299_d.field_70170_p.func_72872_a(field_75299_d.getClass(), field_75299_d.field_70121_D.func_72314_b(d, 10.0D, d))) {
				EntityCreature c = (EntityCreature) o;
				if (c != field_75299_d && c.func_70638_az() == null && !c.func_142014_c(attacker))
					c.func_70624_b(attacker);
			}
		}
		super.func_75249_e();
	}
}
