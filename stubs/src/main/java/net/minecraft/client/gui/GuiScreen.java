// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/** A screen: its size and buttons; a left click on a button performs its action, Escape closes it. */
public class GuiScreen extends Gui {
	protected Minecraft field_73882_e;
	public int field_73880_f, field_73881_g;
	protected List<GuiButton> field_73887_h = new ArrayList<GuiButton>();
	protected FontRenderer field_73886_k;

	/** Opened in the client at the given size: the buttons are made anew by func_73866_w_. */
	public void func_73872_a(Minecraft mc, int width, int height) {
		field_73882_e = mc;
		field_73886_k = mc.field_71466_p;
		field_73880_f = width;
		field_73881_g = height;
		field_73887_h.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	public void func_73873_v_() {
	}

	protected void func_73869_a(char typedChar, int keyCode) {
		if (keyCode == 1)
			field_73882_e.func_71373_a(null);
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		// Plays no click sound here, unlike the host, which plays one before the button's action.
		if (mouseButton == 0)
			for (GuiButton b : new ArrayList<GuiButton>(field_73887_h))
				if (b.func_73736_c(field_73882_e, mouseX, mouseY))
					func_73875_a(b);
	}

	protected void func_73875_a(GuiButton button) {
	}

	public void func_73874_b() {
	}
}
