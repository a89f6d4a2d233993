package chocolate.mods.BD.projectile;

import net.minecraft.util.MovingObjectPosition;

/**
 * The bubble gun's big bubble: a larger ProjectileBubbleSmall that floats instead of falling and
 * also lifts whatever entity it hits, other than its thrower.
 */
public class ProjectileBubble extends ProjectileBubbleSmall {

	public ProjectileBubble(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {
		super.onImpact(mop);
		// Skipped when field_72995_K is set or on the thrower; 0.6 replaces the entity's
		// field_70181_x instead of adding to it, unlike the earthquake.
		if (!entity.field_70170_p.field_72995_K && mop.field_72308_g != null && mop.field_72308_g != entity.func_85052_h()) {
			mop.field_72308_g.field_70181_x = 0.6D;
		}
	}

	@Override
	public float getSize() {
		return 0.6F;
	}

	@Override
	public float getGravityVelocity() {
		return 0.0F;
	}
}
