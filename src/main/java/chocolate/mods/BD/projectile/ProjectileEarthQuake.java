package chocolate.mods.BD.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;

/**
 * A crack that runs along the ground from the thrower's feet the way it faces, at half a block a
 * tick for 10 ticks per level (at least one). Each living entity in its path, other than the
 * thrower, is thrown up once and takes 3 damage per level; a block in the way stops it.
 */
public class ProjectileEarthQuake extends ProjectileBase {

	/**
	 * Entities already hit, so each is thrown and damaged once even though the crack touches it
	 * over several ticks.
	 */
	List<Entity> hit = new ArrayList<Entity>();

	public ProjectileEarthQuake(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return -1;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {
		if (mop.field_72308_g == null) {
			entity.func_70106_y();
		} else if (mop.field_72308_g instanceof EntityLivingBase && mop.field_72308_g != entity.func_85052_h() && !hit.contains(mop.field_72308_g)) {
			hit.add(mop.field_72308_g);
			// The lift is outside the field_72995_K check; only the damage is inside it.
			mop.field_72308_g.field_70181_x += 0.6D;
			if (!entity.field_70170_p.field_72995_K) {
				mop.field_72308_g.func_70097_a(entity.func_85052_h() != null ? DamageSource.func_76358_a(entity.func_85052_h()) : DamageSource.field_76377_j, 3 * Math.max(1, entity.getlvl()));
			}
		}
	}

	@Override
	public void onUpdateInAir() {
		entity.field_70181_x = 0;
		if (entity.field_70170_p.field_72995_K) {
			entity.field_70170_p.func_72869_a("largesmoke", entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, 0.1, 0);
		}
	}

	@Override
	public void onSpawn() {
		if (entity.func_85052_h() != null) {
			// Moved to 0.5 above the bottom of the thrower's box; x and z are kept.
			entity.func_70107_b(entity.field_70165_t, entity.func_85052_h().field_70121_D.field_72338_b + 0.5D, entity.field_70161_v);
		}
		double speed = MathHelper.func_76133_a(entity.field_70159_w * entity.field_70159_w + entity.field_70179_y * entity.field_70179_y);
		// A throw with no horizontal motion is left at zero instead of dividing by zero. With
		// speed 5, each component is scaled by 0.1, giving 0.5 a tick.
		if (speed > 0) {
			entity.field_70159_w *= 0.5D / speed;
			entity.field_70179_y *= 0.5D / speed;
		}
		entity.field_70181_x = 0;
	}

	@Override
	public int getMaxLifeTime() {
		return 10 * Math.max(1, entity.getlvl());
	}

	@Override
	public float getGravityVelocity() {
		return 0.0F;
	}

	@Override
	public boolean canBounce() {
		return false;
	}

	@Override
	public boolean longRange() {
		return false;
	}
}
