// Stand-in for the host's (Minecraft 1.6.4) interface, holding only what this mod uses.
package net.minecraft.util;

/** A picture's place in a texture sheet, as texture coordinates. */
public interface Icon {
	float func_94209_e();

	float func_94212_f();

	float func_94206_g();

	float func_94210_h();
}
