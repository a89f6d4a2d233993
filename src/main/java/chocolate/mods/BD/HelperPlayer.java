/*
 * Finds what a player is looking at. getMovingObjectPositionFromPlayer first traces blocks through
 * getBlockMovingObjectPositionFromPlayer to cut the reach short of any block in the way. It then
 * casts a ray from the player along the look vector and returns the first collidable entity
 * crossed, or else the block result. getTarget keeps only the entity from that result, so it gives
 * null when only a block, or nothing, is hit.
 */
package chocolate.mods.BD;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * What a player looks at: the first entity or block along the view, up to a distance.
 */
public class HelperPlayer
{
	public static Entity getTarget(EntityPlayer ep, World world, double distance)
	{

		MovingObjectPosition mop = getMovingObjectPositionFromPlayer(ep, world, distance);

		if (mop != null){
			return mop.field_72308_g;
		}
		return null;
	}

	public static MovingObjectPosition getMovingObjectPositionFromPlayer(EntityPlayer ep, World world, double distance)
	{

		MovingObjectPosition mop = getBlockMovingObjectPositionFromPlayer(world, ep, distance, false);
		// A block in the way cuts the reach to one less than the player's distance from that
		// block's corner, so entities behind it are not picked; a block 5.5 away leaves a reach of
		// 4.5.
		if (mop != null){
			Vec3 v = Vec3.func_72443_a(ep.field_70165_t-mop.field_72311_b,ep.field_70163_u-mop.field_72312_c,ep.field_70161_v-mop.field_72309_d);
			distance = v.func_72433_c() - 1;
		}
		float yOffset = 0;
		// The 1.62 eye offset is applied only on the server; on the client posY is already at eye level.
		if (!world.field_72995_K) yOffset = 1.62F;

		Vec3 playerPos = Vec3.func_72443_a(ep.field_70165_t, ep.field_70163_u + yOffset, ep.field_70161_v);
		Vec3 look = ep.func_70040_Z();
		Vec3 playerView = playerPos.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);

		// This block result is returned only when no entity is crossed, and it uses the shortened
		// reach.
		mop = world.func_72901_a(playerPos, playerView, false);//block test


		// Candidates come from the player's box stretched along the whole look vector and grown by
		// 1 on every side, so any entity the ray could cross is in the list.
		List list = world.func_72839_b(ep, ep.field_70121_D.func_72321_a(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance).func_72314_b(1D, 1D, 1D));

		for (int j = 0; j < list.size(); j++)
		{
			Entity entity1 = (Entity)list.get(j);

			if (entity1.func_70067_L()){
				float hitSize = 0.4F;
				// Each box is grown by 1 on every side before the intercept test. The first entity
				// crossed in list order is returned, whatever its distance.
				AxisAlignedBB axisalignedbb = entity1.field_70121_D.func_72314_b(1D, 1D, 1D);
				MovingObjectPosition hit = axisalignedbb.func_72327_a(playerPos, playerView);

				if (hit != null){

					// The intercept gives only the hit point, so the entity is stored on the
					// result for getTarget to read.
					hit.field_72308_g = entity1;
					return hit;
				}
			}

		}

		return mop;
	}

	/**
	 * Ray-traces blocks along the player's view direction up to the given reach distance.
	 */
	public static MovingObjectPosition getBlockMovingObjectPositionFromPlayer(World world, EntityPlayer entityPlayer, double reachDistance, boolean includeLiquids)
	{
		// With partialTicks at 1, each interpolation below yields the current rotation and
		// position, and the previous-tick fields cancel out.
		float partialTicks = 1;
		float rotationPitch = entityPlayer.field_70127_C + (entityPlayer.field_70125_A - entityPlayer.field_70127_C) * partialTicks;
		float rotationYaw = entityPlayer.field_70126_B + (entityPlayer.field_70177_z - entityPlayer.field_70126_B) * partialTicks;
		double posX = entityPlayer.field_70169_q + (entityPlayer.field_70165_t - entityPlayer.field_70169_q) * (double)partialTicks;
		// Eye height is 1.62 above the feet, less the entity's yOffset.
		double posY = entityPlayer.field_70167_r + (entityPlayer.field_70163_u - entityPlayer.field_70167_r) * (double)partialTicks + 1.62D - (double)entityPlayer.field_70129_M;
		double posZ = entityPlayer.field_70166_s + (entityPlayer.field_70161_v - entityPlayer.field_70166_s) * (double)partialTicks;
		Vec3 vec3 = world.func_82732_R().func_72345_a(posX, posY, posZ);
		// Angles go from degrees to radians, and the yaw is shifted by pi so a yaw of 0 points to
		// +z. For example, yaw 0 and pitch 0 give f7 = 0 and f8 = 1, and a positive pitch (looking
		// down) gives a negative y.
		float cosYaw = MathHelper.func_76134_b(-rotationYaw * 0.017453292F - (float)Math.PI);
		float sinYaw = MathHelper.func_76126_a(-rotationYaw * 0.017453292F - (float)Math.PI);
		float cosPitch = -MathHelper.func_76134_b(-rotationPitch * 0.017453292F);
		float sinPitch = MathHelper.func_76126_a(-rotationPitch * 0.017453292F);
		float f7 = sinYaw * cosPitch;
		float f8 = cosYaw * cosPitch;
		Vec3 vec31 = vec3.func_72441_c((double)f7 * reachDistance, (double)sinPitch * reachDistance, (double)f8 * reachDistance);
		return world.func_72831_a(vec3, vec31, includeLiquids, !includeLiquids);
	}
}
