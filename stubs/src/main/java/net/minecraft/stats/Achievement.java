// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.stats;

/** A stat a player earns once. */
public class Achievement extends StatBase {
	/**
	 * The host's constructor also takes a grid position, an icon and a parent.
	 */
	public Achievement(int id, String name) {
		super(5242880 + id, "achievement." + name);
	}
}
