package chocolate.mods.BD.client;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

/**
 * Container screen that takes an inventory but builds no Container of its own.
 */
public class GUITest extends GuiContainer {

	private IInventory lowerChestInventory;

	public GUITest(IInventory iinventory)
	{
		super((Container) null);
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
