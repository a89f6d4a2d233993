package chocolate.mods.BD.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;

/**
 * Container screen for an inventory, shown as a chest above the client player's inventory.
 */
public class GUITest extends GuiContainer {

	private IInventory lowerChestInventory;

	public GUITest(IInventory iinventory)
	{
		super(new ContainerChest(Minecraft.func_71410_x().field_71439_g.field_71071_by, iinventory));
		this.lowerChestInventory = iinventory;
	}

	/**
	 * Background hook left empty, so no background is drawn.
	 */
	@Override
	protected void func_74185_a(float f, int i, int j)
	{
		 
	}

}
