/*
 * Defines a variant of EntityMage with its own rivals, health attribute, sounds, death behaviour
 * and drops. Its attack keeps the parent's melee check but then casts only vampiric at level 3,
 * summon at level 1 and castCustomSpell, so gravel, teleport and fireball are not cast by it. On
 * death it spawns a bat before the parent's death handling runs.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderHell;

public class EntityNecromancer extends EntityMage{

	public EntityNecromancer(World par1World) {
		super(par1World);
	}
	
	@Override
	protected void configRaze(){
		// Sets entityType instead of the parent's baseMoveSpeed, and widens the rival list with
		// pirate, beast and friend.
		field_70728_aV = 20; 
		entityType = "zombie";
		this.rivalHumans = new String[]{"walker", "dwarf", "pirate", "beast", "goblin", "friend"};
	}

	@Override
	protected void func_110147_ax()
    {
		super.func_110147_ax();
		// Uses the same formula as EntityMage's func_70667_aM, e.g. 120 when field_73013_u is 2.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100 + this.field_70170_p.field_73013_u * 10);
    }

	/**
	 * In the nether the necromancer is drawn as a wither skeleton.
	 */
	public boolean isWither()
	{
		return field_70170_p.field_73011_w instanceof WorldProviderHell;
	}
	
	@Override
	public float getAttackStrength(Entity par1Entity)
    {
        return 6;
    }
	
	@Override
	protected String func_70639_aQ()
    {
        return "mob.zombie.say";
    }

	@Override
    protected String func_70621_aR()
    {
        return "mob.zombie.hurt";
    }

	@Override
    protected String func_70673_aS()
    {
        return "mob.zombie.death";
    }
	
	@Override
	public void func_70645_a(DamageSource damagesource){
        if (damagesource.func_76346_g() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)damagesource.func_76346_g();
        }
        
        // The bat is spawned only where field_72995_K is false, at the necromancer's position,
        // before super runs.
        if (!field_70170_p.field_72995_K){
        	Entity e = new EntityBat(field_70170_p);
        	e.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        	field_70170_p.func_72838_d(e);
        }
		super.func_70645_a(damagesource);
	}
	
	@Override
	public void func_70636_d(){
		
		super.func_70636_d();
	}
	
	/**
	 * @return Difficulty level
	 */
	public int func_70658_aO(){
		return this.field_70170_p.field_73013_u;
	}
	
	@Override
	public void func_70785_a(Entity entity, float f) {
        if (this.field_70724_aR <= 0 && f < 2.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            this.field_70724_aR = 20;
            func_70652_k(entity);
            if (entity  instanceof EntityLivingBase)
            	((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 300, 5));
        }
        f = (float)Math.sqrt(f);
        // Level 3 divides the vampiric noise by 6 instead of the parent's 8.
        castVampiric(entity, f, 3);
        castSummon(1);
        // castCustomSpell ignores f, so the thunder projectile follows only its own countdown.
        castCustomSpell(entity, f);
	}
	
    @Override
    protected void func_70628_a(boolean flag, int i)
    {
		int j;
		int k;
		
		field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 50));
		
        // Gives 0 to 2 + i calls of each item, as in the parent.
        j = field_70146_Z.nextInt(3 + i);
        for (k = 0; k < j; k++)
        {
        	this.func_70025_b(Item.field_77702_n.field_77779_bT, 2);
        }
        j = field_70146_Z.nextInt(3 + i);
        for (k = 0; k < j; k++)
        {
        	this.func_70025_b(Item.field_77755_aX.field_77779_bT, 2);
        }
    	// Drops exactly one cursedBone on every call, unlike the random counts above.
    	this.func_70025_b(BetterDungeons.cursedBone.field_77779_bT, 1);
    }
	
    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }
}
