/*
 * Decides whether an entity counts as a rival of the owner: it must implement IEntityClass, and
 * its type, cut at the first '.', must equal one of the given names. An angle test against the
 * owner can still reject a match.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.IEntityClass;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;

public class SelectorNearestRival implements IEntitySelector
{
	EntityLiving taskOwner;
	
	String[] entityType = null;
	
	public SelectorNearestRival(EntityLiving owner, String[] entityType)
	{
		taskOwner = owner;
		this.entityType = entityType;
	}

	@Override
	public boolean func_82704_a(Entity entity) {
		
		// Stays false for entities without IEntityClass, so they never pass.
		boolean ent = false;
		
		if(entity instanceof IEntityClass){
			String type = ((IEntityClass)entity).getType();
			if(type == null || type.isEmpty()) return false;
			
			// only the part before the first '.' names the rival type
			if(type.contains(".")){
            	String name = type.substring(0, type.indexOf("."));
            	if(name != null)
            	 type = name.trim();
			}
			
			// Any match sets the flag, and entityType must be non-null here.
			for(int i = 0; i < entityType.length; i++)
			{
				if(type.equals(entityType[i]))
				{
					ent = true;
				}
			}

		}
		// a riding entity outside the owner's facing angle is skipped when sneaking or too far aside
		if(entity.field_70154_o != null){
			double rotDiff = Math.abs(BDHelper.getAngleBetweenEntities(taskOwner, entity));
			// E.g. an angle of 120 with a wrapped owner value of -30 gives rot 90: above 40 but
			// not above 90, so only func_70093_af() can reject.
			double rot = rotDiff - Math.abs( MathHelper.func_76138_g(taskOwner.field_70759_as) );
			rot = Math.abs(rot);
			if(rot>40){
				if(entity.func_70093_af())
					return false;
				if(rot>90)
					return false;		
				if(entity.field_70154_o != null)
					return ent;
			}
		}
		return ent;
	}

}
