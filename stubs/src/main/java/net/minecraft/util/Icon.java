// Stand-in for the host's (Minecraft 1.6.4) interface, holding only what this mod uses.
package net.minecraft.util;

public interface Icon {
}
