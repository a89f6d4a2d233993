/*
 * Drives an EntityHuman's ranged combat every tick. It engages a living, non-ally target that is
 * not right beside it and walks toward the target while it is out of range or out of sight.
 * Otherwise the host stands, faces the target, backs away when close if there is ground behind,
 * and fires through its own attackEntityWithRangedAttack. Before firing, it casts a 30-block line
 * along the host's look vector; if the nearest living entity on that line is an ally, the host
 * sidesteps instead of shooting. The host's field_70724_aR is counted down here, and nothing moves
 * or fires while it is above zero.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class AIRangedAttack extends EntityAIBase
{
	World worldObj;

	EntityHuman entityHost;

	EntityLivingBase attackTarget;

	int rangedAttackTime = 0;

	float moveSpeed;

	int timeOnView;
	int rangedAttackID = 0;
	int maxRangedAttackTime;

	public AIRangedAttack(EntityHuman human, float ms)
	{
		timeOnView = 0;
		entityHost = human;
		worldObj = human.field_70170_p;
		moveSpeed = ms;
		// Mutex bits 3 make this task exclusive with any other task whose bits overlap 1 or 2.
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a()
	{
		EntityLivingBase entityliving = entityHost.func_70638_az();
		if (entityliving == null)
		{
			return false;
		}
		// A target that is no longer alive is also cleared from the host, so it is not picked
		// again.
		if (!entityliving.func_70089_S())
		{
			entityHost.func_70624_b(null);
			return false;
		}
		if (entityHost.isSuitableTargetAlly(entityliving))
		{
			return false;
		}
		// func_70068_e gives squared distance, so this refuses targets within about 2.45 blocks
		// (the square root of 6).
		if (entityliving.func_70068_e(entityHost)<6)
		{
			return false;
		}
		attackTarget = entityliving;
		return true;
	}

	@Override
	public boolean func_75253_b()
	{
		// Continuing re-runs the full start check every tick, so the task drops as soon as the
		// target dies, becomes an ally or comes too close.
		return this.func_75250_a();
	}

	@Override
    public void func_75251_c()
    {
        this.attackTarget = null;
        // Resets the backing-off speed set in the tick, so the host does not keep stepping
        // backward after the task ends.
        entityHost.moveForwardHuman=0;
    }

	@Override
	public void func_75246_d()
	{	
		// range is squared to match the squared distance; e.g. range 16 gives 256, so a target 15
		// blocks away (225) counts as in range.
		double range = entityHost.range*entityHost.range;
		double distance = entityHost.func_70092_e(attackTarget.field_70165_t, attackTarget.field_70121_D.field_72338_b, attackTarget.field_70161_v);
		boolean visible = entityHost.func_70635_at().func_75522_a(attackTarget);
		// The cooldown is decremented and clamped at 0 before the early return, so it keeps
		// counting down while the host only turns to look.
		entityHost.field_70724_aR = Math.max(entityHost.field_70724_aR-1, 0);
		entityHost.func_70671_ap().func_75651_a(attackTarget, 30F, 30F);
		if(entityHost.field_70724_aR>0)
			return;
		
		if (distance > range || !visible)
		{
			this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.moveSpeed);
		}
		else
		{
			entityHost.moveForwardHuman = 0;
			// distance is squared, so backing off starts inside about 8.9 blocks (the square root
			// of 80).
			if(distance<80)
			{
				// Back off only if there is ground behind to step onto
				double ry = Math.toRadians(entityHost.field_70177_z-180);
				// ry is the yaw turned by 180 degrees; -sin and +cos of it give the point 6 blocks
				// behind the host in x and z.
				int x = MathHelper.func_76128_c(entityHost.field_70165_t - Math.sin(ry)*6);
				int z = MathHelper.func_76128_c(entityHost.field_70161_v + Math.cos(ry)*6);
				Material mat = entityHost.field_70170_p.func_72803_f(x, MathHelper.func_76128_c(entityHost.field_70163_u)-1, z);
				boolean move = false;
				// Ground is any material other than the two excluded ones one block below the
				// feet, with a fallback to two blocks below so a single step down is still
				// accepted.
				if(mat!=Material.field_76249_a && mat!=Material.field_76256_h)
				{
					move = true;
				}else
				{
					mat = entityHost.field_70170_p.func_72803_f(x, MathHelper.func_76128_c(entityHost.field_70163_u)-2, z);
					if(mat!=Material.field_76249_a && mat!=Material.field_76256_h)
					{
						move = true;
					}
				}
				// A negative forward speed walks the host backward; the speed stays 0 when no
				// ground is found.
				if(move)
					entityHost.moveForwardHuman = -0.12F;
			}

			EntityLivingBase target = null;
			//Rotate to the target
			double arrowMotionX = attackTarget.field_70165_t-entityHost.field_70165_t;
			double arrowMotionZ = attackTarget.field_70161_v-entityHost.field_70161_v;
			// atan2 of the offset gives the angle in degrees, and subtracting 90 turns it into a
			// yaw, so the host faces the target before the look vector below is read.
			this.entityHost.field_70177_z = (float)(Math.atan2(arrowMotionZ, arrowMotionX) * 180.0D / 3.141592653589793D) - 90.0F;

			Entity pointedEntity = null;
			float f = 1.0F;
			double dist = 30;
			float yOffset = entityHost.func_70047_e();
			// The line starts at the host's position lowered by func_70047_e and ends 30 blocks
			// along the look vector.
			Vec3 playerPos = Vec3.func_72443_a(this.entityHost.field_70165_t, this.entityHost.field_70163_u - (double)yOffset, this.entityHost.field_70161_v);
			Vec3 look = this.entityHost.func_70040_Z();
			Vec3 playerView = playerPos.func_72441_c(look.field_72450_a * dist, look.field_72448_b * dist, look.field_72449_c * dist);
			// Candidates come from the host's bounding box stretched 30 blocks along the look
			// vector and grown by 1 on each side; only these are tested against the line.
			List list = this.entityHost.field_70170_p.func_72839_b(this.entityHost, this.entityHost.field_70121_D.func_72321_a(look.field_72450_a * dist, look.field_72448_b * dist, look.field_72449_c * dist).func_72314_b((double)f, (double)f, (double)f));
			double d2 = dist * dist;
			for (int i = 0; i < list.size(); ++i)
			{
				Entity entity = (Entity)list.get(i);
				if (entity instanceof EntityLivingBase && entity.func_70067_L())
				{
					float var = 0.4F;
					// Each candidate's box is grown by its own width and height before the line
					// test, which widens what counts as a hit.
					AxisAlignedBB bb = entity.field_70121_D.func_72314_b((double)entity.field_70130_N, (double)entity.field_70131_O, (double)entity.field_70130_N);
					MovingObjectPosition mop = bb.func_72327_a(playerPos, playerView);
					if (mop != null)
					{
						double d3 = this.entityHost.func_70068_e(entity);
						// d2 starts at 900 (30 squared), so only hits within 30 blocks count, and
						// the closest one wins.
						if(d3<d2)
						{
							d2 = d3;
							pointedEntity = entity;
							target = (EntityLivingBase)pointedEntity;
						}
					}
				}
			}
			if(target!=null)
			{
				// An ally on the line blocks the shot: the host paths to a random point offset by
				// -2 to 1 in x and z (nextInt(4)-2) and ends the tick.
				if(entityHost.isSuitableTargetAlly(target))
				{
					entityHost.func_70661_as().func_75492_a(entityHost.field_70165_t+entityHost.func_70681_au().nextInt(4)-2, entityHost.field_70163_u, entityHost.field_70161_v+entityHost.func_70681_au().nextInt(4)-2, 1);
					return;
				}
			}
			// Sideways movement is zeroed before firing.
			this.entityHost.field_70702_br = 0.0F;
			// When the host's attack returns false, the host keeps chasing; otherwise its path is
			// cleared so it holds still.
			if(!this.attackEntityWithRangedAttack(this.attackTarget, (float)distance))
			{
				this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.moveSpeed);
			}else
				this.entityHost.func_70661_as().func_75499_g();

		}
	}

	/**
	 * The stored attackTarget is passed on rather than the entity argument.
	 */
	public boolean attackEntityWithRangedAttack(Entity entity, float distance)
	{
		return this.entityHost.attackEntityWithRangedAttack(this.attackTarget, distance);
	}
}
