// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.player;

import net.minecraft.world.World;

/** The server's player: its position is at its feet, its eyes 1.62 above them. */
public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world, String name) {
		super(world, name);
		field_70129_M = 0.0F;
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}
}
