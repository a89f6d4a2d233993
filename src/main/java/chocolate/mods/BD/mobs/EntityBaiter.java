/*
 * Creates a short-lived decoy tied to a summoner entity. The two-argument constructor copies the
 * summoner's targets and health. On its first update with a summoner, the decoy copies the
 * summoner's equipment and turns nearby living entities that were fighting the summoner onto
 * itself. It removes itself when it has no summoner, when the summoner's field_70128_L is set, or
 * once lifeTime passes 600. Taking a hit always adds 100 to lifeTime, and striking adds 100 unless
 * field_82175_bq is set, so combat shortens its life. getThrower, getOwner and func_70023_ak all
 * read the one summoner field that setThrower replaces.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.IEntityTameable;
import chocolate.mods.BD.mobs.AI.AITargetOwner;

import cpw.mods.fml.common.registry.IThrowableEntity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityBaiter extends EntityCreature implements IThrowableEntity, IEntityTameable {

    /**
     * Counts updates; 600 is the limit, and each hit jumps it by 100.
     */
    int lifeTime = 0;
    EntityLivingBase summoner;
    /**
     * Gates the equipment copy and the aggro redirect so they run on one update only.
     */
    boolean firstTick = true;

    public EntityBaiter(World world) {
        super(world);
        this.field_70728_aV = 0;
        this.initTasks();
        // Sets every entry of field_82174_bp to 0.
        for (int i = 0; i < this.field_82174_bp.length; i++) {
            this.field_82174_bp[i] = 0;
        }
    }

    public EntityBaiter(World world, EntityLivingBase summoner) {
        this(world);
        this.summoner = summoner;
        if (summoner.func_110144_aD() != null) {
            this.func_70624_b(summoner.func_110144_aD());
        }
        // For an EntityLiving summoner, this call replaces the value set just above, even when
        // func_70638_az returns null.
        if (summoner instanceof EntityLiving) {
            func_70624_b(((EntityLiving) summoner).func_70638_az());
        }
        func_70606_j(summoner.func_110143_aJ());
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // If this runs during a superclass constructor, summoner has not been assigned yet, so 20
        // is used instead of the summoner's value.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(summoner == null ? 20 : summoner.func_110138_aP());
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23);
    }

    protected void initTasks() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityLiving.class, 1.0D, true));
        this.field_70715_bh.func_75776_a(1, new AITargetOwner(this));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void func_70636_d() {
        if (getThrower() != null) {
            // Own slots 1 to 4 take summoner slots 1 to 4, and slot 0 takes the held item.
            // firstTick keeps this to a single run.
            if (firstTick) {//steal equipment
                for (int i = 1; i < 5; i++) {
                    func_70062_b(i, summoner.func_71124_b(i));
                }
                func_70062_b(0, summoner.func_70694_bm());
                // The box grows by 40 in x and z but not in y, so it only reaches entities
                // overlapping the decoy's own vertical span.
                double dist = 40d;
                AxisAlignedBB area = this.field_70121_D.func_72314_b(dist, 0, dist);
                List<Entity> list = this.field_70170_p.func_72872_a(EntityLiving.class, area);
                for (Entity e : list) {
                    if (e instanceof EntityLiving) {
                        EntityLiving el = (EntityLiving) e;
                        // An entity matching the summoner through either func_70638_az or
                        // func_70643_av gets the decoy set through both func_70624_b and
                        // func_70604_c.
                        if (el.func_70638_az() == getThrower() || el.func_70643_av() == getThrower()) {
                            el.func_70624_b(this);
                            el.func_70604_c(this);
                        }
                    }
                }
                firstTick = false;
            }
            // Checked on every update, not only the first, so the decoy goes as soon as its
            // summoner's field_70128_L is set.
            if (getThrower().field_70128_L) {
                func_70106_y();
            }
        } else {
            // A decoy built with the one-argument constructor and never given setThrower is
            // removed on its first update.
            this.func_70106_y();
        }

        // The check comes before the increment: with no hits, the value first exceeds 600 on the
        // 602nd update. super.func_70636_d still runs on that update.
        if (lifeTime > 600) {
            func_70106_y();
        }

        ++lifeTime;

        super.func_70636_d();
    }

    @Override
    public void func_70106_y() {
        // Smoke is spawned only when field_72995_K is true; removal happens either way.
        if (field_70170_p.field_72995_K) {
            for (int r = 0; r < 30; r++) {
                field_70170_p.func_72869_a("smoke", field_70165_t + field_70146_Z.nextFloat() - 0.5d, field_70163_u + (field_70146_Z.nextFloat() * 2), field_70161_v + field_70146_Z.nextFloat() - 0.5d, 0, 0, 0);
            }
        }
        super.func_70106_y();
    }

    @Override
    public boolean func_70652_k(Entity entity) {
        if (!this.field_82175_bq) {
            this.lifeTime += 100;
        }
        this.func_71038_i();
        // Always reports false, whatever the swing did.
        return false;
    }

    public boolean func_70650_aV() {
        return true;
    }

    @Override
    public String func_70023_ak() {
        if (getThrower() != null) {
            return getThrower().func_70023_ak();
        }
        // Used only when there is no summoner.
        return "Bait";
    }

    @Override
    public Entity getThrower() {
        return summoner;
    }

    @Override
    public void setThrower(Entity entity) {
        // Any entity that is not an EntityLivingBase makes this cast throw a ClassCastException.
        summoner = (EntityLivingBase) entity;
    }

    @Override
    public boolean func_70097_a(DamageSource damageSource, float amount) {
        this.lifeTime += 100;
        super.func_70097_a(damageSource, amount);
        // Returns false even though super has already applied the damage.
        return false;
    }

    @Override
    public EntityLivingBase getOwner() {
        return summoner;
    }
}
