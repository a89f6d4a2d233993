// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.item;

public enum EnumAction {
	none, eat, drink, block, bow
}
