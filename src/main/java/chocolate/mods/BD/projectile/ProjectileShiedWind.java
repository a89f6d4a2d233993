/*
 * Rides on its shooter as a shield that calls ItemSwordDefensive.projectileDeflection with the
 * shootingEntity and 15 on every airborne update. It plays the betterdungeons:wind sound whenever
 * field_70173_aa is a multiple of 30, and removes the ball as soon as it is no longer mounted.
 * attackFrom wears it down by one hit per call, and getTextureIndex returns -1.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.items.ItemSwordDefensive;

import java.util.Random;

import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileShiedWind extends ProjectileBase {
    Random rand;
    int mountTime = 0;
    int health = 10;

    public ProjectileShiedWind(EntityBaseBall entity) {
        super(entity);
        rand = new Random();
    }

    @Override
    public int getTextureIndex() {
        return -1;
    }

    @Override
    public float getSize() {
        return .1f;
    }

    @Override
    public void onUpdateInAir() {
        ItemSwordDefensive.projectileDeflection(this.entity.shootingEntity, 15);
        if (this.entity.field_70173_aa % 30 == 0)
            this.entity.field_70170_p.func_72956_a(entity, "betterdungeons:wind", 1.0f, 1.0f);
        // onSpawn mounts only when shootingEntity is set, so a ball without a shooter is removed
        // on its first update.
        if (this.entity.field_70154_o == null) {
            this.entity.func_70106_y();
        }
    }

    @Override
    public void onSpawn() {
        if (this.entity.shootingEntity != null)
            this.entity.func_70078_a(this.entity.shootingEntity);
    }

    @Override
    public void onImpact(MovingObjectPosition hit) {
    }

    @Override
    public void attackFrom(DamageSource source, float dmg) {
        // Each call counts as one hit whatever dmg is. Starting at 10, the tenth call brings
        // health to 0 and removes the ball.
        health--;
        if (health <= 0)
            this.entity.func_70106_y();
    }

    @Override
    public boolean canBounce() {
        return false;
    }

    @Override
    public double getYOffset() {
        return -.5;
    }
}
