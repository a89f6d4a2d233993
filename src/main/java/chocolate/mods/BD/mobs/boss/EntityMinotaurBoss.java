/*
 * A berserk melee boss that fights with a charge attack AI. It has 500 health, 5 attack damage and
 * 0.28 speed. Sprint state controls its behaviour. While sprinting it takes no knockback and its
 * hits spawn no earthquake. When not sprinting, each server-side hit first spawns an earthquake
 * projectile. The update override ends the sprint when there is no target or horizontal motion is
 * exactly zero. Its big earth sword always drops on death.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.AI.AIHumanChargeAttack;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityMinotaurBoss extends EntityHuman implements IMob {
	
	int invisibleCD = 10;
	
	public EntityMinotaurBoss(World world) {
		super(world);
		setBerseker(true);
		// Puts the weapon in slot 0 so the boss spawns already holding it.
		func_70062_b(0, getEquipedWeapon());
	}
	@Override
	protected void configRaze(){
		hasPotion = false;
		leaderShip = 10;
		shiedID = 11;
		attackSpeed = 30;
		field_70728_aV = 15;
		canMount = true;
		range = 40;
		entityType = "beast";
		rivalHumans = new String[]{"zombie", "walker", "dwarf", "friend"};
	}
	@Override
	protected void func_110147_ax(){
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
	}
	@Override
	protected void addAITasks() {
		super.addAITasks();
		// Installs the charge attack at priority 3, after the inherited tasks are set up.
		setAttackAI(3, new AIHumanChargeAttack(this, EntityLiving.class, 0.28F, false));
	}
	@Override
	public void func_70071_h_(){
		// stop sprinting once there is no target or the charge has come to a halt
		if(this.func_70051_ag() && (this.func_70638_az() == null || this.field_70159_w == 0 && this.field_70179_y == 0)){
			this.func_70031_b(false);
		}
		super.func_70071_h_();
	}
	@Override
	public void setRandomType(){
	}
	
	@Override
	public ItemStack getArmor(int stack){
		return null;
	}
	
	@Override
	public void func_70653_a(Entity entity, float strength, double x, double y){
		// Knockback is ignored only while sprinting, so a charge can't be stopped by hits.
		if(!this.func_70051_ag()){
			super.func_70653_a(entity, strength, x, y);
		}
	}
	@Override
	public void updateSprinting(){
	}
	@Override
	public boolean func_70652_k(Entity entity){
		// The earthquake is spawned only by the server and only from a standing hit. The normal
		// attack runs either way.
		if(!this.func_70051_ag() && !this.field_70170_p.field_72995_K){
			this.field_70170_p.func_72838_d(new EntityBaseBall(this.field_70170_p, this, EnumProjectile.EARTHQUAKE.id, 1));
		}
		return super.func_70652_k(entity);
	}

	@Override
	public boolean func_70097_a(DamageSource damagesource, float amount)
    {
        boolean ret = super.func_70097_a(damagesource, amount);
        return ret;
    }
	@Override
	protected void func_70628_a(boolean flag, int lootingLevel) {
		func_70025_b(BetterDungeons.bigSwordEarth.field_77779_bT, 1);
		// The extra drop needs the flag to be set. With looting 0, nextInt(1) is always 0, so only
		// the 1-in-5 roll counts. With looting 2, the chance is 1 − 4/5 × 1/3 = 11/15.
		if(flag && (field_70146_Z.nextInt(5) == 0 || field_70146_Z.nextInt(1 + lootingLevel) > 0)){
	        func_70025_b(Item.field_77702_n.field_77779_bT, 2);
	    }
	}

	@Override
	public ItemStack getEquipedWeapon() {
		return new ItemStack(BetterDungeons.bigSwordEarth);
	}

    @Override
	protected boolean func_70692_ba() {
		return false;
	}
    
    protected String func_70639_aQ(){
        return "mob.villager.default";
    }
    @Override
	protected String func_70621_aR(){
        return "mob.villager.defaulthurt";
    }
	protected String func_70673_aS(){
        return "mob.villager.defaultdeath";
    }
	@Override
	public String getClassName(){
		return "";
	}
	@Override
	public void getLeader() {
	}
	
	@Override
	public boolean shouldRenderCape(){
		return true;
	}

	
}
