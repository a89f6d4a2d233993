// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world.biome;

/** How many plants a biome scatters per chunk. Decoration itself is not modelled. */
public class BiomeDecorator {
	public int field_76832_z, field_76802_A = 2, field_76803_B = 1;
}
