/*
 * Defines a gremlin boss built on EntityHuman with fixed gear, 200 health and a set of rival
 * types. Every tick it gently pushes nearby living entities away from itself, except its current
 * target. It fires a windshied projectile whenever it has a target and nothing is riding it. Its
 * melee hits heal it by 1, and its drops always include the wind sword.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityGremlinBoss extends EntityHuman implements IMob{

	public EntityGremlinBoss(World world) {
		super(world);
		// The hooker flag is set once here and is never cleared by the code shown.
		this.setHooker(true);
	}

	int invisibleCD = 10;

	/**
	 * Besides the faction fields, this sets rivalHumans to the types this boss is hostile to, and
	 * gives it a 0.7 by 0.98 box.
	 */
	protected void configRaze(){
		this.leaderShip = 10;
		this.shiedID = 12;
		this.attackSpeed = 30;
		this.field_70728_aV = 15;
		this.range = 40D;
		this.canMount = true;
		this.renderEars  = true;
		this.entityType = "goblin";
		rivalHumans = new String[]{ "pirate", "beast", "golem", "dwarf", "zombie", "friend"};
		this.func_70105_a(0.7F, 0.98F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
	}

	public boolean func_70097_a(DamageSource damagesource, float i){
		return super.func_70097_a(damagesource, i);
	}

	public void func_70071_h_(){
		// This spawns one projectile per tick for as long as there is a target and no rider; only
		// this line belongs to the if.
		if(this.func_70638_az() != null && this.field_70153_n == null)
			this.field_70170_p.func_72838_d(new EntityBaseBall(this.field_70170_p, this, EnumProjectile.WINDSHIED.id, 1));
		{
			double dist = 4;
			// The box is grown by 3 horizontally and 2 vertically, so it reaches about 3 blocks
			// out.
			AxisAlignedBB box = this.field_70121_D.func_72314_b(dist-1, 2, dist-1);
			List<Entity> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, box);
			for(Entity e : list){
				if(e != this && e != this.func_70638_az()){
					Vec3 d = Vec3.func_72443_a(this.field_70165_t - e.field_70165_t, this.field_70163_u - e.field_70163_u, this.field_70161_v - e.field_70161_v);
					// The divisor is ten times the squared horizontal distance, floored at 20. An
					// entity 2 blocks away on x gets 2/40 = 0.05, so a push of 0.1; one at 1 block
					// hits the floor and gets 1/20, also 0.05.
					double distToEntity = Math.max(20, (d.field_72450_a * d.field_72450_a + d.field_72449_c * d.field_72449_c)  * 10);
					d.func_72432_b();
					double x = d.field_72450_a / distToEntity;
					double y = d.field_72448_b / Math.max(15, d.field_72448_b * d.field_72448_b  * 10) / distToEntity;
					double z = d.field_72449_c / distToEntity;
					// Particles appear only on the client, at each pushed entity, drifting along
					// the entity-to-boss vector.
					if(this.field_70170_p.field_72995_K){
						this.field_70170_p.func_72869_a("enchantmenttable", e.field_70165_t + this.field_70146_Z.nextFloat() - 0.5D, e.field_70163_u + this.field_70146_Z.nextFloat() - 0.5D, e.field_70161_v + this.field_70146_Z.nextFloat() - 0.5D, d.field_72450_a, d.field_72448_b, d.field_72449_c);
					}
					// d points from the entity to the boss, so the negated motion pushes the
					// entity away; no vertical push is applied.
					e.func_70024_g(-x * 2 ,0, -z * 2);
				}
			}
		}
		super.func_70071_h_();

	}

	public void setRandomType(){};

	public ItemStack getArmor(int slot) {
		if (slot == 1){
			// Only slot 1 has armor; every other slot returns null.
			return new ItemStack(BetterDungeons.cloudBoots);
		}
		return null;
	}

	public boolean func_70652_k (Entity entity){
		// Heals 1 health before each melee attempt, whether or not the hit lands.
		func_70691_i(1);
		return super.func_70652_k(entity);
	}

	protected void func_70628_a(boolean flag, int i) {
		// The hookShoot drop has a 1/3 chance; otherwise longShoot has a 1/3 chance, so 2/9
		// overall, and at most one of the two drops.
		if(this.field_70146_Z.nextInt(3) == 0)
			func_70025_b(BetterDungeons.hookShoot.field_77779_bT, 1);
		else
			if(this.field_70146_Z.nextInt(3) == 0)
				func_70025_b(BetterDungeons.longShoot.field_77779_bT, 1);
		func_70025_b(BetterDungeons.swordWind.field_77779_bT, 1);
		if (flag && (this.field_70146_Z.nextInt(5) == 0 || this.field_70146_Z.nextInt(1 + i) > 0))
			func_70025_b(Item.field_77717_p.field_77779_bT, 1);

	}

	/**
	 * A new stack is built on each call.
	 */
	public ItemStack getEquipedWeapon() {
		return new ItemStack(BetterDungeons.swordWind);
	}



	protected boolean func_70692_ba() {
		return false;
	}

	protected String func_70639_aQ() {
		if(this.field_70146_Z.nextInt(5) == 0)
			return "betterdungeons:smallMonsterLaught";
		return "soudns.smallMonsterSpeak";
	}

	protected String func_70621_aR() {
		if(this.field_70146_Z.nextInt(10) == 0)
			return "betterdungeons:smallMonsterLaught";
		return "betterdungeons:smallMonsterHurt";
	}

	protected String func_70673_aS() {
		return "betterdungeons:smallMonsterDead";
	}

	public String getClassName() {
		return "";
	}

	public void getLeader() {
		// intentionally does nothing: the boss has no leader
	}

	public boolean shouldRenderCape() {
		return true;
	}

}
