package chocolate.mods.BD.projectile;

import net.minecraft.block.material.Material;
import net.minecraft.util.MovingObjectPosition;

/**
 * The plain grenade; its level is the ItemMagicGrenade damage value: 0 small, 1 sticky, 2 normal.
 * The small and normal ones explode where they land, the normal one harder. The sticky one holds
 * on to the entity or block it hits and explodes when its fuse runs out. Explosions are credited
 * to the thrower and break no blocks.
 */
public class ProjectileGrenade extends ProjectileBase {

	/**
	 * Any level other than these two is treated as the normal grenade: sprite 234, blast 3.0.
	 */
	static final int SMALL = 0, STICKY = 1;
	boolean stuck = false;
	/**
	 * Counts down only once stuck: 40 ticks before the sticky grenade goes off.
	 */
	int fuse = 40;

	public ProjectileGrenade(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return entity.getlvl() == SMALL ? 232 : entity.getlvl() == STICKY ? 233 : 234;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {
		// Once stuck, later impacts change nothing; the null test keeps a block hit from matching
		// a null thrower.
		if (stuck || mop.field_72308_g != null && mop.field_72308_g == entity.func_85052_h()) {
			return;
		}
		if (entity.getlvl() == STICKY) {
			stuck = true;
			if (mop.field_72308_g != null && !entity.field_70170_p.field_72995_K) {
				entity.func_70078_a(mop.field_72308_g);
			}
			return;
		}
		// Same pass-through materials as the elemental grenades.
		Material mat = entity.field_70170_p.func_72803_f(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
		// An entity hit always explodes, whatever the material at the block position.
		if (!entity.field_70170_p.field_72995_K && (mop.field_72308_g != null || mat != Material.field_76249_a && mat != Material.field_76250_n && mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D)) {
			explode(entity.getlvl() == SMALL ? 1.5F : 3.0F);
		}
	}

	@Override
	public void onUpdateInAir() {
		if (stuck) {
			// Held in place; a grenade riding its target moves with it.
			entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0;
			if (--fuse <= 0 && !entity.field_70170_p.field_72995_K) {
				explode(2.0F);
			}
		} else {
			entity.field_70181_x -= 0.1F;
		}
	}

	void explode(float strength) {
		entity.field_70170_p.func_72876_a(entity.func_85052_h(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, strength, false);
		entity.func_70106_y();
	}
}
