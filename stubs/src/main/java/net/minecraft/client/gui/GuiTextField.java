// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.gui;

/**
 * A one-line text box: its text (at most the maximum length), a cursor and focus. Typing while
 * focused inserts printable characters at the cursor; arrows, Home, End, Backspace and Delete edit.
 */
public class GuiTextField extends Gui {
	private String text = "";
	private int maxLength = 32, cursor;
	private boolean focused;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
	}

	public void func_73782_a(String s) {
		text = s.length() > maxLength ? s.substring(0, maxLength) : s;
		cursor = text.length();
	}

	public String func_73781_b() {
		return text;
	}

	public void func_73804_f(int max) {
		maxLength = max;
		if (text.length() > max)
			func_73782_a(text);
	}

	public void func_73796_b(boolean on) {
		focused = on;
	}

	public boolean func_73806_l() {
		return focused;
	}

	public void func_73795_f() {
	}

	/**
	 * Has no selection, clipboard or Ctrl shortcuts here, unlike the host's text box, which
	 * supports them.
	 */
	public boolean func_73802_a(char c, int key) {
		if (!focused)
			return false;
		if (key == 14 && cursor > 0) {
			text = text.substring(0, cursor - 1) + text.substring(cursor);
			cursor--;
		} else if (key == 211 && cursor < text.length())
			text = text.substring(0, cursor) + text.substring(cursor + 1);
		else if (key == 203 || key == 205)
			cursor = Math.max(0, Math.min(text.length(), cursor + key - 204));
		else if (key == 199 || key == 207)
			cursor = key == 199 ? 0 : text.length();
		else if (c >= ' ' && c != 127 && c != '\u00a7') {
			if (text.length() < maxLength)
				text = text.substring(0, cursor) + c + text.substring(cursor++);
		} else
			return key == 14 || key == 211;
		return true;
	}
}
