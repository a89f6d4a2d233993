/*
 * Launches a web straight up that anchors on the block it hits and then pulls the shooter toward
 * that point. onSpawn sets only upward motion of 1.0. On a TILE hit whose func_72803_f result
 * passes func_76220_a, onImpact sets anchored, snaps the ball to the block coordinates and, where
 * field_72995_K is false, places Block.field_71955_W in the neighbouring cell when func_72799_c
 * allows it. From then on each update pulls the shooter toward the ball at speed 0.2.
 */
package chocolate.mods.BD.projectile;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumMovingObjectType;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class ProjectileSpiderWebVertical extends ProjectileBase {
    Random rand;
    /**
     * Only onImpact sets this and nothing clears it, so once it is set the pull runs for the rest
     * of the ball's life.
     */
    boolean anchored = false;

    @Override
    public void onSpawn() {
        this.entity.field_70159_w = 0;
        this.entity.field_70181_x = 1.0;
        this.entity.field_70179_y = 0;
    }

    public ProjectileSpiderWebVertical(EntityBaseBall entity) {
        super(entity);
        rand = new Random();
    }

    @Override
    public int getTextureIndex() {
        return 241;
    }

    @Override
    public void onImpact(MovingObjectPosition hit) {
        if (hit.field_72313_a == EnumMovingObjectType.TILE) {
            if (this.entity.field_70170_p.func_72803_f(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d).func_76220_a()) {
                // Marks the anchored state that onUpdateInAir checks for.
                anchored = true;
                // Zeroing vertical motion and moving the ball onto the hit block's coordinates
                // stop the upward flight at the anchor point.
                entity.field_70122_E = true;
                entity.field_70181_x = 0;
                entity.func_70107_b(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
                int x = hit.field_72311_b;
                int y = hit.field_72312_c;
                int z = hit.field_72309_d;
                // step to the neighbouring block on the side that was hit
                switch (hit.field_72310_e) {
                    // Faces 0 and 1 step in y, 2 and 3 in z, and 4 and 5 in x; a hit on face 0 of
                    // block (5, 70, 3) targets (5, 69, 3). Any other value leaves the hit block's
                    // own coordinates as the target.
                    case 0:
                        y--;
                        break;
                    case 1:
                        y++;
                        break;
                    case 2:
                        z--;
                        break;
                    case 3:
                        z++;
                        break;
                    case 4:
                        x--;
                        break;
                    case 5:
                        x++;
                        break;
                    default:
                        break;
                }
                // The block is placed only in a cell that passes func_72799_c and only where
                // field_72995_K is false, with 0 and 3 as the last two arguments.
                if (this.entity.field_70170_p.func_72799_c(x, y, z)) {
                    if (!this.entity.field_70170_p.field_72995_K) {
                        this.entity.field_70170_p.func_72832_d(x, y, z, Block.field_71955_W.field_71990_ca, 0, 3);
                    }
                }
            }
        }
    }

    @Override
    public int getMaxLifeTime() {
        // The limit is 100 unless field_70154_o is set, and this class does not mount the ball
        // itself.
        return this.entity.field_70154_o == null ? 100 : 1000;
    }

    @Override
    public void onUpdateInAir() {
        if (anchored) {
            // The shooter is used without a null check, so the pull needs func_85052_h to return
            // one once the ball is anchored.
            EntityLivingBase shooting = this.entity.func_85052_h();
            Vec3 offset = Vec3.func_72443_a(shooting.field_70165_t - this.entity.field_70165_t, shooting.field_70163_u - this.entity.field_70163_u,
                    shooting.field_70161_v - this.entity.field_70161_v);
            offset = offset.func_72432_b();
            // The offset points from the ball to the shooter, so the negative strength moves the
            // shooter toward the anchor at 0.2. This replaces the shooter's motion on every
            // update.
            double strength = -0.2;
            shooting.field_70159_w = offset.field_72450_a * strength;
            shooting.field_70181_x = offset.field_72448_b * strength;
            shooting.field_70179_y = offset.field_72449_c * strength;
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
