// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** A button: its id, place, size and label; pressed by a click inside it while enabled and shown. */
public class GuiButton extends Gui {
	protected int field_73747_a = 200, field_73745_b = 20;
	public int field_73746_c, field_73743_d, field_73741_f;
	public String field_73744_e;
	public boolean field_73742_g = true, field_73748_h = true;

	public GuiButton(int id, int x, int y, String text) {
		field_73741_f = id;
		field_73746_c = x;
		field_73743_d = y;
		field_73744_e = text;
	}

	public boolean func_73736_c(Minecraft mc, int mouseX, int mouseY) {
		return field_73742_g && field_73748_h && mouseX >= field_73746_c && mouseY >= field_73743_d
				&& mouseX < field_73746_c + field_73747_a && mouseY < field_73743_d + field_73745_b;
	}
}
