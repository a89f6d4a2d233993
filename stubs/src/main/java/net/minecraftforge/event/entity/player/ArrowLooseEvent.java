// Stand-in for Forge's class (Minecraft 1.6.4), holding only what this mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Posted when a player lets go of a drawn bow; canceled, no arrow is shot. */
public class ArrowLooseEvent extends PlayerEvent {
	public final ItemStack bow;
	public int charge;

	public ArrowLooseEvent(EntityPlayer player, ItemStack bow, int charge) {
		super(player);
		this.bow = bow;
		this.charge = charge;
	}
}
