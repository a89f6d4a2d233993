/*
 * Defines an armored enderman variant of EntityHuman that dodges hits by teleporting. For any
 * EntityDamageSourceIndirect, and for one in five other hits, func_70097_a tries up to 64 random
 * destinations instead of taking damage. teleportTo moves the entity down onto the first block
 * whose material passes func_76230_c. It keeps the move only if the box has no collisions and
 * func_72953_d is false; otherwise it restores the old position. A successful jump draws portal
 * particles between the two points and plays the portal sound at both. The class also sets rivals,
 * stats, a bonus drop and the UNDEAD attribute.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityEndermenArmored extends EntityHuman implements IMob {

    public EntityEndermenArmored(World par1World) {
        super(par1World);
    }

    public EntityEndermenArmored(World par1World, int lvl) {
        super(par1World, lvl);
    }

    public EntityEndermenArmored(World par1World, int lvl, int type) {
        super(par1World, lvl, type);
    }

    @Override
    protected void configRaze() {
        renderEars = false;
        sneak = false;
        shiedID = 0;
        attackSpeed = 25;
        field_70724_aR = 3;

        arrowAccuracy = 3;
        range = 30;
        // The reward grows with level: level 2 gives 12.
        this.field_70728_aV = 10 + this.getlvl();
        this.canMount = false;

        entityType = "enderman";

        rivalHumans = new String[]{"walker", "goblin", "dwarf", "pirate", "friend"};
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8f);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40f);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
    }

    @Override
    public boolean isSitting() {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource damageSource, float amount) {
        // When func_85032_ar is true the hit is ignored, with no teleport.
        if (this.func_85032_ar()) {
            return false;
        } else if (!(damageSource instanceof EntityDamageSourceIndirect) && field_70146_Z.nextInt(5) != 0) {
            return super.func_70097_a(damageSource, amount);
        } else {
            // The first successful teleport returns true without applying damage. If all 64
            // attempts fail, false is returned and no damage is taken.
            for (int i = 0; i < 64; ++i) {
                if (this.teleportRandomly()) {
                    return true;
                }
            }

            return false;
        }
    }

    protected String func_70639_aQ() {
        // The idle sound depends on whether func_70638_az currently returns a target.
        return this.func_70638_az() != null ? "mob.endermen.scream" : "mob.endermen.idle";
    }

    @Override
    protected String func_70621_aR() {
        return "mob.endermen.hit";
    }

    protected String func_70673_aS() {
        return "mob.endermen.death";
    }

    @Override
    protected void func_70628_a(boolean recentlyHit, int looting) {
        super.func_70628_a(recentlyHit, looting);
        // nextInt(1 + looting) gives 0 to looting extra drops, so there are none at looting 0.
        int j = this.field_70146_Z.nextInt(1 + looting);
        for (int k = 0; k < j; ++k) {
            this.func_70025_b(Item.field_77730_bn.field_77779_bT, 1);
        }
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

    /**
     * Teleport the enderman to a random nearby position
     */
    protected boolean teleportRandomly() {
        // x and z land within 16 of the current position on either side; y lands between 32 below
        // and 31 above.
        double targetX = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 32.0D;
        double targetY = this.field_70163_u + (double) (this.field_70146_Z.nextInt(64) - 32);
        double targetZ = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 32.0D;
        return this.teleportTo(targetX, targetY, targetZ);
    }

    /**
     * Teleport the enderman to another entity
     */
    protected boolean teleportToEntity(Entity par1Entity) {
        // direction points from the other entity toward this one, so subtracting it times 16 moves
        // the target toward the other entity.
        Vec3 direction = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t - par1Entity.field_70165_t, this.field_70121_D.field_72338_b + (double) (this.field_70131_O / 2.0F) - par1Entity.field_70163_u + (double) par1Entity.func_70047_e(), this.field_70161_v - par1Entity.field_70161_v);
        direction = direction.func_72432_b();
        double distance = 16.0D;
        // Jitter is up to 4 either way in x and z, and from -8 to +7 in y.
        double targetX = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - direction.field_72450_a * distance;
        double targetY = this.field_70163_u + (double) (this.field_70146_Z.nextInt(16) - 8) - direction.field_72448_b * distance;
        double targetZ = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - direction.field_72449_c * distance;
        return this.teleportTo(targetX, targetY, targetZ);
    }

    /**
     * Teleport the enderman
     */
    protected boolean teleportTo(double x, double y, double z) {
        // Kept for restoring the position on failure and for the start of the particle trail.
        double oldX = this.field_70165_t;
        double oldY = this.field_70163_u;
        double oldZ = this.field_70161_v;
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        boolean success = false;
        int blockX = MathHelper.func_76128_c(this.field_70165_t);
        int blockY = MathHelper.func_76128_c(this.field_70163_u);
        int blockZ = MathHelper.func_76128_c(this.field_70161_v);
        int blockId;

        // If func_72899_e is false for the target block, nothing is tried and the old position is
        // restored.
        if (this.field_70170_p.func_72899_e(blockX, blockY, blockZ)) {
            boolean foundGround = false;

            // Steps down one block at a time until ground is found or blockY reaches 0. Example: a
            // target at y = 70 over a solid block at 63 steps down to y = 64.
            while (!foundGround && blockY > 0) {
                blockId = this.field_70170_p.func_72798_a(blockX, blockY - 1, blockZ);
                // An id of 0 counts as empty without looking up Block.field_71973_m.
                if (blockId != 0 && Block.field_71973_m[blockId].field_72018_cp.func_76230_c()) {
                    foundGround = true;
                } else {
                    --this.field_70163_u;
                    --blockY;
                }
            }

            if (foundGround) {
                // The box is moved with the position so the collision and func_72953_d tests check
                // the new spot.
                this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                if (this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D)) {
                    success = true;
                }
            }
        }

        if (!success) {
            // Any failure, including never finding ground, puts the entity back where it started.
            this.func_70107_b(oldX, oldY, oldZ);
            return false;
        } else {
            short particleCount = 128;

            for (int i = 0; i < particleCount; ++i) {
                // progress runs from 0 at i = 0 to 1 at i = 127, spreading the trail evenly from
                // the old spot to the new one.
                double progress = (double) i / ((double) particleCount - 1.0D);
                float velX = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float velY = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float velZ = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                // Each point is scattered by up to the entity's width either side and up to its
                // height above.
                double particleX = oldX + (this.field_70165_t - oldX) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N * 2.0D;
                double particleY = oldY + (this.field_70163_u - oldY) * progress + this.field_70146_Z.nextDouble() * (double) this.field_70131_O;
                double particleZ = oldZ + (this.field_70161_v - oldZ) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N * 2.0D;
                this.field_70170_p.func_72869_a("portal", particleX, particleY, particleZ, (double) velX, (double) velY, (double) velZ);
            }

            // The sound plays at the old position and at the entity's new one.
            this.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
            this.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
            return true;
        }
    }
}
