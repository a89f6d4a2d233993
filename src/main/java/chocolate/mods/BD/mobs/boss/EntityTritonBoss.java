/*
 * A gladiator Triton boss. The constructor passes 1 to EntityTriton and turns gladiator mode on.
 * configRaze fixes its shield, leadership, range, type "beast" and rival types. It wears a fixed
 * chest plate and helmet, and rolls its weapon again on each getEquipedWeapon call. Where
 * field_72995_K is false, it leaves the defending state whenever it has no attack target.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.EntityTriton;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityTritonBoss extends EntityTriton{

	int countDown=0;
	boolean bolt;
	double lightX,lightY,lightZ;
	public EntityTritonBoss(World par1World) {
		super(par1World,1);
		this.setGladiator(true);
	}

	@Override
	protected void configRaze() {
		this.shiedID=10;
		this.leaderShip = 10;
		this.renderEars=false;
		this.sneak=false;
		attackSpeed = 30;
		this.field_70728_aV=40;
		this.canMount=true;
		this.range=40;
		
		this.entityType = "beast";
		this.rivalHumans = new String[]{"walker","pirate","goblin","zombie","friend"};//Entities to attack.

	}
	protected void func_110147_ax()
    {
        super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0d);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200d);
    }
	
	
	public ItemStack getEquipedWeapon() {
		// Each call flips a coin between walkerSword and swordDefensive, with even odds.
		if (field_70146_Z.nextBoolean())return new ItemStack(BetterDungeons.walkerSword);
		return new ItemStack(BetterDungeons.swordDefensive);
	}
	

	@Override
	public ItemStack getArmor(int stack) {
		
		if (3 == stack)return  new ItemStack(BetterDungeons.turtlePlate);//Chest
		if (4 == stack)return  new ItemStack(BetterDungeons.turtleHelmet);//Head

		// Slots other than 3 and 4 get no armor.
		return null;
	}
	
	@Override
	public void setRandomType() {}
	
    
    public void func_70636_d()
    {
    	if (this.func_70638_az() != null)
    	{
    		
    	}
    	
    	
    	
        // Checked before the base func_70636_d, so that update runs with defending already
        // cleared.
        if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null && isDefending())
        {
        	this.setDefending(false);
        }
    	super.func_70636_d();
    }


	public void getLeader() {}

	public String getClassName() {return "";}
}
