package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;

import net.minecraft.block.Block;
import net.minecraft.util.MovingObjectPosition;

/**
 * The mage's fireball: it flies straight, burns the entity it hits for 5 seconds with 3 fire damage
 * per level (at least one), and lights a fire where it strikes a block. It ignores its thrower.
 */
public class ProjectileFireBall extends ProjectileBase {

	public ProjectileFireBall(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 227;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {
		// The null test keeps a block hit from matching a null thrower. Hitting the thrower
		// returns without ending the ball.
		if (entity.field_70170_p.field_72995_K || mop.field_72308_g != null && mop.field_72308_g == entity.func_85052_h()) {
			return;
		}
		if (mop.field_72308_g != null) {
			mop.field_72308_g.func_70097_a(HelperDamageSource.causeFireProjectileDamage(entity, entity.func_85052_h()), getDamage());
			mop.field_72308_g.func_70015_d(5);
		} else {
			int x = mop.field_72311_b;
			int y = mop.field_72312_c;
			int z = mop.field_72309_d;
			// the fire goes into the neighbouring block on the side that was hit
			switch (mop.field_72310_e) {
			// Sides 0 to 5 step down, up, -z, +z, -x, +x; any other value keeps the struck block's
			// own position.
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
			if (entity.field_70170_p.func_72799_c(x, y, z)) {
				entity.field_70170_p.func_94575_c(x, y, z, Block.field_72067_ar.field_71990_ca);
			}
		}
		entity.func_70106_y();
	}

	/**
	 * 3 per level with a floor of 1: levels 0 and 1 give 3, level 2 gives 6.
	 */
	float getDamage() {
		return 3 * Math.max(1, entity.getlvl());
	}

	@Override
	public void onUpdateInAir() {
		if (entity.field_70170_p.field_72995_K) {
			entity.field_70170_p.func_72869_a("flame", entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, 0, 0);
		}
	}

	@Override
	public void onSpawn() {
		entity.setInmuneToFire(true);
		entity.field_70170_p.func_72908_a((int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v, "mob.ghast.fireball", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
	}

	@Override
	public float getGravityVelocity() {
		return 0.0F;
	}

	@Override
	public boolean longRange() {
		return false;
	}
}
