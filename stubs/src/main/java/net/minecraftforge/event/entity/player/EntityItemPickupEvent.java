// Stand-in for Forge's class (Minecraft 1.6.4), holding only what this mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

/** Posted when a player touches a dropped item; canceled, the player does not take it. */
public class EntityItemPickupEvent extends PlayerEvent {
	public final EntityItem item;

	public EntityItemPickupEvent(EntityPlayer player, EntityItem item) {
		super(player);
		this.item = item;
	}
}
