// Stand-in for Forge's class (Minecraft 1.6.4), holding only what this mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Posted when a player starts drawing a bow; canceled, the bow returns {@code result}. */
public class ArrowNockEvent extends PlayerEvent {
	public ItemStack result;

	public ArrowNockEvent(EntityPlayer player, ItemStack result) {
		super(player);
		this.result = result;
	}
}
