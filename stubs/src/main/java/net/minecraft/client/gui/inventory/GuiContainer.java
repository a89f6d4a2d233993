// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/** A screen over a container; closing it closes the container for the client's player. */
public abstract class GuiContainer extends GuiScreen {
	public Container field_74193_d;

	public GuiContainer(Container container) {
		field_74193_d = container;
	}

	protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_73873_v_();
		func_74185_a(partialTicks, mouseX, mouseY);
		// Draws no slots, items or tooltips here, unlike the host.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_73874_b() {
		if (field_74193_d != null && field_73882_e.field_71439_g != null)
			field_74193_d.func_75134_a(field_73882_e.field_71439_g);
	}
}
