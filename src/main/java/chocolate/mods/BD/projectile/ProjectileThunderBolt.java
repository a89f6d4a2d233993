/*
 * A short-lived bolt with two limits: getMaxLifeTime reports 20, and onUpdateInAir counts its own
 * lifeTime down from 50. Where field_72995_K is false, hitting a living entity calls func_70097_a
 * with DamageSource.field_76377_j after func_76349_b and amount 2, and the bolt stays in place. A
 * hit with no entity removes the bolt. getRadius returns the func_70068_e value between the ball
 * and its shooter.
 */
package chocolate.mods.BD.projectile;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileThunderBolt extends ProjectileBase {
    Random rand;
    int lifeTime = 50;

    public ProjectileThunderBolt(EntityBaseBall entity) {
        super(entity);
        rand = new Random();
    }

    @Override
    public int getTextureIndex() {
        return -1;
    }

    @Override
    public void onImpact(MovingObjectPosition hit) {
        if (!this.entity.field_70170_p.field_72995_K) {
            if (hit.field_72308_g != null) {
                if (hit.field_72308_g instanceof EntityLivingBase) {
                    if (hit.field_72308_g.func_70097_a(DamageSource.field_76377_j.func_76349_b(), 2)) {
                    }
                }

            } else {
                this.entity.func_70106_y();
            }
        }
    }

    @Override
    public void onUpdateInAir() {
        // The count drops by one per update, so starting from 50 the ball is removed on the 50th
        // call.
        this.lifeTime--;
        if (this.lifeTime <= 0) {
            this.entity.func_70106_y();
        }
    }

    @Override
    public float getSize() {
        return 0.5f;
    }

    @Override
    public boolean canBounce() {
        return false;
    }

    @Override
    public void onSpawn() {
    }

    @Override
    public int getRopeColor() {
        return 0x5555ff;
    }

    @Override
    public int getMaxLifeTime() {
        return 20;
    }

    @Override
    public double getRadius() {
        // The radius follows the shooter's position; without an entity or shooter it falls back to
        // 1.0.
        if (this.entity != null && this.entity.shootingEntity != null)
            return this.entity.func_70068_e(this.entity.shootingEntity);
        return 1.0d;
    }

    @Override
    public boolean longRange() {
        return false;
    }
}
