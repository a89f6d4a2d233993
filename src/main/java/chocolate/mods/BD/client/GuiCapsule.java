/*
 * Edits the width, height and file name stored on the BlockCapsuleTileEntity at one block
 * position. The constructor reads that tile entity and captures its current width and height. The
 * init method builds a Close button and three text boxes seeded from those values, and the draw
 * method paints a label beside each box. Key and mouse handlers route input to one box at a time.
 * Pressing Close parses the boxes back into the tile entity, sends a PacketCapsuleGUIClose built
 * from position, size and name, then passes null as the next screen.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.PacketCapsuleGUIClose;
import chocolate.mods.BD.block.BlockCapsuleTileEntity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

public class GuiCapsule extends GuiScreen {

	private GuiTextField	textboxWidth, textboxHeight, textboxFile;

	private GuiButton		buttonOK, buttonExit;

	World					world;

	/**
	 * Block coordinates of the capsule, written into the close packet.
	 */
	int						posX, posY, posZ;

	/**
	 * Width and height captured at construction, not coordinates; they only seed the two numeric
	 * text boxes.
	 */
	int x, y, z;

	BlockCapsuleTileEntity block;

	public GuiCapsule(World world, int x, int y, int z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		// The tile entity at (x, y, z) must be a BlockCapsuleTileEntity, or the cast throws
		// ClassCastException.
		block = (BlockCapsuleTileEntity) world.func_72796_p(x, y, z);
		this.x = block.width;
		this.y = block.height;
		this.world = world;
	}

	protected void func_73875_a(GuiButton guibutton) {

		// Only the Close button saves; buttons are matched by their field_73744_e value.
		if (guibutton.field_73744_e == buttonExit.field_73744_e) {
			// A bad number such as "" or "12a" throws, and the exception is swallowed, skipping
			// the later assignments. So a valid width with a bad height keeps the new width and
			// the old height.
			try {
				block.width = Integer.parseInt(textboxWidth.func_73781_b()
						.trim());
				block.height = Integer.parseInt(textboxHeight.func_73781_b()
						.trim());
				block.name = textboxFile.func_73781_b();
			} catch (Exception e) {
			}

			// Applied outside the try, so the name is stored even when a number failed to parse.
			block.setName(textboxFile.func_73781_b());

			ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
			DataOutputStream outputStream = new DataOutputStream(bos);
			try {
				outputStream.writeByte(0);
				outputStream.writeInt(posX);
				outputStream.writeInt(posY);
				outputStream.writeInt(posZ);
				outputStream.writeInt(block.width);
				outputStream.writeInt(block.height);
				outputStream.writeUTF(block.name);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// The packet takes the tile entity's current values, which after a failed parse are
			// the previous ones.
			Packet250CustomPayload packet = new PacketCapsuleGUIClose(posX,
					posY, posZ, block.width, block.height, block.name).packet;

			field_73882_e.field_71439_g.field_71174_a.func_72552_c(packet);
			field_73882_e.func_71373_a(null);
		}
	}

	public void func_73874_b() {
	}

	public void func_73866_w_() {
		super.func_73866_w_();

		buttonExit = new GuiButton(this.field_73880_f / 2, 50, 180, "Close");

		this.field_73887_h.add(buttonExit);

		textboxWidth = new GuiTextField(this.field_73886_k, this.field_73880_f / 2 - 100, 70,
				20, 20);
		textboxWidth.func_73782_a(x + "");
		// The width box starts in the state the mouse handler gives a clicked row.
		textboxWidth.func_73796_b(true);
		textboxWidth.func_73804_f(3);

		textboxHeight = new GuiTextField(this.field_73886_k, this.field_73880_f / 2 - 100, 100,
				20, 20);
		textboxHeight.func_73782_a(y + "");
		textboxHeight.func_73804_f(3);

		textboxFile = new GuiTextField(this.field_73886_k, field_73880_f / 2 - 100, 130, 130,
				20);
		textboxFile.func_73782_a(block.getName());
		textboxFile.func_73804_f(20);

	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_73873_v_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Labels sit 160 pixels left of centre on rows 70, 100 and 130, matching the y of each
		// text box.
		func_73731_b(this.field_73886_k, "Width", field_73880_f / 2 - 160, 70,
				0xff0000);
		func_73731_b(this.field_73886_k, "Height", field_73880_f / 2 - 160, 100,
				0xffffff);
		func_73731_b(this.field_73886_k, "File name", field_73880_f / 2 - 160, 130,
				0xffffff);

		textboxWidth.func_73795_f();
		textboxHeight.func_73795_f();
		textboxFile.func_73795_f();

		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	/**
	 * Each character goes only to the boxes whose func_73806_l returns true.
	 */
	protected void func_73869_a(char typedChar, int keyCode) {
		if (textboxWidth.func_73806_l())
			textboxWidth.func_73802_a(typedChar, keyCode);
		if (textboxHeight.func_73806_l())
			textboxHeight.func_73802_a(typedChar, keyCode);
		if (textboxFile.func_73806_l())
			textboxFile.func_73802_a(typedChar, keyCode);
	}

	/**
	 * Clears func_73796_b on all three boxes, so the mouse handler can then set it on exactly one.
	 */
	private void setFalse() {
		textboxWidth.func_73796_b(false);
		textboxHeight.func_73796_b(false);
		textboxFile.func_73796_b(false);
	}

	/**
	 * Hit-testing uses only mouseY, with bands 71–89, 101–119 and 131–149. For example, mouseY 105
	 * clears all three boxes and enables textboxHeight; a click outside the bands changes nothing.
	 */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		if (mouseY > 70 && mouseY < 90) {
			setFalse();
			textboxWidth.func_73796_b(true);
		}
		if (mouseY > 100 && mouseY < 120) {
			setFalse();
			textboxHeight.func_73796_b(true);
		}
		if (mouseY > 130 && mouseY < 150) {
			setFalse();
			textboxFile.func_73796_b(true);
		}
	}
}
