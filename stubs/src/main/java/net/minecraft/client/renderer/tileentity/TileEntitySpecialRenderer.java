// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer {
	protected TileEntityRenderer field_76898_b;

	public abstract void func_76894_a(TileEntity tileEntity, double x, double y, double z, float partialTicks);

	protected void func_110628_a(ResourceLocation location) {
		field_76898_b.field_76960_e.func_110577_a(location);
	}

	public void func_76893_a(TileEntityRenderer renderer) {
		field_76898_b = renderer;
	}
}
