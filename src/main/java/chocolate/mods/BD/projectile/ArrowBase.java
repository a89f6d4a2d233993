/*
 * Runs the impact and per-type effects of an EntityArrowMagic, keyed by a type number read from
 * the entity once at construction. onImpact branches on whether the hit result names an entity.
 * For an entity hit it works out damage from the arrow's speed and the value from
 * getArrowData().getDamage(), and, if the hit is accepted, applies applyDamage's type effect, then
 * knockback, a sound and removal of the arrow; if the hit is refused, the arrow bounces back. For
 * a block hit it records the block, backs the arrow off the hit point and marks it grounded. The
 * texture getters map the type onto a two-column sprite grid.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;
import chocolate.mods.BD.HelperDamageSource;

import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;

public class ArrowBase {

	/**
	 * Copied once in the constructor, so later changes to the entity's type are not seen here.
	 */
	int type;
	EntityArrowMagic entity;

	public ArrowBase(EntityArrowMagic entity) {
		this.entity = entity;
		type = entity.getType();
	}

	public void onImpact(MovingObjectPosition mop) {

		if (mop.field_72308_g != null) {
			// Speed is the length of the arrow's motion vector.
			float motion = MathHelper.func_76133_a(this.entity.field_70159_w * this.entity.field_70159_w + this.entity.field_70181_x * this.entity.field_70181_x + this.entity.field_70179_y * this.entity.field_70179_y);
			// Damage scales with speed, so for example a speed of 3.0 with a damage value of 2.0
			// gives 6.
			int finalDamage = MathHelper.func_76143_f((double) motion * entity.getArrowData().getDamage());

			if (this.entity.isCritical()) {
				// Adds half the damage using integer division, so 5 becomes 7.
				finalDamage += finalDamage / 2;
			}

			DamageSource damageSouce = null;

			// Without a shooter the arrow itself is named as the cause of the damage.
			if (this.entity.shootingEntity == null) {
				damageSouce = HelperDamageSource.causeArrowDamage(this.entity, this.entity);
			} else {
				damageSouce = HelperDamageSource.causeArrowDamage(this.entity, this.entity.shootingEntity);
			}

			// A burning arrow also sets the target alight for 5 seconds.
			if (this.entity.func_70027_ad()) {
				mop.field_72308_g.func_70015_d(5);
			}
			// The type effect, knockback, sound and removal happen only when this hit call returns
			// true.
			if (mop.field_72308_g.func_70097_a(damageSouce, finalDamage)) {
				if ((mop.field_72308_g instanceof EntityLiving)) {

					// Runs before the knockback check, so type 6's extra knockback already counts
					// for this same hit.
					applyDamage((EntityLiving) mop.field_72308_g, this.entity);

					((EntityLiving) mop.field_72308_g).field_70720_be += 1;

					if (this.entity.knockbackStrength > 0) {
						
						float horizontalMotion = MathHelper.func_76133_a(this.entity.field_70159_w * this.entity.field_70159_w + this.entity.field_70179_y * this.entity.field_70179_y);

						// Skips the push when the arrow has no horizontal motion, which would
						// otherwise divide by zero.
						if (horizontalMotion > 0.0F) {
							// Pushes the target along the arrow's horizontal direction at 0.6 per
							// knockback level, with a fixed 0.1 upward.
							mop.field_72308_g.func_70024_g(this.entity.field_70159_w * this.entity.knockbackStrength * 0.6000000238418579D / horizontalMotion, 0.1D, this.entity.field_70179_y * this.entity.knockbackStrength * 0.6000000238418579D / horizontalMotion);
						}
					}
				}

				this.entity.field_70170_p.func_72956_a(this.entity, "random.bowhit", 1.0F, 1.2F);
				this.entity.func_70106_y();

			} else {

				// A refused hit sends the arrow back at a tenth of its speed, turns it 180 degrees
				// and resets its air time.
				this.entity.field_70159_w *= -0.10000000149011612D;
				this.entity.field_70181_x *= -0.10000000149011612D;
				this.entity.field_70179_y *= -0.10000000149011612D;

				this.entity.field_70177_z += 180.0F;
				this.entity.field_70126_B += 180.0F;
				this.entity.ticksInAir = 0;
			}

		} else {

			this.entity.xTile = mop.field_72311_b;
			this.entity.yTile = mop.field_72312_c;
			this.entity.zTile = mop.field_72309_d;
			this.entity.inTile = this.entity.field_70170_p.func_72798_a(this.entity.xTile, this.entity.yTile, this.entity.zTile);
			this.entity.inData = this.entity.field_70170_p.func_72805_g(this.entity.xTile, this.entity.yTile, this.entity.zTile);
			// Motion becomes the vector from the arrow to the hit point; the position is then
			// moved back 0.05 along that direction so the arrow rests just short of the hit point.
			this.entity.field_70159_w = ((float) (mop.field_72307_f.field_72450_a - this.entity.field_70165_t));
			this.entity.field_70181_x = ((float) (mop.field_72307_f.field_72448_b - this.entity.field_70163_u));
			this.entity.field_70179_y = ((float) (mop.field_72307_f.field_72449_c - this.entity.field_70161_v));
			float motion = MathHelper.func_76133_a(this.entity.field_70159_w * this.entity.field_70159_w + this.entity.field_70181_x * this.entity.field_70181_x + this.entity.field_70179_y * this.entity.field_70179_y);
			this.entity.field_70165_t -= this.entity.field_70159_w / motion * 0.05000000074505806D;
			this.entity.field_70163_u -= this.entity.field_70181_x / motion * 0.05000000074505806D;
			this.entity.field_70161_v -= this.entity.field_70179_y / motion * 0.05000000074505806D;
			this.entity.field_70170_p.func_72956_a(this.entity, "random.bowhit", 1.0F, 1.2F);
			this.entity.inGround = true;
			this.entity.arrowShake = 7;
			this.entity.setCritical(false);
		}
	}

	/**
	 * Picks the effect from the cached type; any type outside 0 to 7 does nothing.
	 */
	public void applyDamage(EntityLiving e, EntityArrowMagic arrow) {
		switch (type) {
		case 0:
			e.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200, 0));
			e.func_70066_B();
			break;
		case 1:
			e.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 0));
			break;
		case 2:
			e.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 1));
			break;
		case 3:
			e.func_70097_a(DamageSource.field_76372_a, 4);
			e.func_70015_d(2);
			break;
		case 4:
			e.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 80, 1));
			e.func_70097_a(HelperDamageSource.causeIndirectMagicDamage(arrow, arrow.shootingEntity), 1);
			break;
		case 5:
			// Deals 6 instead of 2 when the target already has the same potion effect that type 0
			// applies, so type 0 and type 5 arrows work together.
			e.func_70097_a(HelperDamageSource.causeIndirectMagicDamage(arrow, arrow.shootingEntity), e.func_70660_b(Potion.field_76431_k) == null ? 2 : 6);
			break;
		case 6:
			// Only raises the arrow's knockback; onImpact reads that value right after this
			// returns.
			arrow.knockbackStrength += 2;
			break;
		case 7:
			// Type 7 heals the target by the arrow's damage rather than harming it.
			e.func_70691_i((int) arrow.getDamage());
			break;
		}
	}

	public double getDamage() {
		return entity.getDamage();
	}

	/**
	 * Types 6 and up use the second texture.
	 */
	public boolean getTexture() {
		if (type >= 6) {
			return true;
		}
		return false;
	}

	public float getTextureOffsetX() {
		if (type % 2 == 1) {
			return .5f;
		}
		return 0;
	}

	/**
	 * Types 6 and up reuse rows 0 to 2; for example, type 3 gives row 1, which is 10/32 = 0.3125,
	 * and type 7 gives row 0 with an X offset of 0.5.
	 */
	public float getTextureOffsetY() {
		int type = this.type;

		if (this.type >= 6) {
			type -= 6;
		}

		return (type / 2) * 10f / 32f;
	}

	/**
	 * Empty hook called on each tick the arrow is in the air.
	 */
	public void onUpdateInAir(){
		
	}
	
	/**
	 * Returns a new instance on each call.
	 */
	public static ArrowBase getArrowData(EntityArrowMagic entity) {
		return new ArrowBase(entity);
	}
}
