// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** A thrown egg: it breaks on impact and now and then hatches a chicken. */
public class EntityEgg extends EntityThrowable {
	public EntityEgg(World world) {
		super(world);
	}

	public EntityEgg(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		if (hit.field_72308_g != null)
			hit.field_72308_g.func_70097_a(new EntityDamageSourceIndirect("thrown", this, func_85052_h()).func_76349_b(), 0.0F);
		// Only one grown chicken hatches here; the host hatches baby chicks, sometimes four.
		if (!field_70170_p.field_72995_K && field_70146_Z.nextInt(8) == 0) {
			EntityChicken chick = new EntityChicken(field_70170_p);
			chick.func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, 0.0F);
			field_70170_p.func_72838_d(chick);
		}
		if (!field_70170_p.field_72995_K)
			func_70106_y();
	}
}
