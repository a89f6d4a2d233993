// Stand-in for FML's interface (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.common.network;

/** The player a packet came from; every player of the host is one. */
public interface Player {
}
