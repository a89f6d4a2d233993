// Stand-in for the host's (Minecraft 1.6.4 with Forge) class, holding only what this mod uses.
package net.minecraft.src;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ModLoader {
	public static void registerTileEntity(Class<? extends TileEntity> cls, String id) {
		TileEntity.func_70306_a(cls, id);
	}

	/** Registers the id and binds the renderer to the class (client side). */
	public static void registerTileEntity(Class<? extends TileEntity> cls, String id, TileEntitySpecialRenderer renderer) {
		registerTileEntity(cls, id);
		TileEntityRenderer.field_76963_a.field_76966_m.put(cls, renderer);
		renderer.func_76893_a(TileEntityRenderer.field_76963_a);
	}
}
