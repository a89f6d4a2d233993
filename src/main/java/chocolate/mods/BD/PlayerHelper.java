package chocolate.mods.BD;

import java.util.List;

import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoj;
import unnamed.ke;
import unnamed.lq;
import unnamed.qx;
import unnamed.yc;

public class PlayerHelper
{
	public static lq getTarget(qx ep, yc world, double distance)
	{

		aoh mop = getMovingObjectPositionFromPlayer(ep, world, distance);

		if (mop != null){
			return mop.g;
		}
		return null;
	}

	public static aoh getMovingObjectPositionFromPlayer(qx ep, yc world, double distance)
	{

		// The block hit shortens the entity search to one unit less than the distance to it, so
		// entities behind a wall are ignored.
		aoh mop = getBlockMovingObjectPositionFromPlayer(world, ep, distance, false);
		if (mop != null){
			aoj v = aoj.a(ep.t-mop.b,ep.u-mop.c,ep.v-mop.d);
			distance = v.b() - 1;
		}
		float yOffset = 0;
		// The 1.62 eye offset is applied only when world.I is true.
		if (world.I) yOffset = 1.62F;

		aoj playerPos = aoj.a(ep.t, ep.u + yOffset, ep.v);
		aoj look = ep.Z();
		aoj playerView = playerPos.c(look.c * distance, look.d * distance, look.e * distance);

		mop = world.a(playerPos, playerView);//block test


		// Searches the player's box stretched along the view and grown by 1 on each side; the
		// first entity whose grown box the ray crosses is returned instead of the block hit.
		List list = world.b(ep, ep.D.a(ep.Z().c * distance, ep.Z().d * distance, ep.Z().e * distance).b(1D, 1D, 1D));

		for (int j = 0; j < list.size(); j++)
		{
			lq entity1 = (lq)list.get(j);

			if (entity1.L()){
				float hitSize = 0.4F;
				aoe axisalignedbb = entity1.D.b(1D, 1D, 1D);
				aoh hit = axisalignedbb.a(playerPos, playerView);

				if (hit != null){

					hit.g = entity1;
					return hit;
				}
			}

		}

		return mop;
	}

	/**
	 * Ray-traces blocks along the player's view direction up to the given reach distance.
	 */
	public static aoh getBlockMovingObjectPositionFromPlayer(yc world, qx entityPlayer, double reachDistance, boolean includeLiquids)
	{
		float partialTicks = 1;
		// With partialTicks fixed at 1, each interpolation gives the current value.
		float rotationPitch = entityPlayer.C + (entityPlayer.A - entityPlayer.C) * partialTicks;
		float rotationYaw = entityPlayer.B + (entityPlayer.z - entityPlayer.B) * partialTicks;
		double posX = entityPlayer.q + (entityPlayer.t - entityPlayer.q) * (double)partialTicks;
		double posY = entityPlayer.r + (entityPlayer.u - entityPlayer.r) * (double)partialTicks + 1.62D - (double)entityPlayer.M;
		double posZ = entityPlayer.s + (entityPlayer.v - entityPlayer.s) * (double)partialTicks;
		aoj vec3 = world.S().a(posX, posY, posZ);
		// 0.017453292 is pi/180, which turns degrees into radians.
		float cosYaw = ke.b(-rotationYaw * 0.017453292F - (float)Math.PI);
		float sinYaw = ke.a(-rotationYaw * 0.017453292F - (float)Math.PI);
		float cosPitch = -ke.b(-rotationPitch * 0.017453292F);
		float sinPitch = ke.a(-rotationPitch * 0.017453292F);
		float f7 = sinYaw * cosPitch;
		float f8 = cosYaw * cosPitch;
		aoj vec31 = vec3.c((double)f7 * reachDistance, (double)sinPitch * reachDistance, (double)f8 * reachDistance);
		return world.a(vec3, vec31, includeLiquids, !includeLiquids);
	}
}
