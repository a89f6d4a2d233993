/*
 * Lets an implementing entity expose its owner as a living entity.
 */
package chocolate.mods.BD;

import net.minecraft.entity.EntityLivingBase;

public interface IEntityTameable
{
	public EntityLivingBase getOwner();
}
