// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;

/** The special renderers by tile entity class. */
public class TileEntityRenderer {
	public static TileEntityRenderer field_76963_a = new TileEntityRenderer();
	public final Map<Class<?>, TileEntitySpecialRenderer> field_76966_m = new HashMap<Class<?>, TileEntitySpecialRenderer>();
	public TextureManager field_76960_e;
}
