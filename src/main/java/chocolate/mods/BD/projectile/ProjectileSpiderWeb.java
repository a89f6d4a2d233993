/*
 * A web that mounts onto the living entity it hits and then acts as a rope between that target and
 * the shooter. While mounted, each update scores both sides by size and either pulls the target
 * toward a point 0.4 above the shooter or pulls the shooter toward the target, at speed 0.5 along
 * the unit offset. The web is removed when the shooter is missing, when the offset is shorter than
 * 2, or when the target is an EntityPlayer whose func_70093_af is true. Hitting anything that is
 * not a living entity removes it where field_72995_K is false. Its life limit rises from 30 to 100
 * once it is mounted.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.BetterDungeons;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class ProjectileSpiderWeb extends ProjectileBase {
    Random rand;

    public ProjectileSpiderWeb(EntityBaseBall entity) {
        super(entity);
        rand = new Random();
    }

    @Override
    public int getTextureIndex() {
        return 241;
    }

    @Override
    public void onImpact(MovingObjectPosition hit) {
        // Without a shooter the hit is ignored, and onUpdateInAir removes such a ball on its next
        // update.
        if (this.entity.func_85052_h() == null)
            return;
        if (hit.field_72308_g instanceof EntityLivingBase) {
            Entity ride = (Entity) hit.field_72308_g;
            float ridenSize = ride.field_70130_N * 2 + ride.field_70131_O;
            float shootingSize = this.entity.func_85052_h().field_70130_N * 2 + this.entity.func_85052_h().field_70131_O;
            this.entity.func_70078_a(hit.field_72308_g);

        } else {
            if (!this.entity.field_70170_p.field_72995_K) {
                this.entity.func_70106_y();
            }
        }
    }

    @Override
    public int getMaxLifeTime() {
        // The limit follows the current mount state: 30 while the web flies free and 100 once it
        // is attached to a target.
        return this.entity.field_70154_o == null ? 30 : 100;
    }

    @Override
    public void onUpdateInAir() {
        if (this.entity.func_85052_h() == null) {
            this.entity.func_70106_y();
            return;
        }
        Entity ride = this.entity.field_70154_o;
        if (ride != null) {
            Vec3 offset = Vec3.func_72443_a(this.entity.func_85052_h().field_70165_t - this.entity.field_70165_t,
                    (this.entity.func_85052_h().field_70163_u + 0.4) - this.entity.field_70163_u,
                    this.entity.func_85052_h().field_70161_v - this.entity.field_70161_v);
            // The offset is measured to the shooter's field_70163_u plus 0.4, the same point the
            // target is pulled to. Removal here does not return, so the rest of this update still
            // runs.
            if (offset.func_72433_c() < 2) {
                this.entity.func_70106_y();
            }
            EntityLivingBase shooting = this.entity.func_85052_h();
            boolean pullToShooter = false;
            if (ride instanceof EntityPlayer && ride.func_70093_af()) {
                this.entity.func_70106_y();
            }
            // the bigger side pulls the smaller one
            float ridenSize = ride.field_70130_N * 2 + ride.field_70131_O;
            // Width counts double. A shooter of 0.6 by 1.8 scores 3.0 + 0.2 = 3.2 against a
            // same-sized target's 3.0, so the 0.2 margin makes the shooter win ties of equal size.
            float shootingSize = shooting.field_70130_N * 2 + shooting.field_70131_O + 0.2f;
            // When slot 1 holds BetterDungeons.spikedGloves, the shooter's score rises by 20, so
            // it pulls in any target scoring below that raised total.
            ItemStack boots = shooting.func_71124_b(1);
            if (boots != null && boots.func_77973_b() != null) {
                if (boots.func_77973_b() == BetterDungeons.spikedGloves)
                    shootingSize += 20;
            }
            if (shootingSize > ridenSize) {
                pullToShooter = true;
            }
            // Pulling the target gives it and the ball the same velocity, so the ball keeps pace
            // with its rider. The other branch moves the shooter against the offset, which points
            // it toward the ball on the target.
            if (pullToShooter) {
                offset = offset.func_72432_b();
                double strength = 0.5;
                ride.field_70159_w = offset.field_72450_a * strength;
                ride.field_70181_x = offset.field_72448_b * strength;
                ride.field_70179_y = offset.field_72449_c * strength;
                this.entity.field_70159_w = offset.field_72450_a * strength;
                this.entity.field_70181_x = offset.field_72448_b * strength;
                this.entity.field_70179_y = offset.field_72449_c * strength;
            } else {
                offset = offset.func_72432_b();
                double strength = 0.5;
                shooting.field_70159_w = -offset.field_72450_a * strength;
                shooting.field_70181_x = -offset.field_72448_b * strength;
                shooting.field_70179_y = -offset.field_72449_c * strength;
            }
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
    public int getRopeColor() {
        return 0xffffff;
    }
}
