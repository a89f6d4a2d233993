/*
 * Runs the inherited follow behaviour only in the FOLLOW AIMode. When it stops while theEntity has
 * a target, it hands that target to the owner's getOwner, but only if that is an EntityCreature
 * that already has a target.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityCreature;

public class AIControlledFollowOwner extends AIFollowOwner {

	EntityHuman owner;
	public AIControlledFollowOwner(EntityHuman entity, float speed, float minDist_, float maxDist_, boolean teleportWithOwner) {
		super(entity, speed, minDist_, maxDist_, teleportWithOwner);
		owner = entity; 
	}
	

    public boolean func_75250_a()
    {
        return super.func_75250_a() && owner.AIMode == EnumAiState.FOLLOW.id;
    }
    
    @Override
    public void func_75251_c() {
    	super.func_75251_c();    	   
    	if(theEntity.func_70638_az() != null){
    		if (owner.getOwner() instanceof EntityCreature){
    			if (((EntityCreature)owner.getOwner()).func_70638_az() != null)
    				((EntityCreature)owner.getOwner()).func_70624_b(theEntity.func_70638_az());
    		}    	
    	}
    }

}
