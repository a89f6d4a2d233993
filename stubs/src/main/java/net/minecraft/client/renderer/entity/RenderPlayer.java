// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Draws a player with a biped model in the player's own skin, showing what the player holds. */
public class RenderPlayer extends RendererLivingEntity {
	protected ModelBiped field_77109_a;

	public RenderPlayer() {
		super(new ModelBiped(0.0F), 0.5F);
		field_77109_a = (ModelBiped) field_77045_g;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityPlayer player = (EntityPlayer) entity;
		ItemStack held = player.func_71045_bC();
		// Minecraft also poses the two armour models; only the main one is set here.
		field_77109_a.field_78120_m = held == null ? 0 : 1;
		field_77109_a.field_78118_o = false;
		if (held != null && player.func_71052_bv() > 0) {
			EnumAction action = held.func_77973_b().func_77661_b(held);
			if (action == EnumAction.block)
				field_77109_a.field_78120_m = 3;
			field_77109_a.field_78118_o = action == EnumAction.bow;
		}
		field_77109_a.field_78117_n = player.func_70093_af();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return ((AbstractClientPlayer) entity).func_110306_p();
	}
}
