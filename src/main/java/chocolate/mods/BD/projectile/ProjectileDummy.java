/*
 * Fallback handler that getBallData returns for any type without a case: impacts do nothing and
 * texture index 0 is used.
 */
package chocolate.mods.BD.projectile;

import net.minecraft.util.MovingObjectPosition;

public class ProjectileDummy extends ProjectileBase {

	EntityBaseBall entity;

	public ProjectileDummy(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 0;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {
		
	}

}
