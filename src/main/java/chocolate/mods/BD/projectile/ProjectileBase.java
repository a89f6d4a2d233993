package chocolate.mods.BD.projectile;

import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;

/**
 * What one type of EntityBaseBall does: its sprite, size, flight and impact. The defaults are a
 * plain thrown ball: it falls like a snowball, speeds up a little each tick, can be batted away
 * and lives at most 1200 ticks.
 */
public abstract class ProjectileBase {

	/**
	 * The ball this behaviour drives; set once in the constructor and never replaced here.
	 */
	EntityBaseBall entity;

	public ProjectileBase(EntityBaseBall entity) {
		this.entity = entity;
	}

	/**
	 * Index of the ball's sprite on the items sheet; -1 draws no sprite.
	 */
	public abstract int getTextureIndex();

	public abstract void onImpact(MovingObjectPosition mop);

	public void onUpdateInAir() {
	}

	/**
	 * Runs when the ball is thrown; by default the throw sounds like a bow.
	 */
	public void onSpawn() {
		// The last argument is 0.4 / (0.8 + 0.4r) for a nextFloat r between 0 and 1: 0.5 at r = 0,
		// falling towards about 0.33.
		entity.field_70170_p.func_72956_a(entity, "random.bow", 0.5F, 0.4F / (entity.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
	}

	public float getSize() {
		return 0.5F;
	}

	/**
	 * Side of the hitbox; it follows the drawn size unless a type overrides it.
	 */
	public float getSizeBB() {
		return getSize();
	}

	public double getYOffset() {
		return 0.0D;
	}

	public float getZOffset() {
		return 0.0F;
	}

	public boolean canBounce() {
		return true;
	}

	public boolean longRange() {
		return true;
	}

	public int getMaxLifeTime() {
		// 1200 ticks is one minute at the game's 20 ticks a second.
		return 1200;
	}

	public float getGravityVelocity() {
		return 0.03F;
	}

	/**
	 * Colour of the line drawn from the ball to its thrower; -1 draws none.
	 */
	public int getRopeColor() {
		return -1;
	}

	/**
	 * Length of that line; the renderer lets it sag by whatever exceeds the real distance.
	 */
	public double getRadius() {
		return 0.0D;
	}

	/**
	 * Both are empty here, so a type that doesn't override them does nothing extra.
	 */
	public void setDead() {
	}

	public void attackFrom(DamageSource source, float damage) {
	}
}
