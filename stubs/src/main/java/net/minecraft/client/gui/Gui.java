// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.gui;

public class Gui {
	/**
	 * Draws nothing here; the host draws the text with a shadow.
	 */
	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
	}
}
