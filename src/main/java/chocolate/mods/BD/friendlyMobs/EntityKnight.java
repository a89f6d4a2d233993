/*
 * Defines a friendly knight that a player claims by interacting with it while it has no player
 * owner; from then on it follows that owner and fights mobs. Team membership runs through the team
 * string: func_96124_cp copies the owning player's scoreboard team name into it, and the NBT
 * methods save and load it. Without a teamed player owner, that string backs a fresh MobTeam.
 * configRaze runs from the parent constructor and sets behaviour flags, and addAITasks registers
 * the movement and targeting tasks.
 */
package chocolate.mods.BD.friendlyMobs;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.mobs.AI.AIControlled;
import chocolate.mods.BD.mobs.AI.AIControlledFollowOwner;
import chocolate.mods.BD.mobs.AI.AIHumanIdleSit;
import chocolate.mods.BD.mobs.AI.AIHumanMeleeAttack;
import chocolate.mods.BD.mobs.AI.AIHumanMount;
import chocolate.mods.BD.mobs.AI.AITalkClosest;
import chocolate.mods.BD.mobs.AI.AITargetOwner;
import chocolate.mods.BD.mobs.AI.HumanSelector;
import chocolate.mods.BD.mobs.AI.SelectorHurtFriend;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.teams.MobTeam;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.scoreboard.Team;
import net.minecraft.world.World;

public class EntityKnight extends EntityHuman implements IAnimals
{
	/**
	 * Fixed "friend" team used by func_142014_c; it does not follow the team string.
	 */
	MobTeam friendMobTeam = new MobTeam("friend");
	/**
	 * Team name persisted to NBT, overwritten with the owner's scoreboard team name whenever
	 * func_96124_cp sees one.
	 */
	String team = "friend";
	
    public EntityKnight(World world)
    {
        super(world);
    }
    
    public EntityKnight(World world, int lvl)
    {
    	super(world, lvl);
    }
    
    public EntityKnight(World world, int lvl, int type){
    	super(world, lvl, type);
    }
    
	@Override
    protected void func_70088_a()
    {
        super.func_70088_a();
    }

