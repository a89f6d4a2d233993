/*
 * Hook-shot behaviour for an EntityBaseBall, driven by the level from getlvl() and by a type that
 * switches between HOOKSHOT and HOOKSHOTREELING. While flying, the hook keeps radio equal to its
 * distance from the thrower, up to getMaxRadius. Past that limit it turns back and is removed
 * within 1.5 blocks of the thrower. When field_72995_K is false, hitting a block, or an entity
 * other than the thrower, switches the hook to reeling. Each reeling update then moves a hooked
 * entity smaller than the thrower toward it, or else pulls the thrower toward the hook, with
 * rope-length physics on levels 2 and 3. setDead sets the matching ItemHookShoot stack's damage
 * back to 0.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.items.ItemHookShoot;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumMovingObjectType;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class ProjectileHookShoot extends ProjectileBase {

    int lifeTime = 0;
    Random rand;
    /**
     * Current rope length, returned by getRadius. It follows the hook's distance while flying,
     * shrinks while the thrower's func_70093_af is true, and sets where the level 2 and 3 pull
     * begins.
     */
    public double radio = 0;
    /**
     * Once set it stays set, so the hook flies back to the thrower instead of extending radio.
     */
    public boolean returning = false;
    double motionX;
    double motionY;
    double motionZ;

    /**
     * These levels are compared against getlvl(); level 3 also gets a faster radio cut, the
     * longest reach, its own texture and a white rope.
     */
    public final int hookManual = 2; //level
    public final int hookSpider = 3;
    EntityBaseBall reel;

    public ProjectileHookShoot(EntityBaseBall entity) {
        super(entity);

        rand = new Random();

    }

    @Override
    public int getTextureIndex() {

        return entity.getlvl() == hookSpider ? 241 : 247;
    }

    @Override
    public void onImpact(MovingObjectPosition mop) {
        if (mop.field_72313_a == EnumMovingObjectType.TILE
                && !entity.field_70170_p.field_72995_K) {

            if (!entity.field_70170_p.field_72995_K) {
                entity.setType(EnumProjectile.HOOKSHOTREELING.id);
            }
            // The throwable still makes this tick's move after the impact: aimed at the centre of
            // the block hit, it ends inside it rather than up to 1.5 blocks on, past a thin wall.
            entity.field_70159_w = mop.field_72311_b + 0.5D - entity.field_70165_t;
            entity.field_70181_x = mop.field_72312_c + 0.5D - entity.field_70163_u;
            entity.field_70179_y = mop.field_72309_d + 0.5D - entity.field_70161_v;
            this.entity.field_70122_E = true;
        }

        // After an entity hit, the hook is attached through func_70078_a and switches to reeling.
        // returning is set as well, so if the hook later drops back to HOOKSHOT it heads home.
        if (mop.field_72308_g instanceof Entity
                && mop.field_72308_g != entity.func_85052_h()
                && !entity.field_70170_p.field_72995_K) {

            Entity ride = mop.field_72308_g;
            float ridenSize = ride.field_70130_N * 2.0F + ride.field_70131_O;
            float shootingSize = entity.func_85052_h().field_70130_N * 2.0F
                    + entity.func_85052_h().field_70131_O;

            if (entity.field_70153_n != null) {
                entity.func_70078_a(entity.field_70153_n);
            } else {
                entity.func_70078_a(mop.field_72308_g);
            }
            returning = true;
            entity.setType(EnumProjectile.HOOKSHOTREELING.id);
        }
    }

    @Override
    public void onUpdateInAir() {
        // A reeling hook holds still; only the thrower and the hooked entity are moved.
        if (isReeling()) {
            entity.field_70159_w = 0;
            entity.field_70181_x = 0;
            entity.field_70179_y = 0;
        }
        lifeTime++;
        if (entity.func_85052_h() != null) {
            EntityLivingBase shooting = entity.func_85052_h();

            double dist = entity.func_70032_d(entity.func_85052_h());

            // Each update while the thrower's func_70093_af is true cuts radio by 0.2. Level 3
            // also loses radio/5, capped at 1.5: 10 becomes 9.8 then 8.3, and 5 becomes 4.8 then
            // 3.84.
            if (shooting.func_70093_af()) {
                radio -= 0.2;
                if (entity.getlvl() == hookSpider) {
                    radio -= Math.min(1.5, radio / 5.0);
                }

                if (shooting.field_70122_E)
                    entity.func_85052_h().field_70181_x = 0.01;
            }

            if (isReeling()) {
                // When field_72995_K is false, func_72798_a returns 0 at the hook's floored
                // position and field_70154_o is empty, the hook reverts to HOOKSHOT and takes the
                // flying branch from the next update.
                if (!entity.field_70170_p.field_72995_K
                        && entity.field_70170_p.func_72798_a(
                        MathHelper.func_76128_c(entity.field_70165_t),
                        MathHelper.func_76128_c(entity.field_70163_u),
                        MathHelper.func_76128_c(entity.field_70161_v)) == 0
                        && entity.field_70154_o == null) {
                    entity.setType(EnumProjectile.HOOKSHOT.id);
                }
                // This is reset on every reeling update, so field_70143_R cannot build up on the
                // thrower while it is being pulled.
                entity.func_85052_h().field_70143_R = 0;

                boolean pullToShooter = false;
                Entity ride = entity.field_70154_o;
                if (ride != null) {

                    // A hooked player whose func_70093_af is true ends the hook at once: setDead
                    // resets the stack, then func_70106_y runs.
                    if (ride instanceof EntityPlayer && ride.func_70093_af()) {
                        setDead();
                        entity.func_70106_y();
                        return;
                    }


                    // Each score is field_70130_N doubled plus field_70131_O, with 0.2 added for
                    // the thrower. A thrower with 0.6 and 1.8 scores 3.2, so a hooked entity
                    // scoring 3.2 or more is not pulled and the thrower moves instead.
                    float ridenSize = ride.field_70130_N * 2.0F + ride.field_70131_O;
                    float shootingSize = shooting.field_70130_N * 2.0F + shooting.field_70131_O
                            + 0.2F;

                    //a hooked entity smaller than the shooter is pulled to the shooter
                    if (shootingSize > ridenSize) {
                        pullToShooter = true;
                    }
                }

                // Levels other than 2 and 3 move at a fixed 0.2 per update along the
                // hook-to-thrower direction, overwriting motion rather than adding to it.
                if (entity.getlvl() != hookManual
                        && entity.getlvl() != hookSpider) {

                    Vec3 fc = Vec3.func_72443_a(shooting.field_70165_t - entity.field_70165_t,
                            shooting.field_70163_u - entity.field_70163_u,
                            shooting.field_70161_v - (double) entity.field_70161_v);
                    fc.func_72432_b();
                    // motion
                    double s = 0.2;

                    if (pullToShooter) {
                        ride.field_70159_w = fc.field_72450_a * s;
                        ride.field_70181_x = fc.field_72448_b * s;
                        ride.field_70179_y = fc.field_72449_c * s;

                        entity.field_70159_w = fc.field_72450_a * s;
                        entity.field_70181_x = fc.field_72448_b * s;
                        entity.field_70179_y = fc.field_72449_c * s;
                    } else {
                        // Negating s sends the thrower toward the hook.
                        shooting.field_70159_w = fc.field_72450_a * -s;
                        shooting.field_70181_x = fc.field_72448_b * -s;
                        shooting.field_70179_y = fc.field_72449_c * -s;
                    }

                } else {

                    Vec3 fc = Vec3.func_72443_a(shooting.field_70165_t - entity.field_70165_t,
                            shooting.field_70163_u - entity.field_70163_u,
                            shooting.field_70161_v - (double) entity.field_70161_v);
                    fc.func_72432_b();
                    // Only rope stretched past radio pulls, and at most 2 blocks of stretch count:
                    // dist 12 with radio 10 gives 2 * 0.02 = 0.04, dist 10.5 gives 0.01, and dist
                    // 9 gives 0.
                    double totalDist = dist;
                    totalDist -= radio;
                    if (totalDist < 0)
                        totalDist = 0;
                    if (totalDist > 2)
                        totalDist = 2;

                    totalDist *= 0.02;

                    fc.field_72450_a *= totalDist;
                    fc.field_72449_c *= totalDist;
                    fc.field_72448_b *= totalDist;

                    if (pullToShooter) {

                        {
                            // The hooked entity is moved only while the rope is stretched or radio
                            // is under 1.
                            if (dist > radio || radio < 1) {
                                double s = 1.0;

                                ride.field_70159_w = fc.field_72450_a;
                                ride.field_70181_x = fc.field_72448_b;
                                ride.field_70179_y = fc.field_72449_c;

                                entity.field_70159_w = fc.field_72450_a;
                                entity.field_70181_x = fc.field_72448_b;
                                entity.field_70179_y = fc.field_72449_c;
                            }
                        }
                    } else {
                        // Unlike the fixed-speed levels, the pull is added to the thrower's
                        // motion, so it builds up over several updates.
                        shooting.field_70159_w -= fc.field_72450_a;
                        shooting.field_70181_x -= fc.field_72448_b;
                        shooting.field_70179_y -= fc.field_72449_c;

                    }

                    // An eighth of the thrower's speed can raise field_70747_aH but never lowers
                    // it, and the raise is capped at 0.15: speed 0.8 gives 0.1, speed 2 gives
                    // 0.15.
                    double playerSpeed =
                            Math.sqrt(shooting.field_70159_w * shooting.field_70159_w
                                    + shooting.field_70179_y * shooting.field_70179_y
                                    + shooting.field_70181_x * shooting.field_70181_x
                            );

                    playerSpeed *= 0.125;

                    if (playerSpeed > shooting.field_70747_aH) {
                        shooting.field_70747_aH = (float) Math.min(playerSpeed, 0.15);
                    }

                }

            } else {

                // Reaching past getMaxRadius makes the hook turn back for good.
                if (dist > getMaxRadius()) {
                    returning = true;
                }

                if (returning) {
                    radio = dist;

                    // The hook aims 1.4 above the thrower's position and flies back at 0.2 per
                    // update; within 1.5 blocks it is removed.
                    Vec3 fc = Vec3.func_72443_a(shooting.field_70165_t - entity.field_70165_t,
                            shooting.field_70163_u + 1.4 - entity.field_70163_u,
                            shooting.field_70161_v - (double) entity.field_70161_v);
                    fc.func_72432_b();

                    double s = 0.2;
                    boolean flag = true;
                    entity.field_70159_w = fc.field_72450_a * s;
                    entity.field_70181_x = fc.field_72448_b * s;
                    entity.field_70179_y = fc.field_72449_c * s;

                    if (dist <= 1.5) {
                        entity.func_70106_y();
                    }

                } else {
                    // While flying out, radio follows the hook's distance, capped at getMaxRadius.
                    radio = dist < getMaxRadius() ? dist : getMaxRadius();
                }

            }
            if (lifeTime > 10) {
            }

        } else {

            // With no thrower, the hook is removed at once.
            entity.func_70106_y();
        }

    }


    @Override
    public void setDead() {
        // Only a player thrower has an inventory stack to reset.
        if (entity.func_85052_h() instanceof EntityPlayer) {
            ItemStack is = getHookShoot(
                    (EntityPlayer) entity.func_85052_h(),
                    entity.field_70157_k);

            if (is != null) {
                // The stack's damage holds the hook's entity id; 0 means no hook is out.
                is.func_77964_b(0);
            }
        }


    }


    /**
     * Returns the first inventory slot holding an ItemHookShoot whose damage equals id, or null
     * when ep is null or no slot matches.
     */
    public ItemStack getHookShoot(EntityPlayer ep, int id) {

        if (ep != null) {
            for (int i = 0; i < ep.field_71071_by.func_70302_i_(); i++) {
                ItemStack is = ep.field_71071_by.func_70301_a(i);
                if (is != null && is.func_77973_b() instanceof ItemHookShoot
                        && is.func_77960_j() == id) {
                    return is;
                }
            }

        }

        return null;

    }

    public boolean isReeling() {
        return entity.getType() == EnumProjectile.HOOKSHOTREELING.id;
    }


    @Override
    public float getSize() {

        return 0.3F;
    }

    @Override
    public boolean canBounce() {

        return false;
    }

    @Override
    public void onSpawn() {

        if (entity.getlvl() != hookSpider) {
            motionX = -entity.field_70159_w;
            motionY = -entity.field_70181_x;
            motionZ = -entity.field_70179_y;
        }


        // The last argument is (1 + (a - b) * 0.2) * 0.7, where a and b are two nextFloat draws,
        // so it falls between 0.56 and 0.84.
        entity.field_70170_p.func_72908_a(
                (int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v,
                "random.bow", 4F,
                (1.0F + (entity.field_70170_p.field_73012_v.nextFloat()
                        - entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F)
                        * 0.7F);

    }

    /**
     * Reach by level: 0 gives 10, 1 gives 20, 2 gives 30, and level 3 or any other value gives 40.
     */
    public int getMaxRadius() {
        if (entity.getlvl() == hookSpider)
            return 40;

        if (entity.getlvl() == 2)
            return 30;
        if (entity.getlvl() == 1)
            return 20;
        if (entity.getlvl() == 0)
            return 10;
        return 40;
    }

    @Override
    public double getRadius() {
        return radio;
    }

    @Override
    public int getMaxLifeTime() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int getRopeColor() {
        // White rope for level 3, dark grey for all other levels.
        return entity.getlvl() == hookSpider ? 0xFFFFFF : 0x444444;
    }

}
