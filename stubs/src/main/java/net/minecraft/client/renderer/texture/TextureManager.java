// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** The textures bound so far and the one bound last; no image is read. */
public class TextureManager {
	public final Set<ResourceLocation> loaded = new LinkedHashSet<ResourceLocation>();
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) {
		loaded.add(location);
		bound = location;
	}
}