	@Override
	protected void configRaze()
	{
		this.renderEars = false;
		this.sneak = false;
		this.canMount = true;
		this.attackSpeed = 30;
		this.field_70728_aV = 0;
		// This runs inside EntityHuman's constructor, before team is initialised, so the type is
		// named here.
		entityType = "friend";
		range = 30D;
	}
	
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // These two base values, 4 and 20, are applied after the parent's call, so they are the
        // values left in place.
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)20);
    }

    @Override
	protected void addAITasks()
    {
        // The task list prefers lower numbers: swimming (0), then mounting (1) and player control
        // (2), then melee (3), following the owner (5), wandering (6), looking and talking (7) and
        // idle sitting (8).
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        attackAI = new AIHumanMeleeAttack(this, EntityLivingBase.class, 1.0F, false);
        this.field_70714_bg.func_75776_a(3, attackAI);
        this.field_70714_bg.func_75776_a(5, new AIControlledFollowOwner(this, 1.0F, 5F, 50F, true));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.334F));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new AITalkClosest(this, EntityHuman.class, 8F));
        this.field_70714_bg.func_75776_a(8, new AIHumanIdleSit(this));

        // Targeting order: first whoever hurt the knight, then AITargetOwner, then the nearest
        // IMob that HumanSelector accepts.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new AITargetOwner(this));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, IMob.class, 0, true, false, new HumanSelector(this)));
        
        // These two are registered last, but they still run by their priorities 2 and 1, so their
        // place in the code does not matter.
        this.field_70714_bg.func_75776_a(2, new AIControlled(this));
        this.field_70714_bg.func_75776_a(1, new AIHumanMount(this, 1.0f, false));
        
    }
    
    public Team func_96124_cp()
    {
        EntityLivingBase entitylivingbase = getOwner();
        // The player team's name is copied into team, so it is saved with the knight and reused
        // whenever the owner is not a teamed player.
        if (entitylivingbase instanceof EntityPlayer && entitylivingbase.func_96124_cp() != null)
        {
        	team = entitylivingbase.func_96124_cp().func_96661_b();
            return entitylivingbase.func_96124_cp();
        }
        else
        {
            return new MobTeam(team);
        }
    }
    
    @Override
    public boolean func_142014_c(EntityLivingBase entity)
    {
    	// An entity whose team matches the fixed friend team counts as allied whatever the
    	// knight's own team string holds; every other entity goes to the parent check.
    	if (entity.func_96124_cp() != null && friendMobTeam.func_142054_a(entity.func_96124_cp())){
    		return true;
    	}
    	return super.func_142014_c(entity);
    }
    
    /**
     * Empty override, so the parent's setRandomType body never runs for knights.
     */
    @Override
    public void setRandomType() {
	}
    
    @Override
	public void getLeader(){
    	if (this.getOwner() == null){
    		super.getLeader();
    	}else {
    		// Climbs one level per call. For example, if a knight is owned by a captain who is
    		// owned by a lord, the knight's owner becomes the lord. A player owner, or a human
    		// owned by a player, is left as is.
    		if (this.owner instanceof EntityHuman) {
    			EntityHuman owner = (EntityHuman)this.owner;
    			if (owner.getOwner() != null && !(owner.getOwner() instanceof EntityPlayer)){
    				this.owner = owner.getOwner();
    			}
    		}
		}
    }
    
    /* 
    AI
     */
    @Override
    public boolean func_70085_c(EntityPlayer entityPlayer) {
    	// While no player owns the knight, any interacting player becomes its owner and the
    	// interaction is consumed; the chat line is sent only when field_72995_K is true.
    	if (!(this.owner instanceof EntityPlayer)){
    		if (this.field_70170_p.field_72995_K){
    			entityPlayer.func_71035_c(BDHelper.StringColor("2")+this.func_70023_ak()+BDHelper.StringColor("f")+" at your orders");
    		}
    		this.owner = entityPlayer;
    		return true;
    	}if (this.owner != entityPlayer) {
            return false;
        }else  {
        	boolean test = this.interact(entityPlayer, !entityPlayer.field_71075_bZ.field_75098_d);
        	return test;
        }
	}
    
    
    /*
     * NBT
     */
    
    public void func_70014_b(NBTTagCompound nbttagcompound){
    	super.func_70014_b(nbttagcompound);
    	nbttagcompound.func_74778_a("team", team);
    }

	public void func_70037_a(NBTTagCompound nbttagcompound){
		super.func_70037_a(nbttagcompound);
		team = nbttagcompound.func_74779_i("team");
	}
	
    /*
     * DROP
     */

    @Override
	protected void func_70628_a(boolean flag, int lootingModifier) {
    	
	}
    
    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }



	public ItemStack getEquipedWeapon(){
    	// Weapon by level: levels 1 and 2 give the same item, and any level outside 0 to 4 falls
    	// back to the level 0 item.
    	switch(getlvl()){
    	case 0:
    		return new ItemStack(Item.field_77712_u, 1);
    	case 1:
    		return new ItemStack(Item.field_77708_h, 1);
    	case 2:
    		return new ItemStack(Item.field_77708_h, 1);
    	case 3:
    		return new ItemStack(Item.field_77682_J, 1);
    	case 4:
    		return new ItemStack(Item.field_77675_C, 1);
    	default:
    		return new ItemStack(Item.field_77712_u, 1);	
    	}
    }
    
    @Override
    public void setHealer(boolean flag) {
    	boolean wasHealer = isHealer();
    	super.setHealer(flag);
    	// The target task is added only on a false-to-true change, so repeated setHealer(true)
    	// calls don't stack duplicates. At priority 0 it comes first among the targeting tasks.
    	if (flag && !wasHealer){
            this.field_70715_bh.func_75776_a(0, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true, false, new SelectorHurtFriend(this)));
    	}
	}
    
	protected String func_70639_aQ() {
		return "mob.villager.default";
	}
    
    @Override
	protected String func_70621_aR()
    {
        return "random.classic_hurt";
    }
    
	protected String func_70673_aS()
    {
        return "mob.villager.defaultdeath";
    }
    
}
