// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.gui;

/**
 * Holds nothing here; the host's measures and draws text.
 */
public class FontRenderer {
}
