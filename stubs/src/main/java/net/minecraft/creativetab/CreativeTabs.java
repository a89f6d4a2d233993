// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CreativeTabs {
	/** Every tab, in the order they were made. */
	public static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();
	public static final CreativeTabs field_78029_e = new CreativeTabs("transportation");
	public static final CreativeTabs field_78037_j = new CreativeTabs("combat");

	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
		tabs.add(this);
	}

	public ItemStack getIconItemStack() {
		// Always null here; Minecraft returns the tab's icon item.
		return null;
	}
}
