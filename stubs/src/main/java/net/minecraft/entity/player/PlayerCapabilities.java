// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d, field_75102_a, field_75099_e = true;
}
