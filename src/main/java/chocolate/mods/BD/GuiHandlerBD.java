package chocolate.mods.BD;

import chocolate.mods.BD.client.GuiCapsule;
import chocolate.mods.BD.client.GuiEditor;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The mod's screens: 0 the held bag, 1 the held quiver, 2 the exporter's editor block and 4 the
 * capsule station at x, y, z. The editor's and the station's screens are client only; the bag and
 * the quiver have a container on both sides.
 */
public class GuiHandlerBD implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Only the bag and the quiver have a server container; 2 and 4 return null here.
		switch (ID) {
		case 0:
			// Both sides build the inventory from the held item, so the player must still hold it
			// when the screen opens.
			return new ContainerBag(player.field_71071_by, new InventoryBag(player.func_71045_bC(), player));
		case 1:
			return new ContainerBag(player.field_71071_by, new InventoryQuiver(player.func_71045_bC(), player));
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		switch (ID) {
		case 0:
			return new GuiChest(player.field_71071_by, new InventoryBag(player.func_71045_bC(), player));
		case 1:
			return new GuiChest(player.field_71071_by, new InventoryQuiver(player.func_71045_bC(), player));
		case 2:
			return new GuiEditor(world, x, y, z);
		case 4:
			return new GuiCapsule(world, x, y, z);
		}
		// Any other ID opens nothing.
		return null;
	}
}
