/*
 * Grenade behaviour for an EntityBaseBall that acts on impact unless the world's field_72995_K
 * flag is set. It checks for any EntityLivingBase within 4 blocks, the thrower included, and if
 * one exists it runs repel once. repel gathers every entity in a cube around the projectile,
 * pushes each one except the thrower sideways away from the projectile and deals 4 damage to it.
 * The projectile then ends with event 2002 unless the hit block has one of five excluded
 * materials.
 */
package chocolate.mods.BD.projectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ProjectileGrenadeWind extends ProjectileBase {

	int particleEffect = 2;

	public ProjectileGrenadeWind(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 230;
	}

	@Override
	public void onImpact(MovingObjectPosition movingObjectPosition) {
		if (!entity.field_70170_p.field_72995_K){

			AxisAlignedBB aaBB = entity.field_70121_D.func_72314_b(4.0D, 2.0D, 4.0D);
			List list = this.entity.field_70170_p.func_72872_a(EntityLivingBase.class, aaBB);
			if (list != null && !list.isEmpty()){
				Iterator iterator = list.iterator();
				while (iterator.hasNext()){
					EntityLivingBase e = (EntityLivingBase) iterator.next();
					double dist = entity.func_70068_e(e);
					// This is a squared-distance test, so only a target nearer than 4 blocks
					// triggers repel; with nobody in range there is no push or damage at all.
					if (dist < 4.0D*4.0D){
						double strength = 1.0D - Math.sqrt(dist) / 4.0D;

						if (e == movingObjectPosition.field_72308_g){
							strength = 1;
						}

						// Runs once, on the first living entity in range; each run pushes and
						// damages everything near the projectile.
						repel(entity.field_70170_p, entity);
						break;

					}
				}
			}

			Material mat = this.entity.field_70170_p.func_72803_f(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d);
			if (mat != Material.field_76249_a && mat != Material.field_76250_n &&
					mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D){

				entity.field_70170_p.func_72926_e(2002, (int)Math.round(entity.field_70165_t), (int)Math.round(entity.field_70163_u), (int)Math.round(entity.field_70161_v), particleEffect);
				entity.func_70106_y();
			}

		}

	}


	@Override
	public void onUpdateInAir() {
		entity.field_70181_x -= 0.1F;
	}

	/**
	 * Pushes every entity around the given entity away horizontally and damages it,
	 * sparing the thrower.
	 */
	public void repel(World world, Entity entity) {

		// The cube reaches explosionSize + 1 = 4 blocks beyond the entity's position on each axis
		// before func_76128_c is applied to its corners.
		double explosionSize = 3;
		double knockBackStrength = 2;

		int minX = MathHelper.func_76128_c(entity.field_70165_t - explosionSize - 1.0D);
		int maxX = MathHelper.func_76128_c(entity.field_70165_t + explosionSize + 1.0D);
		int minY = MathHelper.func_76128_c(entity.field_70163_u - explosionSize - 1.0D);
		int maxY = MathHelper.func_76128_c(entity.field_70163_u + explosionSize + 1.0D);
		int minZ = MathHelper.func_76128_c(entity.field_70161_v - explosionSize - 1.0D);
		int maxZ = MathHelper.func_76128_c(entity.field_70161_v + explosionSize + 1.0D);
		List nearby = world.func_72839_b(entity, AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ));

		for (int i = 0; i < nearby.size(); ++i) {
			Entity e = (Entity)nearby.get(i);
			// The thrower comes from this.entity, not from the parameter; onImpact passes the same
			// object, so both agree.
			if (e != this.entity.func_85052_h()){

				// v points from e to the projectile, and its length grows with their distance.
				Vec3 v = Vec3.func_72443_a(entity.field_70165_t - e.field_70165_t, entity.field_70163_u - e.field_70163_u, entity.field_70161_v - e.field_70161_v);

				// Negating v pushes e away from the projectile with no vertical part, scaled by
				// distance: an entity 2 blocks along +x gets 4 added along +x, one 0.5 blocks away
				// only 1.
				e.func_70024_g(-v.field_72450_a * knockBackStrength, 0, -v.field_72449_c * knockBackStrength);

				e.func_70097_a(DamageSource.field_76377_j, 4.0F);
			}
		}



	}

}
