// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.util;

/** A chat message. */
public class ChatMessageComponent {
	private final String text;

	private ChatMessageComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
