// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Now and then looks in a random direction for a second or two. */
public class EntityAILookIdle extends EntityAIBase {
	private final EntityLiving idleEntity;
	private double lookX, lookZ;
	private int idleTime;

	public EntityAILookIdle(EntityLiving entity) {
		idleEntity = entity;
		func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		return idleEntity.func_70681_au().nextFloat() < 0.02F;
	}

	@Override
	public boolean func_75253_b() {
		return idleTime >= 0;
	}

	@Override
	public void func_75249_e() {
		double a = Math.PI * 2.0D * idleEntity.func_70681_au().nextDouble();
		lookX = Math.cos(a);
		lookZ = Math.sin(a);
		idleTime = 20 + idleEntity.func_70681_au().nextInt(20);
	}

	@Override
	public void func_75246_d() {
		--idleTime;
		idleEntity.func_70671_ap().func_75650_a(idleEntity.field_70165_t + lookX, idleEntity.field_70163_u + idleEntity.func_70047_e(),
				idleEntity.field_70161_v + lookZ, 10.0F, idleEntity.func_70646_bf());
	}
}
