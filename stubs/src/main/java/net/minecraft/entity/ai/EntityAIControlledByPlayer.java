// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

/** Lets a riding player steer its mount: it turns to the rider's facing and speeds up to a limit. */
public class EntityAIControlledByPlayer extends EntityAIBase {
	private final EntityLiving thisEntity;
	private final float maxSpeed;
	private float currentSpeed;
	private boolean speedBoosted;
	private int speedBoostTime, maxSpeedBoostTime;

	public EntityAIControlledByPlayer(EntityLiving entity, float maxSpeed) {
		thisEntity = entity;
		this.maxSpeed = maxSpeed;
		func_75248_a(7);
	}

	@Override
	public void func_75249_e() {
		currentSpeed = 0.0F;
	}

	@Override
	public void func_75251_c() {
		speedBoosted = false;
		currentSpeed = 0.0F;
	}

	@Override
	public boolean func_75250_a() {
		// Nothing checks that the mount can be steered, which the host requires unless boosted, so
		// any riding player steers here.
		return thisEntity.func_70089_S() && thisEntity.field_70153_n instanceof EntityPlayer;
	}

	@Override
	public void func_75246_d() {
		thisEntity.field_70177_z = EntityLookHelper.turn(thisEntity.field_70177_z, thisEntity.field_70153_n.field_70177_z, 5.0F);
		currentSpeed = Math.min(maxSpeed, currentSpeed + (maxSpeed - currentSpeed) * 0.01F);
		float speed = currentSpeed;
		if (speedBoosted && speedBoostTime++ < maxSpeedBoostTime)
			speed += maxSpeed * 1.15F * (float) Math.sin((float) speedBoostTime / maxSpeedBoostTime * Math.PI);
		else
			speedBoosted = false;
		thisEntity.func_70612_e(0.0F, speed);
	}

	public boolean func_82634_f() {
		return speedBoosted;
	}

	public void func_82632_g() {
		speedBoosted = true;
		speedBoostTime = 0;
		maxSpeedBoostTime = thisEntity.func_70681_au().nextInt(841) + 140;
	}
}
