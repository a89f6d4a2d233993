/*
 * Slingshot shot for an EntityBaseBall. When field_72995_K is false, a struck entity takes bullet
 * damage equal to the ball's level. func_70106_y is called on entity hits and on blocks outside
 * five listed materials. At spawn, motion and acceleration are scaled down for low levels.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileSlingshot extends ProjectileBase{

	Random rand = new Random ();
	
	public ProjectileSlingshot(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 248;
	}

	@Override
	public void onImpact(MovingObjectPosition objectPosition) {
		if (!entity.field_70170_p.field_72995_K) {
			if (objectPosition.field_72308_g != null){
				// The damage amount is getlvl(), so higher levels hit harder.
				objectPosition.field_72308_g.func_70097_a(HelperDamageSource.getBulletDamage(entity, entity.shootingEntity), entity.getlvl());
				entity.func_70106_y();
			}

			Material mat=entity.field_70170_p.func_72803_f(objectPosition.field_72311_b, objectPosition.field_72312_c, objectPosition.field_72309_d);

			// glass shatters on hit
			if (mat == Material.field_76264_q)
				entity.field_70170_p.func_72832_d(objectPosition.field_72311_b, objectPosition.field_72312_c, objectPosition.field_72309_d, 0, 0, 0);

			if (mat!=Material.field_76249_a&&mat!=Material.field_76250_n&&mat!=Material.field_76254_j&&mat!=Material.field_76255_k&&mat!=Material.field_76232_D)
				entity.func_70106_y();
		}

	}

	@Override
	public void onUpdateInAir() {
		
	}
    
    @Override
	public float getSize() {
		return 0.2f;
	}
    
    @Override
    public void onSpawn() {
    	double lvl=entity.getlvl();
    	// The factor is level/3 capped at 1: level 1 gives about 0.33, level 2 about 0.67, and
    	// level 3 or more keeps full speed.
    	lvl=Math.min(1, lvl/3);
    	entity.field_70159_w*=lvl;
    	entity.field_70181_x*=lvl;
    	entity.field_70179_y*=lvl;
    	
    	entity.accelerationX*=lvl;
    	// Vertical acceleration is fixed at -0.03 at every level rather than scaled.
    	entity.accelerationY=-0.03;
    	entity.accelerationZ*=lvl;
    	// The base onSpawn runs only after the scaling above.
    	super.onSpawn();
    }
    
    @Override
    public boolean canBounce() {
    	return false;
    }

}
