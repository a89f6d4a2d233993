/*
 * A liche caster built on EntityMage with fixed skeleton sounds, max health that scales with
 * field_73013_u, and an undead creature attribute. Each call to func_70785_a can land a melee hit
 * and also calls the vampiric, summon, gravel and earthquake casts, adding a teleport once health
 * falls below 40. Its drops are a 50-point experience orb plus random counts of three items.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.BetterDungeons;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLiche extends EntityMage
{

	public EntityLiche(World par1World) {
		super(par1World);
		field_70178_ae=true;
	}

	@Override
	protected void configRaze() {
		field_70728_aV = 30;
		field_70750_az = "/bdimg/liche.png";
		field_70742_aC = "zombie";
		rivalHumans = new String[] {
        		"walker",
        		"goblin", 
        		"dwarf",
        		"pigman",
        		"friend"
        		};
	}
	
    @Override
	public int func_70667_aM()
    {
        // At a field_73013_u of 2 this gives 240.
        return 200+field_70170_p.field_73013_u*20;
    }
    
    @Override
	protected String func_70639_aQ()
    {
        return "mob.skeleton.say";
    }
	
	@Override
	protected String func_70621_aR()
    {
        return "mob.skeleton.hurt";
    }
	
	@Override
	protected String func_70673_aS()
    {
        return "mob.skeleton.death";
    }
	
    @Override
	public int getAttackStrength(Entity par1Entity)
    {
            return 6;
    }
    
    @Override
	public void func_70785_a(Entity entity, float f) {
        // f is compared as a distance after this square root; the casts below also receive the
        // rooted value.
        f = (float)Math.sqrt(f);
    	
    	// Melee requires the field_70724_aR cooldown to have run out, a distance under 2, and
    	// vertical overlap of the two bounding boxes. Setting it to 20 spaces out the hits.
    	if (field_70724_aR <= 0 && f < 2F && entity.field_70121_D.field_72337_e > field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < field_70121_D.field_72337_e) {
            field_70724_aR = 20;
            func_70652_k(entity);
        }
        // These casts are called on every call, whether or not the melee hit happened.
        this.castVampiric(entity,f,3);
        this.castSummon(2);
        this.castGravel(entity,f);
        this.castEarthQuake(entity,f);
    	
    	if(func_70630_aN()<40)
    	{
			castTeleport(entity,f);
		}
    }
    
    @Override
	public void func_70645_a(DamageSource damagesource) {

    	if (damagesource.func_76346_g() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)damagesource.func_76346_g();
			
		}
    	
    	
		super.func_70645_a(damagesource);
	}
    
    @Override
    protected void func_70628_a(boolean flag, int i)
    {
        
        // The 50-point orb drops on every death, whatever i is.
        field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 50));
        
        // Each loop runs 0 to (2 + i) times and drops 2 items per pass, so at i = 0 up to 4 items
        // of each kind; the cursedBone loop runs 0 to (1 + i) times, one item each.
        int j = field_70146_Z.nextInt(3 + i);
        for (int k = 0; k < j; k++)
        {
        	func_70025_b(Item.field_77702_n.field_77779_bT, 2);
        }
        
        j = field_70146_Z.nextInt(3 + i);
        for (int k = 0; k < j; k++)
        {
        	func_70025_b(Item.field_77755_aX.field_77779_bT, 2);
        }
        
        j = field_70146_Z.nextInt(2 + i);
        for (int l = 0; l < j; l++)
        {
        	func_70025_b(BetterDungeons.cursedBone.field_77779_bT, 1);
        }
        
    }
    
    @Override
	protected boolean func_70692_ba(){
		return false;
	}
    
    @Override
	public EnumCreatureAttribute func_70668_bt(){
		return EnumCreatureAttribute.UNDEAD;
	}

    
    
}
