/*
 * A hit adds 2 to the arrow's knockbackStrength rather than calling func_70097_a, and flight
 * leaves four "townaura" particles at quarter steps of the motion vector. repel collects what
 * func_72839_b returns for a box around a given entity. Every entry other than the arrow's shooter
 * gets a horizontal impulse away from that entity and 2 damage from DamageSource.field_76377_j.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ProjectileArrowWind extends ArrowBase {

	int particleEffect = 2;
	
	public ProjectileArrowWind(EntityArrowMagic entity) {
		super(entity);
	}

	@Override
	public void applyDamage(EntityLiving target, EntityArrowMagic arrow) {
		// The value accumulates, so each call adds another 2 and two calls on the same arrow raise
		// it by 4.
		arrow.knockbackStrength = arrow.knockbackStrength + 2;
	}

	@Override
	public void onUpdateInAir() {
		String particleName = null;
		particleName = "townaura";
		for(int i=0; i<4; ++i) {
			float step = 0.25f;
		    /* Spawn the particle */
		     entity.field_70170_p.func_72869_a(particleName,
		     (entity.field_70165_t + (entity.field_70159_w * i / 4)),
		     (entity.field_70163_u + (entity.field_70181_x * i / 4)),
		     (entity.field_70161_v + (entity.field_70179_y * i / 4)),
		     0, 0, 0);
		}
	}
	
	/**
	 * The parameter entity shadows the inherited field. The positions below come from the
	 * parameter, while this.entity.shootingEntity reads the arrow's field.
	 */
	public void repel(World world, Entity entity)
    {
        final double explosionSize = 3.0f;
    	final double knockBackStrength = 2.0f;
    	
    	//Knock back and hurt nearby entities other than the shooter
        int minX = MathHelper.func_76128_c(entity.field_70165_t - explosionSize - 1.0D);
        int maxX = MathHelper.func_76128_c(entity.field_70165_t + explosionSize + 1.0D);
        int minY = MathHelper.func_76128_c(entity.field_70163_u - explosionSize - 1.0D);
        int maxY = MathHelper.func_76128_c(entity.field_70163_u + explosionSize + 1.0D);
        int minZ = MathHelper.func_76128_c(entity.field_70161_v - explosionSize - 1.0D);
        int maxZ = MathHelper.func_76128_c(entity.field_70161_v + explosionSize + 1.0D);
        List list = world.func_72839_b(entity, AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ));

        for (int i = 0; i < list.size(); ++i)
        {
        	Entity affectedEntity = (Entity)list.get(i);
        	if (affectedEntity != this.entity.shootingEntity)
        	{
                // offset points from the affected entity toward the centre, and negating it pushes
                // outward. The push grows with distance: an entity 3 east of the centre has an X
                // offset of -3 and receives an X impulse of 6, while its Y impulse is always 0.
                Vec3 offset = Vec3.func_72443_a(entity.field_70165_t - affectedEntity.field_70165_t, entity.field_70163_u - affectedEntity.field_70163_u, entity.field_70161_v - affectedEntity.field_70161_v);
                affectedEntity.func_70024_g((-offset.field_72450_a * knockBackStrength), 0D, (-offset.field_72449_c * knockBackStrength) );
                affectedEntity.func_70097_a(DamageSource.field_76377_j, 2);
        	}
        }
    }
}
