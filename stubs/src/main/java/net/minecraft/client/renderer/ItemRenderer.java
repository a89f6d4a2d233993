// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.renderer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

/** Draws the item an entity holds: a mod's item renderer where one is registered. */
public class ItemRenderer {
	public void func_78443_a(EntityLivingBase entity, ItemStack stack, int renderPass) {
		IItemRenderer r = MinecraftForgeClient.getItemRenderer(stack, ItemRenderType.EQUIPPED);
		// Draws nothing without a mod renderer; the host then draws the item itself.
		if (r != null)
			r.renderItem(ItemRenderType.EQUIPPED, stack, null, entity);
	}
}
