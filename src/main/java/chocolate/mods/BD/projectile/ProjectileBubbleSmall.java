/*
 * Defines the small bubble shot that getBallData builds for type 24. When field_72995_K is false,
 * an impact hurts a hit entity for 3.0 and then tests the block material there. Each in-air update
 * tests the material at the ball's own floored position.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileBubbleSmall extends ProjectileBase {

	Random rand = new Random();

	public ProjectileBubbleSmall(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 240;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {

		if (!entity.field_70170_p.field_72995_K) {
			if (mop.field_72308_g != null) {
				if (mop.field_72308_g != entity.shootingEntity.field_70153_n && mop.field_72308_g != entity.shootingEntity.field_70154_o) {

					if (mop.field_72308_g.func_70097_a(
							HelperDamageSource.getBulletDamage(entity, entity.func_85052_h()), 3.0F)) {
						// Only when func_70097_a reports that the hit landed does the ball call
						// func_70106_y and zero two of the entity's motion fields.
						entity.func_70106_y();
						mop.field_72308_g.field_70159_w = 0;
						mop.field_72308_g.field_70179_y = 0;
					}
				}
			}
			Material mat = entity.field_70170_p.func_72803_f(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
			// This check also runs after an entity hit, and these five materials skip the
			// func_70106_y call below.
			if (mat == Material.field_76249_a || mat == Material.field_76250_n || mat == Material.field_76254_j || mat == Material.field_76255_k || mat == Material.field_76232_D) {
				// the bubble passes through these materials
			} else {
				entity.func_70106_y();
			}
		}

	}

	@Override
	public void onUpdateInAir() {

		Material mat = entity.field_70170_p.func_72803_f(MathHelper.func_76128_c(entity.field_70165_t),
				MathHelper.func_76128_c(entity.field_70163_u), MathHelper.func_76128_c(entity.field_70161_v));
		if (mat == Material.field_76250_n) {
			entity.field_70170_p.func_94571_i(MathHelper.func_76128_c(entity.field_70165_t),
					MathHelper.func_76128_c(entity.field_70163_u), MathHelper.func_76128_c(entity.field_70161_v));

			entity.func_70106_y();
		}

	}

	@Override
	public void onSpawn() {
		super.onSpawn();
		// Pitch is (1 + (a - b) * 0.2) * 0.7 with a and b in [0, 1), so it lies between 0.56 and
		// 0.84; for example, a 0.9 and b 0.4 give 0.77.
		entity.field_70170_p.func_72908_a((int) entity.field_70165_t, (int) entity.field_70163_u,
				(int) entity.field_70161_v, "betterdungeons:bubble", 4.0F,
				(1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat())
						* 0.2F) * 0.7F);
	}

	@Override
	public float getSize() {
		return 0.2f;
	}

	@Override
	public boolean canBounce() {
		return false;
	}

}
