// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world;

/** The kind of terrain a world is made with. */
public class WorldType {
	public static final WorldType field_77137_b = new WorldType("default");
	public static final WorldType field_77138_c = new WorldType("flat");
	private final String name;

	private WorldType(String name) {
		this.name = name;
	}
}
