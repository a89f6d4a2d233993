/*
 * Defines a hostile dwarf variant of EntityHuman. configRaze sets its flags, reward and rival
 * list, and func_110147_ax raises two attributes. getSizeModifier scales it to 0.7 of the parent.
 * It also targets any EntityMob, drops extra items by chance on death, gives level -1 a fixed
 * weapon, and uses villager sounds.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityDwarf extends EntityHuman implements IMob {

    public EntityDwarf(World par1World) {
        super(par1World);
    }

    public EntityDwarf(World par1World, int lvl) {
        super(par1World, lvl);
    }

    public EntityDwarf(World par1World, int lvl, int type) {
        super(par1World, lvl, type);
    }

    @Override
    protected void configRaze() {
        renderEars = false;
        sneak = false;
        shiedID = 2;
        attackSpeed = 25;
        field_70724_aR = 3;

        arrowAccuracy = 3;
        range = 15;
        // The reward grows with level: level 3 gives 8.
        this.field_70728_aV = 5 + this.getlvl();

        entityType = "dwarf";

        // entityType values this dwarf treats as rivals.
        rivalHumans = new String[]{"walker", "goblin", "zombie", "ogre", "friend"};
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3f);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25f);
    }

    @Override
    public void initCreature() {
        // The size is set before super.initCreature runs.
        this.func_70105_a(0.7f, 1.2f);
        field_70178_ae = true;
        super.initCreature();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void addAITasks() {
        super.addAITasks();
        // Added after the parent's tasks, at priority 3.
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityMob.class, 0, true));
    }

    @Override
    public float getSizeModifier() {
        float f = 0.7f * super.getSizeModifier();
        return f;
    }

    @Override
    protected void func_70628_a(boolean recentlyHit, int looting) {
        // One chance in 10. The count then ranges from 0 to 1 + looting: with looting 2,
        // nextInt(4) gives 0 to 3.
        if (field_70146_Z.nextInt(10) == 0) {
            int k = field_70146_Z.nextInt(2 + looting);
            for (int l = 0; l < k; l++) {
                this.func_70025_b(Item.field_77677_M.field_77779_bT, 1);
            }
        }

        // One chance in 20. Each drop is a stack of 2, and the count runs from 0 to 2 + looting.
        if (field_70146_Z.nextInt(20) == 0) {
            int k = field_70146_Z.nextInt(3 + looting);
            for (int l = 0; l < k; l++) {
                this.func_70025_b(Item.field_77743_bc.field_77779_bT, 2);
            }
        }
        // Levels 2 and below always roll, and looting widens the range threefold: looting 1 gives
        // nextInt(5), that is 0 to 4 drops.
        if (getlvl() <= 2) {
            int k = field_70146_Z.nextInt(2 + looting * 3);
            for (int l = 0; l < k; l++) {
                this.func_70025_b(Item.field_77677_M.field_77779_bT, 1);
            }
        }

        // The parent's drops come only when nextInt(4) returns 1, one chance in 4.
        if (field_70146_Z.nextInt(4) == 1) {
            super.func_70628_a(recentlyHit, looting);
        }
    }

    @Override
    public ItemStack getEquipedWeapon() {

        switch (getlvl()) {

            // Only level -1 gets the fixed item; every other level uses the parent's choice.
            case -1:
                return new ItemStack(Item.field_77711_v, 1);

            default:
                return super.getEquipedWeapon();
        }
    }

    protected String func_70639_aQ() {
        return "mob.villager.idle";
    }

    @Override
    protected String func_70621_aR() {
        return "random.villager.hit";
    }

    protected String func_70673_aS() {
        return "mob.villager.death";
    }
}
