package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;

import net.minecraft.block.material.Material;
import net.minecraft.util.MovingObjectPosition;

/**
 * A pistol bullet; its level is the bullet's damage value (0 plain, 1 gold). It flies straight,
 * hits the first entity other than its thrower for 4 damage, 8 for a gold one, and stops at any
 * block it cannot pass (the grenades' pass-through materials).
 */
public class ProjectileBulletPistol extends ProjectileBase {

	public ProjectileBulletPistol(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 248;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {
		if (entity.field_70170_p.field_72995_K) {
			return;
		}
		if (mop.field_72308_g != null) {
			// Hitting the thrower returns without ending the bullet, so it flies on past it.
			if (mop.field_72308_g != entity.func_85052_h()) {
				// Damage is 4 + 4 × level: 4 for level 0, 8 for level 1.
				mop.field_72308_g.func_70097_a(HelperDamageSource.getBulletDamage(entity, entity.func_85052_h()), 4 + 4 * entity.getlvl());
				entity.func_70106_y();
			}
			return;
		}
		Material mat = entity.field_70170_p.func_72803_f(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
		// Blocks of the five listed materials let the bullet fly on; any other material ends it.
		if (mat != Material.field_76249_a && mat != Material.field_76250_n && mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D) {
			entity.func_70106_y();
		}
	}

	@Override
	public void onSpawn() {
		entity.field_70170_p.func_72956_a(entity, "betterdungeons:handgun", 1.0F, 1.0F);
	}

	@Override
	public float getSize() {
		return 0.2F;
	}

	@Override
	public float getGravityVelocity() {
		return 0.0F;
	}

	@Override
	public boolean canBounce() {
		return false;
	}
}
