/*
 * A splitting slime boss. A boss of level lvl is sized 1+lvl. When func_70106_y runs where
 * field_72995_K is false and lvl is above 1, it spawns two bosses of level lvl-1 before flagging
 * itself. Saving writes lvl under "Size". Loading reads it back and then calls initBoss, so lvl
 * has to be set before initBoss rebuilds the size and box. Drops are one weighted random item id,
 * and func_70601_bi returns false in every case.
 */
package chocolate.mods.BD.mobs.boss;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntitySecretBoss extends EntitySlime {

    /**
     * Size level of the current boss. When it dies above level 1 it splits into two new bosses,
     * each with one level less. A boss built from the world alone starts at level 3.
     */
	int lvl = 3;
	
    public EntitySecretBoss(World par1World) {
        super(par1World);
        this.field_70129_M = 0.0F;
        if (lvl == 0)
        {
        	int i = 1;
        	this.func_70799_a(1);
        	this.field_70728_aV = i;
        	this.func_70799_a(1);

        }else
        {
        	this.field_70728_aV = 2;
       		// Level 3 gives size 4, and func_70799_a then sets the box to 0.6*4 = 2.4 on each
       		// side.
       		this.func_70799_a(1+lvl);
        	this.func_70105_a(this.func_70809_q() * 0.6F, this.func_70809_q() * 0.6F);
        }
    }

    public EntitySecretBoss(World par1World, int lvl)
    {
        super(par1World);
        // Shifting 1 left by nextInt(3) gives 1, 2 or 4 for field_70728_aV, each with equal
        // chance.
        int i = 1 << this.field_70146_Z.nextInt(3);
        this.field_70129_M = 0.0F;
        this.field_70728_aV = i;
        this.func_70799_a(1+lvl);
    	this.func_70105_a(this.func_70809_q() * 0.6F, this.func_70809_q() * 0.6F);
        // lvl is stored after the resize. func_70799_a does not read it, but initBoss and
        // func_70106_y do.
        this.lvl = lvl;
    }
    
    /**
     * Rebuilds size and box from the current lvl, so callers set lvl first, as func_70037_a does
     * after reading "Size".
     */
    public void initBoss()
    {
        int i = 1 << this.field_70146_Z.nextInt(3);
        this.field_70129_M = 0.0F;
        this.field_70728_aV = i;
        this.func_70799_a(1+lvl);
    	this.func_70105_a(this.func_70809_q() * 0.6F, this.func_70809_q() * 0.6F);
    }
    
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25d);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)(2.0F));
        // This attribute scales with level as (2+lvl)*2, which is 10 at level 3 and 6 at level 1.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((2+lvl)*2);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20.0D);
    }

    public void func_70799_a(int par1)
    {
        super.func_70799_a(par1);//Size of slime
        // The size is also written as a byte into index 16 of field_70180_af.
        this.field_70180_af.func_75692_b(16, new Byte((byte)par1));
        this.func_70105_a(0.6F * (float)par1, 0.6F * (float)par1);
        // Re-applies the unchanged coordinates so the resized box is placed around them.
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }
    
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);
        // Written after the super call, so any value super put under "Size" is replaced by lvl.
        par1NBTTagCompound.func_74768_a("Size", lvl);
    }

    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        lvl = par1NBTTagCompound.func_74762_e("Size");
        initBoss();
    }
    
    /**
     * Will split making new instances or kill it.
     */
    public void func_70106_y()
    {
        // Splitting runs only when field_72995_K is false. Otherwise the entity is just flagged at
        // the end.
        if (this.field_70170_p.field_72995_K == false) {
        	System.out.println(lvl);
        	if (lvl <= 1)
        	{
        		// Level 1 or below ends the chain: the base removal runs and no children spawn.
        		// Starting from level 3, this gives 1+2+4 = 7 bosses in all.
        		super.func_70106_y();
        	}else
        	{
                for (int j = 0; j < 2; ++j)
                {
                    // On x, j=0 gives -0.5*lvl/40 and j=1 gives +0.5*lvl/40. j/2 is 0 for both, so
                    // the z offset is -0.5*lvl/40 for both children. At lvl 3 the children sit
                    // 0.0375 to either side on x, 0.0375 back on z, and 0.5 above.
                    float f4 = (((float)(j % 2) - 0.5F) * (float)lvl / 10F / 4F);
                    float f5 = (((float)(j / 2) - 0.5F) * (float)lvl / 10F / 4F);
                    EntitySecretBoss entityslime = new EntitySecretBoss(field_70170_p, lvl-1);
                    entityslime.func_70012_b(field_70165_t + f4, field_70163_u + 0.5D, field_70161_v + f5, field_70146_Z.nextFloat() * 360F, 0.0F);
                    if (!field_70170_p.field_72995_K)
                    {
                        field_70170_p.func_72838_d(entityslime);
                    }
                }
        	}
        }
        // Set on every path, including after splitting, so the parent is flagged once its children
        // are added.
        this.field_70128_L = true;
    }
    
    protected String func_70621_aR(){return "mob.slime";}//HURT

    protected String func_70673_aS(){return "mob.slime";}//DEATH

    protected int func_70633_aT()
    {
		// nextInt(20) gives 0..19. The thresholds pick six item ids with weights 5, 2, 4, 4, 2 and
		// 3 out of 20.
		int gold = field_70146_Z.nextInt(20);
		if (gold <= 4) return Item.field_77761_aM.field_77779_bT;
		if (gold <= 6) return Item.field_77717_p.field_77779_bT;
		if (gold <= 10) return Item.field_77703_o.field_77779_bT;
		if (gold <= 14) return Item.field_77705_m.field_77779_bT;
		if (gold <= 16) return Item.field_77767_aC.field_77779_bT;
		return Item.field_77702_n.field_77779_bT;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
    }
    
    /**
     * Checks if the entity's current position is a valid location to spawn this entity.
     */
    public boolean func_70601_bi()
    {
        // Returning false means the position check never passes.
        return false;
    }

    /**
     * Returns the volume for the sounds this mob makes.
     */
    protected float func_70599_aP()
    {
        return 0.6F;
    }
}
