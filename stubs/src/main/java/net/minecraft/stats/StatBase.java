// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.stats;

/** Something counted for a player. */
public class StatBase {
	public final int field_75975_e;
	public final String field_75978_a;

	public StatBase(int id, String name) {
		field_75975_e = id;
		field_75978_a = name;
	}
}
