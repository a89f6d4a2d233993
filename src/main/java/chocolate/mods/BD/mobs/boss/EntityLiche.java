/*
 * Defines a lich boss built on EntityMage, with 150 health and undead skeleton sounds. When
 * attacking, it melees on a 20-tick cooldown and tries all four spells in turn, adding teleport
 * below 40 health. On death it drops experience, random bones and cursed bones, and always its
 * armor.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLiche extends EntityMage
{
	public EntityLiche(World par1World)
	{
		super(par1World);
	}
	/**
	 * Marks the lich as a zombie-type faction with a range of 40 and lists the types it is hostile
	 * to.
	 */
	protected void configRaze(){
		this.field_70728_aV = 30;
		this.entityType = "zombie";
		this.range = 40D;
		this.rivalHumans = new String[]{ "walker", "goblin", "dwarf", "pigman", "friend"};
	}
	
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
	}

	protected String func_70639_aQ() {
		return "mob.skeleton.say";
	}

	protected String func_70621_aR() {
		return "mob.skeleton.hurt";
	}

	protected String func_70673_aS() {
		return "mob.skeleton.death";
	}

	public void func_70785_a(Entity entity, float f){
		// f is square-rooted once; the melee check and the casts use that root, so 16 gives 4.
		// The melee hit also needs the two bounding boxes to overlap vertically.
		f = (float) Math.sqrt(f);
		if (this.field_70724_aR <= 0 && f < 2 && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) {
			// Resetting the counter to 20 gives one melee hit at most every 20 ticks.
			this.field_70724_aR = 20;
			this.func_70652_k(entity);
		}
		// The spells run on every attack call, whether or not the melee branch fired, each
		// receiving the rooted distance.
		castVampiric(entity,f,3);
		castSummon(2);
		castGravel(entity, f);
		castEarthQuake(entity, f);
		// Teleport is added only below 40 of the 150 health.
		if(this.func_110143_aJ() < 40){
			castTeleport(entity, f);
		}

	}

	public void func_70645_a(DamageSource damagesource) {
		if(damagesource.func_76346_g() instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)damagesource.func_76346_g();
		}
		super.func_70645_a(damagesource);
	}

	protected void func_70628_a(boolean flag, int i) {
		// A single 50-point experience orb is spawned at the lich's position before the item
		// drops.
		this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 50));
		// Rolls 0 to 1+i stacks of 2 for each bone kind; for example, with i = 0 that is 0 or 1
		// stack each.
		int j = this.field_70146_Z.nextInt(2 + i);
		for (int k = 0; k < j; k++){
			func_70025_b(Item.field_77702_n.field_77779_bT, 2);
		}
		j = this.field_70146_Z.nextInt(2 + i);
		for (int l = 0; l < j; l++){
			func_70025_b(BetterDungeons.cursedBone.field_77779_bT, 1);
		}
		// The lich armor drop is unconditional.
		this.func_70025_b(BetterDungeons.lichArmor.field_77779_bT, 1);
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}
	
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}
}
