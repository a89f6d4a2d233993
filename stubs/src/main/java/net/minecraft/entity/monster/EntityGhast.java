// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's ghast, this one neither flies nor shoots.
 */
public class EntityGhast extends EntityLiving implements IMob {
	public EntityGhast(World world) {
		super(world);
		func_70105_a(4.0F, 4.0F);
		field_70178_ae = true;
	}
}
