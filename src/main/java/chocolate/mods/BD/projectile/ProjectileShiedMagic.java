/*
 * Gives the shooter a potion effect and rides the ball on the shooter as a shield. onSpawn adds
 * the effect from Potion.field_76444_x if the shooter lacks it, then mounts the ball with
 * func_70078_a. Each airborne update pins the ball just above the shooter with zero motion. Once
 * the shooter's func_110139_bj value falls to zero or below, it removes the effect and the ball.
 * The ball is also removed when field_70154_o is null or the shooter fails func_70089_S, so the
 * shield lasts only while mounted.
 */
package chocolate.mods.BD.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileShiedMagic extends ProjectileBase {
    Random rand;
    int mountTime = 0;
    int health = 10;

    public ProjectileShiedMagic(EntityBaseBall entity) {
        super(entity);
        rand = new Random();
    }

    @Override
    public int getTextureIndex() {
        // Dividing by 2 holds each value for two counts of field_70173_aa, and modulo 15 gives a
        // 15-step cycle. Keys 0 to 3 step through 0xFB to 0xFE and keys 4 to 14 all give 0xFF; for
        // example 7 gives key 3 and 0xFE, while 9 gives key 4 and 0xFF.
        int key = this.entity.field_70173_aa / 2 % 15;
        switch (key) {
            case 0:
                return 0xFB;
            case 1:
                return 0xFC;
            case 2:
                return 0xFD;
            case 3:
                return 0xFE;
            default:
                return 0xFF;
        }
    }

    @Override
    public float getSize() {
        if (this.entity.shootingEntity != null) {
            // The size follows the shooter as the sum of its field_70130_N and field_70131_O, so
            // 0.6 and 1.8 give 2.4. The fixed 2.5 is used only when shootingEntity is null.
            return this.entity.shootingEntity.field_70130_N + this.entity.shootingEntity.field_70131_O;
        }
        return 2.5f;
    }

    @Override
    public float getSizeBB() {
        return 0.1f;
    }

    @Override
    public int getMaxLifeTime() {
        return 3000;
    }

    @Override
    public void onSpawn() {
        // onSpawn uses the shooter directly, so it needs func_85052_h to return one.
        EntityLivingBase shooter = this.entity.func_85052_h();
        Potion absortion = Potion.field_76444_x;
        // The effect is added only when absent, so an existing effect of this kind is left as it
        // is. A new one gets duration 200 and amplifier 1.
        if (!shooter.func_70644_a(absortion)) {
            shooter.func_70690_d(new PotionEffect(absortion.field_76415_H, 200, 1));
        }
        // Mounting here sets the field_70154_o that onUpdateInAir checks before keeping the shield
        // alive.
        this.entity.func_70078_a(shooter);
    }

    @Override
    public void onUpdateInAir() {
        Entity shooting = this.entity.func_85052_h();
        if (this.entity.field_70154_o != null && shooting != null && shooting.func_70089_S()) {

            // Motion is zeroed and the position is copied on every update, so the ball stays 0.4
            // above the shooter instead of drifting.
            this.entity.field_70179_y = this.entity.field_70181_x = this.entity.field_70159_w = 0;
            this.entity.field_70165_t = shooting.field_70165_t;
            this.entity.field_70163_u = shooting.field_70163_u + 0.4;
            this.entity.field_70161_v = shooting.field_70161_v;
            EntityLivingBase shooter = this.entity.func_85052_h();
            Potion absortion = Potion.field_76444_x;
            // the shield breaks once the absorption hearts are used up
            if (shooter.func_110139_bj() <= 0f) {
                // The effect is removed on both sides, but the ball itself is removed only where
                // field_72995_K is false.
                shooter.func_82170_o(absortion.field_76415_H);
                if (!this.entity.field_70170_p.field_72995_K) {
                    this.entity.func_70106_y();
                }
            }
        } else {
            // When the ball is unmounted, has no shooter, or the shooter fails func_70089_S, it is
            // removed at once on either side.
            this.entity.func_70106_y();
        }
    }

    @Override
    public boolean canBounce() {
        return false;
    }

    @Override
    public double getYOffset() {
        // Unlike getSize, this reads shootingEntity with no null check; a field_70131_O of 1.8
        // gives -0.9.
        return -this.entity.shootingEntity.field_70131_O / 2f;
    }

    @Override
    public void onImpact(MovingObjectPosition hit) {
    }

    @Override
    public float getZOffset() {
        return 0.4f;
    }
}
