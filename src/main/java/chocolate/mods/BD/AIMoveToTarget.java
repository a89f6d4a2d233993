/*
 * Sends an mi entity to the position of the g field of the ModLoader Minecraft instance when that
 * entity is close enough. a() reads the position once, so c() paths to where it stood at that
 * moment rather than following it. b() continues while the path is active, the target's S() is
 * true and e() stays under field_48331_g squared.
 */
package chocolate.mods.BD;

import unnamed.ModLoader;
import unnamed.md;
import unnamed.mi;
import unnamed.nc;

public class AIMoveToTarget extends nc {
   
    private mi theEntity;
    private md targetEntity;
    private double movePosX;
    private double movePosY;
    private double movePosZ;
    private float moveSpeed;
    /**
     * Threshold that is squared before comparison, e.g. 4 gives 16.
     */
    private float field_48331_g;

    public AIMoveToTarget(mi par1EntityAnimal, float par2, float par3)
    {
        theEntity = par1EntityAnimal;
        moveSpeed = par2;
        field_48331_g = par3;
        a(1);
    }

    public boolean a(){ //shouldExecute()

    	// Reread on every a() call; if that field is null, a() returns false.
    	targetEntity = ModLoader.getMinecraftInstance().g;
    	  
    	if(targetEntity == null)
    	{
    		return false;
    	}
        
    	if (targetEntity.e(theEntity) > (double)(field_48331_g * field_48331_g))
        {
            return false;
        }
        else
    	{
    		// Captured here and used by c(), so later movement of the target does not change the
    		// destination.
    		movePosX = targetEntity.t;
    		movePosY = targetEntity.u;
    		movePosZ = targetEntity.v;
    		return true;
    	} 	
    }



    public boolean b() //continueExecuting
    {
        return !theEntity.az().f() && targetEntity.S() && targetEntity.e(theEntity) < (double)(field_48331_g * field_48331_g);
    }

    public void d() //stopExecuting()
    {
        targetEntity = null;
    }

    public void c(){ //startExecuting()
    	theEntity.az().a(movePosX, movePosY, movePosZ, moveSpeed);
    }
}
