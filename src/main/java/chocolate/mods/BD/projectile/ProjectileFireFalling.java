package chocolate.mods.BD.projectile;

/**
 * A flyer's fire breath: a small fireball that falls as it flies and hits for 2 fire damage.
 */
public class ProjectileFireFalling extends ProjectileFireBall {

	public ProjectileFireFalling(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	float getDamage() {
		// A flat 2, whatever the level.
		return 2;
	}

	@Override
	public float getSize() {
		return 0.3F;
	}

	@Override
	public float getGravityVelocity() {
		// Same fall as the base ball's default.
		return 0.03F;
	}
}
