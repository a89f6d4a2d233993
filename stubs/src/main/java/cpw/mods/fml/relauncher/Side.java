// Stand-in for FML's enum (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
