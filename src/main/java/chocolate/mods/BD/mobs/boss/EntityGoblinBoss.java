/*
 * Sets up a small goblin leader built on EntityHuman. configRaze fixes its shield, stats and rival
 * list, getArmor and getEquipedWeapon give fixed gear, and the mount hooks tie it to EntityOrc.
 * While field_70154_o is set, damage is passed on to it and it gets a potion effect every tick.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.mobs.EntityOrc;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityGoblinBoss extends EntityHuman implements IMob
{
	
	public EntityGoblinBoss(World world)
	{
		super(world, 1);
	}

	@Override
	protected void configRaze()
	{
		blockRate = 8;
		shiedBlockDefense = 4;
		shiedID = 14;
		leaderShip = 10;
		renderEars = true;
		attackSpeed = 30;
		this.field_70728_aV = 40;
		canMount = true;
		range = 40D;
		entityType = "goblin";
		rivalHumans = new String[]{"zombie", "walker", "dwarf", "friend"};
		this.func_70105_a(0.7F, 0.98F);
		setShied(true);
	}
	
	@Override
	protected void func_110147_ax()
	{
	    super.func_110147_ax();
	    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
	    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
	    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28);
	}

	@Override
	public void initCreature()
	{
		super.initCreature();
	}
	
	@Override
	public boolean func_70104_M()
	{
		return false;
	}
	
	@Override
	public ItemStack getArmor(int stack)
	{
		// Slots 1 to 4 each map to one fixed piece; any other slot, including 0, gets null.
		if(1 == stack)
		{
			return new ItemStack(Item.field_77794_ak);
		}
		if(2 == stack)
		{
			return new ItemStack(Item.field_77800_aj);
		}
		if(3 == stack)
		{
			return new ItemStack(BetterDungeons.kingArmor);
		}
		if(4 == stack)
		{
			return new ItemStack(Item.field_77820_ah);
		}
		return null;
	}
	
	@Override
	public void setRandomType()
	{
		
	}
	
	@Override
	public boolean shouldRenderCape()
	{
		return true;
	}
	
	@Override
	public float getSizeModifier()
	{
		// Scales the inherited size modifier to 70 percent.
		return 0.7F * super.getSizeModifier();
	}
	
	@Override
	public boolean func_70097_a(DamageSource damagesource, float i)
	{
		// A source whose func_76355_l() is the "fall" literal deals nothing. Otherwise a non-null
		// field_70154_o takes the damage in the goblin's place, and its result is returned.
		if(damagesource.func_76355_l() == "fall")
		{
			return false;
		}
		if(field_70154_o != null)
		{
	        return field_70154_o.func_70097_a(damagesource, i);
		}else
		{
			return super.func_70097_a(damagesource, i);
		}
	}
	
	@Override
	public void func_70636_d()
	{
		// The effect is re-applied every tick with a 10-tick duration and amplifier 1, so
		// Potion.field_76428_l lasts as long as field_70154_o is an EntityLiving.
		if(this.field_70154_o instanceof EntityLiving)
		{
			((EntityLiving)this.field_70154_o).func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 1));
		}
		super.func_70636_d();
	}
	
	@Override
	public void getLeader()
	{
		
	}
	
	@Override
	public String getClassName()
	{
		return "";
	}
	
	@Override
	public ItemStack getEquipedWeapon()
	{
		return new ItemStack(BetterDungeons.swordMoonLight);
	}
	
	protected String func_70639_aQ()
	{
		// One call in three returns the laugh sound; the rest return the other string.
		if(field_70146_Z.nextInt(3) == 0)
		{
			return "betterdungeons:smallMonsterLaught";
		}
		return "soudns.smallMonsterSpeak";
	}

	@Override
	protected String func_70621_aR()
	{
		if(field_70146_Z.nextInt(5) == 0)
		{
			return "betterdungeons:smallMonsterLaught";
		}
		return "betterdungeons:smallMonsterHurt";
	}

	protected String func_70673_aS()
	{
	    return "betterdungeons:smallMonsterDead";
	}
	
	@Override
	public boolean isSuitableMount(Entity entity) 
	{
		// The three mount hooks agree on one type: getMount builds an EntityOrc, this accepts only
		// EntityOrc, and getMountClass reports EntityOrc.class.
		return entity instanceof EntityOrc;
	}
	
	@Override
	protected Entity getMount()
	{
		return new EntityOrc(field_70170_p);
	}

	@Override
	public Class getMountClass()
	{
		return EntityOrc.class;
	}
	
    @Override
    public void setMountAI()
    {
    	
    }
    
	@Override
	protected void func_70628_a(boolean flag, int par2)
	{
		// Replaces the drop without calling super. The swordMoonLight item always drops, and
		// kingArmor drops on one roll in 30, whatever flag and par2 are.
		if(field_70146_Z.nextInt(30) == 0)
		{
			func_70025_b(BetterDungeons.kingArmor.field_77779_bT, 1);
		}
		func_70025_b(BetterDungeons.swordMoonLight.field_77779_bT, 1);
	}
}
