/*
 * A small blue goblin mob built on EntityHuman: configRaze sets its combat and spawn fields,
 * func_82163_bD fixes its size and texture, and the overrides shape its sounds, damage effects,
 * drops and weapon by level. It rides wolves, and setMountAI hands the goblin's current
 * func_70638_az target to the wolf it is riding, so mount and rider fight the same entity.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityGoblinSnow extends EntityHuman implements IMob
{

	public EntityGoblinSnow(World par1World) {
		super(par1World);
	}

	public EntityGoblinSnow(World par1World, int lvl) {
		super(par1World, lvl);
	}

	public EntityGoblinSnow(World par1World, int l, int i) {
		super(par1World, l, i);
	}

	@Override	
	protected void configRaze() {
		renderEars = true;
		sneak = true;
		shiedID = 7;
		attackStrength = 3;
		arrowAccuracy = 10.0F;
		range = 15;
		attackSpeed = 25;
		// Grows with level: level 0 gives 1, level 3 gives 4.
		field_70728_aV=1+getlvl();
		baseMoveSpeed = 0.25F;
		canMount = true;
		field_70742_aC = "goblin";
		// Entries in this list are the type names this goblin treats as rivals.
		rivalHumans = new String[] {
        		"zombie",
        		"walker", 
        		"dwarf",
        		"friend"
        		};
	}
	
	@Override
	public void func_82163_bD() {
		super.func_82163_bD();
		// Runs after the parent setup so this smaller box and the blue texture replace whatever
		// the parent set.
		func_70105_a(0.7F,1.2F);
		field_70750_az="/bdimg/goblinBlue.png";
	}

	@Override
	public int func_70667_aM() {
		return 6;
	}
	
	@Override
	public float getSizeModifier(){
		return 0.7f;
	}
	
	@Override
	public boolean func_70097_a(DamageSource damagesource, int i)
    {
		// A 1-in-10 roll spawns ten snowballpoof particles, each within half a block of the entity
		// horizontally and one to two blocks above its feet.
		if(field_70146_Z.nextInt(10)==0)
		{
			for(int r=0;r<10;r++)
			{
				field_70170_p.func_72869_a("snowballpoof",field_70165_t+field_70146_Z.nextFloat()-0.5D,field_70163_u+1D+field_70146_Z.nextFloat(),field_70161_v+field_70146_Z.nextFloat()-0.5D,0,0,0);
			}
		}
		if(damagesource.func_76355_l()!="inWall")
		{
			// Apart from the inWall guard, a 1-in-5 roll plays the func_70621_aR sound at pitch
			// 1.5; the damage itself is always passed on to the parent.
			if(field_70146_Z.nextInt(5)==1)
				field_70170_p.func_72956_a(this, func_70621_aR(), func_70599_aP(), 1.5F);
		}
		return super.func_70097_a(damagesource, i);
    }
	
	protected String func_70639_aQ()
    {
        if(field_70146_Z.nextInt(5)==0)
        	return "sounds.smallMonsterLaught";
        else
        	return "sounds.smallMonsterSpeak";
    }
	
	protected String func_70621_aR()
    {
        // One hurt sound in ten is the laugh.
        if(field_70146_Z.nextInt(10)==0)
        	return "sounds.smallMonsterLaught";
        else
        	return "sounds.smallMonsterHurt";
    }
	
	protected String func_70673_aS()
    {
        return "sounds.smallMonsterDead";
    }
	
	@Override
    protected void func_70628_a(boolean flag, int i)
    {
		// The parent's normal drops happen only on a 1-in-15 roll.
		if(field_70146_Z.nextInt(15)==0)
		{
			super.func_70628_a(flag, i);
		}
		if(getlvl()>=2)
			if(field_70146_Z.nextInt(40-getlvl())==0){
				// The stack's damage value is drawn from 1 to 12.
				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(Item.field_77726_bs,1,field_70146_Z.nextInt(12)+1)));
			}
    }

    protected int func_70633_aT()
    {
        return Item.field_77737_bm.field_77779_bT;
    }
	
	@Override
	public EnumCreatureAttribute func_70668_bt(){
		return EnumCreatureAttribute.UNDEFINED;
	}

	@Override
	public ItemStack getEquipedWeapon(){
		// Levels 1 and 2 share an item, and level 3 shares its item with the default branch, which
		// also covers negative levels and those above 4.
		switch(getlvl()){
			case 0:
				return new ItemStack(Item.field_77712_u,1);
			case 1:
				return new ItemStack(Item.field_77708_h,1);
			case 2:
				return new ItemStack(Item.field_77708_h,1);
			case 3:
				return new ItemStack(Item.field_77682_J,1);
			case 4:
				return new ItemStack(Item.field_77675_C,1);
			default:
				return new ItemStack(Item.field_77682_J,1);
		}
	}
	
	@Override
	public boolean isSuitableMount(Entity entity) {
		return entity instanceof EntityWolf;
	}

	@Override
	protected Entity getMount() {
		return new EntityWolf(field_70170_p);
	}

	@Override
	public Class getMountClass() {
		return EntityWolf.class;
	}
	
	@Override
	public void setMountAI(){
		// Only a ridden EntityCreature gets the rider's target; any other mount is left alone.
		if(field_70154_o!=null&&field_70154_o instanceof EntityCreature)
    	{
			EntityCreature ridden=(EntityCreature)field_70154_o;
    		// The target is handed over only when isSuitableTargetAlly rejects it, so the wolf
    		// never turns on the goblin's allies.
    		if(!this.isSuitableTargetAlly(func_70638_az())){
				ridden.func_70624_b(func_70638_az());
				ridden.func_70784_b(func_70638_az());
			}
    	}
	}

}
