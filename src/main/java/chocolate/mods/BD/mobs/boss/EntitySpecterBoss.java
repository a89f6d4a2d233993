/*
 * A boss built on EntityHuman. configRaze fixes its leadership, shield, range, type "zombie" and
 * the rival types it attacks. The empty setRandomType and getLeader keep the base versions from
 * running. While it has an attack target and field_82175_bq is false, it neither collides nor
 * takes damage, except from sources whose func_76363_c, func_76347_k or func_94541_c flag is set.
 * Each tick it re-applies a potion effect before the base update.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntitySpecterBoss extends EntityHuman implements IMob{

	int invisibleCD = 10;

	public EntitySpecterBoss(World par1World) {
		super(par1World);
	}

	@Override
	protected void configRaze() {
		this.leaderShip = 10;
		this.renderEars=false;
		this.sneak=false;
		this.shiedID=8;
		attackSpeed = 30;
		this.field_70728_aV=30;
		this.canMount=true;
		this.range=40;
		
		this.entityType = "zombie";
		this.rivalHumans = new String[]{"dwarf","pirate","goblin","beast","friend"};//Entities to attack.

	}
	
	protected void func_110147_ax()
    {
        super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0d);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200d);

    }
	
	protected void addAITasks() 
	{
		super.addAITasks();
	}
	 
	
    public void func_70071_h_()
    {
        // Added every tick with a 200-tick duration, so the effect is renewed long before it can
        // run out.
        this.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, 200, 0));
    	super.func_70071_h_();
    }
    
	
	/**
	 * Empty bodies, so the base setRandomType and getLeader never run for this boss.
	 */
	@Override
	public void setRandomType() {}

	@Override
	public void getLeader() {}

	@Override
	public ItemStack getArmor(int stack) {
		return null;
	}

	public boolean func_70652_k(Entity par1Entity)
    {
        return super.func_70652_k(par1Entity);
    }

	public boolean func_70067_L()
    {
        // Collidable only while field_82175_bq is set or there is no attack target, and
        // func_70104_M follows the same rule.
        return this.field_82175_bq || this.func_70638_az() == null;
    }

    /**
     * Can only be pushed while it can be collided with.
     */
    public boolean func_70104_M()
    {
        return this.func_70067_L();
    }
    
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
    	boolean ret = false;
    	// Any other damage is dropped: false is returned without calling super.
    	if (this.field_82175_bq || this.func_70638_az() == null || par1DamageSource.func_76363_c() || par1DamageSource.func_76347_k() || par1DamageSource.func_94541_c())
    	{
    		ret = super.func_70097_a(par1DamageSource, par2);
    	}
    	return ret;
    }

    protected void func_70628_a(boolean par1, int par2)
    {
        super.func_70628_a(par1, par2);
        // swordDefensive drops on every call, whatever par1 is.
        func_70025_b(BetterDungeons.swordDefensive.field_77779_bT, 1);	
        // With par2 = 0, nextInt(1) is always 0, so the chance is 1 in 5. With par2 = 2 it rises
        // to 1 - 4/5*1/3 = 11/15.
        if (par1 && (field_70146_Z.nextInt(5) == 0 || field_70146_Z.nextInt(1 + par2) > 0))
        {
            func_70025_b(Item.field_77702_n.field_77779_bT, 2);
        }
    }
	@Override
	public ItemStack getEquipedWeapon() {
		return new ItemStack(BetterDungeons.swordDefensive);
	}

    
	protected boolean func_70692_ba()
    {
        return false;
    }
    
    protected String func_70639_aQ()
    {
        return "mob.villager.default";
    }
    
    protected String func_70621_aR()
    {
        return "mob.villager.defaulthurt";
    }

    
    protected String func_70673_aS()
    {
        return "mob.villager.defaultdeath";
    }
    
    protected void func_70088_a()
    {
        super.func_70088_a();
        // initCreature runs after the base func_70088_a has finished.
        initCreature();
    }

	@Override
	public String getClassName() {
		return "";
	}
	
    public boolean shouldRenderCape() {
    	return true;
    }
}
