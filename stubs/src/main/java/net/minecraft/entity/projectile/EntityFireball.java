// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** A fireball (the host's large and small kinds extend it). */
public abstract class EntityFireball extends Entity {
	/**
	 * This stub never moves, unlike the host's fireball, which flies on by its acceleration.
	 */
	public EntityFireball(World world) {
		super(world);
		func_70105_a(1.0F, 1.0F);
	}
}
