/*
 * Finds the nearest block whose material is Material.field_76250_n near an EntityHuman and walks
 * over to it. func_75250_a scans only while nearestFire is empty and keeps the closest hit by
 * func_70092_e. The update then either calls func_94575_c with 0 and func_71038_i once within 16,
 * or moves toward the block at moveSpeed.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AIFirefighter extends EntityAIBase {

    World worldObj;
    EntityHuman owner;
    float moveSpeed;
    PathEntity entityPathEntity;
    PositionHelper nearestFire;
    protected int field_75445_i;
	
	public AIFirefighter(EntityHuman entity, float speed, boolean swim) {
		owner = entity;
		worldObj = entity.field_70170_p;
		moveSpeed = speed;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		int x = MathHelper.func_76128_c(owner.field_70165_t);
		int y = MathHelper.func_76128_c(owner.field_70163_u);
		int z = MathHelper.func_76128_c(owner.field_70161_v);
		boolean flag = false;

		if(nearestFire == null){			
	        // The box is lopsided: offsets run from -8 to 13 in x and z and from -2 to 3 in y,
	        // which is 22 by 22 by 6 blocks.
	        for (int dx = -8; dx < 14; ++dx){
	            for (int dz = -8; dz < 14; ++dz){
	            	for (int dy = -2; dy < 4; ++dy){
	            		if(worldObj.func_72803_f(x + dx, y + dy, z + dz)== Material.field_76250_n){
	            			if(nearestFire != null)
	            			{
		            			if(owner.func_70092_e(x + dx, y + dy, z + dz) < 
		            			owner.func_70092_e(nearestFire.x, nearestFire.y, nearestFire.z))
		            			{
		            				nearestFire = new PositionHelper(x + dx,y + dy, z + dz, 0);
		            			}
	            			}
	            			else
	            			{
		            			nearestFire = new PositionHelper(x + dx,y + dy, z + dz, 0);
	            			}
	            		}
		        	}
	        	}
	        }			
		}
        if(nearestFire != null){
        	return true;
        }
        else
        	return false;
	}

    @Override
    public void func_75249_e(){}
    
    @Override
    public void func_75251_c()
    {
    }
	
    @Override
    public void func_75246_d()
    {
        if(nearestFire != null){
        	// After acting, or when func_75488_a finds no path, nearestFire is cleared, so the
        	// next func_75250_a call scans again.
        	if(owner.func_70092_e(nearestFire.x, nearestFire.y, nearestFire.z) < 16){
        		worldObj.func_94575_c((int) nearestFire.x, (int) nearestFire.y, (int) nearestFire.z, 0);
        		owner.func_71038_i();
        		nearestFire = null;
        	}else if(owner.func_70661_as().func_75488_a(nearestFire.x, nearestFire.y, nearestFire.z) != null)
        		owner.func_70661_as().func_75492_a(nearestFire.x, nearestFire.y, nearestFire.z, moveSpeed);
        	else
        		nearestFire = null;
        }
    }
	
}
