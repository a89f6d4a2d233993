// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.settings;

public class GameSettings {
	/** 0 first person, 1 behind the player, 2 in front of the player. */
	public int field_74320_O;
}
