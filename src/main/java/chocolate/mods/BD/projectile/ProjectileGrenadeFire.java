/*
 * Makes an EntityBaseBall act as a grenade whose field_70181_x drops each update. On impact it
 * calls func_70015_d(8) on each EntityLiving within 4 blocks except the entity from func_85052_h.
 * All of onImpact runs only when field_72995_K is false. The burst with particleEffect 3 and the
 * removal happen only when the hit block's material is outside the excluded set.
 */
package chocolate.mods.BD.projectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileGrenadeFire extends ProjectileBase {

	int particleEffect = 3;

	public ProjectileGrenadeFire(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 227;
	}

	@Override
	public void onImpact(MovingObjectPosition movingObjectPosition) {
		if (!entity.field_70170_p.field_72995_K) { // effect on entities
			// The box is grown by 4 on x and z and by 2 on y, so the candidate targets come from a
			// flat region around the grenade.
			AxisAlignedBB box = entity.field_70121_D.func_72314_b(4, 2, 4);
			List targets = entity.field_70170_p.func_72872_a(EntityLiving.class, box);
			if (targets != null && !targets.isEmpty()) {
				for (Iterator iterator = targets.iterator(); iterator.hasNext();) {
					EntityLiving e = (EntityLiving) iterator.next();
					if (e != entity.func_85052_h()) {
						double distSq = entity.func_70068_e(e);
						// Targets are kept only while distSq stays below 16, i.e. within 4 blocks.
						if (distSq < 16) {
							double strength = 1 - Math.sqrt(distSq) / 4;
							if (e == movingObjectPosition.field_72308_g) {
								strength = 1;
							}
							// Every kept target gets the same func_70015_d(8) call however far it
							// is from the grenade.
							e.func_70015_d(8);
						}
					}
				}
			}

			int x = movingObjectPosition.field_72311_b;
			int y = movingObjectPosition.field_72312_c;
			int z = movingObjectPosition.field_72309_d;
			switch (movingObjectPosition.field_72310_e) {
			case 0:
				y--;
				break;
			case 1:
				y++;
				break;
			case 2:
				z--;
				break;
			case 3:
				z++;
				break;
			case 4:
				x--;
				break;
			case 5:
				x++;
				break;
			}
			Material mat = entity.field_70170_p.func_72803_f(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d);
			// The grenade bursts and is removed only for materials other than these five.
			if (mat != Material.field_76249_a && mat != Material.field_76250_n && mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D) {
				entity.field_70170_p.func_72926_e(2002, (int) Math.round(entity.field_70165_t), (int) Math.round(entity.field_70163_u), (int) Math.round(entity.field_70161_v), particleEffect);
				entity.func_70106_y();
			}
		}
	}

	@Override
	public void onUpdateInAir() {
		// Lowers field_70181_x by 0.1 on every in-air update.
		entity.field_70181_x -= 0.1F;
	}
}
