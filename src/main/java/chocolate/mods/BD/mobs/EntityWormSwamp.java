/*
 * A green-tinted worm of fixed size 4, 3, 3 that moves at speed 1.2, deals 1 attack damage and
 * only spawns below Y 50 when difficulty is not 0. Calling init again gives a hitbox of 0.3 × 3.5
 * = 1.05 wide and 0.35 × 3 = 1.05 tall.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityWormSwamp extends EntityWorm {

	public EntityWormSwamp(World par1World) {
		super(par1World);
		this.sizeX=4;
        this.sizeY=3;
        this.sizeZ=3;
        
        // Green stays between 0.8 and 0.9 while red and blue fall between about 0.27 and 0.6.
        this.colorG=.9f-(this.field_70146_Z.nextFloat()/10);
        this.colorR=.6f-(this.field_70146_Z.nextFloat()/3);
        this.colorB=.6f-(this.field_70146_Z.nextFloat()/3);
		// Set after super, so it replaces the 0.8 speed from EntityWorm.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.2D);
		this.init();
	}
	
	 @Override
	 public void func_70636_d()
	 {
		 super.func_70636_d();
	 }
	 
	 @Override
	 protected int func_70633_aT()
	 {
	        return Item.field_77723_bv.field_77779_bT;
	 }
	 
	 @Override
	 public boolean func_70601_bi()
	 {
		 // For example, at Y 40 on difficulty 1 it may spawn, but at Y 60 or on difficulty 0 it
		 // may not.
		 if(field_70170_p.field_73013_u!=0 && this.field_70163_u<50){
			 return true;
		 }
	     return false;
	 }
	 
	 @Override
	 protected void func_110147_ax()
	 {
	     super.func_110147_ax();
	     this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
	 }
	 
	 boolean mount=false;
}
