// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Makes its mob jump on the next tick when asked. */
public class EntityJumpHelper {
	private final EntityLiving entity;
	private boolean jumping;

	public EntityJumpHelper(EntityLiving entity) {
		this.entity = entity;
	}

	public void func_75660_a() {
		jumping = true;
	}

	public void func_75661_b() {
		entity.func_70637_d(jumping);
		jumping = false;
	}
}
