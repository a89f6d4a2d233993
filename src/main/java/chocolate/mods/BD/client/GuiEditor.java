package chocolate.mods.BD.client;

import chocolate.mods.BD.PacketEditorGUIClose;
import chocolate.mods.BD.block.BlockEditorTileEntity;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

/**
 * Edit screen for an editor block's tile entity: its red, yellow and height sizes and the map name,
 * read on open. Apply (button 0) and Save (button 1) set them on the client's tile entity (whose
 * outline RenderBlockEditor draws) and send them as packet 0 with the button's id as the action, so
 * Save also exports the region.
 */
public class GuiEditor extends GuiScreen {

	private static final String[] labels = { "Red", "Yellow", "Height", "Map name" };

	/**
	 * One 0xRRGGBB label colour per text box, in the same order as labels.
	 */
	private static final int[] colors = { 0xff5555, 0xffffe0, 0xffaaaa, 0xffffff };

	private GuiTextField[] textboxes = new GuiTextField[4];

	int posX, posY, posZ;

	BlockEditorTileEntity block;

	public GuiEditor(World world, int x, int y, int z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		// Takes the tile entity at the position as an editor tile entity. The cast throws if it is
		// another type.
		block = (BlockEditorTileEntity) world.func_72796_p(x, y, z);
	}

	protected void func_73875_a(GuiButton guibutton) {
		// A non-numeric size leaves it and the sizes after it unchanged.
		try {
			block.red = Integer.parseInt(textboxes[0].func_73781_b().trim());
			block.yellow = Integer.parseInt(textboxes[1].func_73781_b().trim());
			block.height = Integer.parseInt(textboxes[2].func_73781_b().trim());
		} catch (Exception e) {
		}
		// The name is taken as typed, untrimmed, up to the 20 characters the box allows.
		block.name = textboxes[3].func_73781_b();
		Packet250CustomPayload packet = new PacketEditorGUIClose(posX, posY, posZ, block.red, block.yellow,
				block.height, block.name, (byte) guibutton.field_73741_f).packet;
		field_73882_e.field_71439_g.field_71174_a.func_72552_c(packet);
		// Either button sends and then closes the screen.
		field_73882_e.func_71373_a(null);
	}

	public void func_73866_w_() {
		super.func_73866_w_();
		field_73887_h.add(new GuiButton(0, field_73880_f / 2 - 100, 190, "Apply"));
		field_73887_h.add(new GuiButton(1, field_73880_f / 2 - 100, 215, "Save map"));
		String[] values = { block.red + "", block.yellow + "", block.height + "", block.name };
		for (int i = 0; i < 4; i++) {
			// Sizes take at most 3 characters, the name 20.
			textboxes[i] = new GuiTextField(field_73886_k, field_73880_f / 2 - 100, 70 + 30 * i, i < 3 ? 20 : 130, 20);
			// Three digits cap a size at 999. A leading minus sign uses one of the three.
			textboxes[i].func_73804_f(i < 3 ? 3 : 20);
			textboxes[i].func_73782_a(values[i]);
		}
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_73873_v_();
		for (int i = 0; i < 4; i++) {
			func_73731_b(field_73886_k, labels[i], field_73880_f / 2 - 160, 70 + 30 * i, colors[i]);
			textboxes[i].func_73795_f();
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	protected void func_73869_a(char typedChar, int keyCode) {
		super.func_73869_a(typedChar, keyCode);
		// Every key goes to all four boxes. A box takes it only while focused.
		for (GuiTextField textbox : textboxes)
			textbox.func_73802_a(typedChar, keyCode);
	}

	/** Focus is picked by mouse Y alone: a click in a row's band focuses that row's text box. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// Bands are open ranges 20 pixels high, 30 apart. y = 105 focuses row 1 (100–120), while y
		// = 95 falls between bands and clears every focus.
		for (int i = 0; i < 4; i++)
			textboxes[i].func_73796_b(mouseY > 70 + 30 * i && mouseY < 90 + 30 * i);
	}
}
