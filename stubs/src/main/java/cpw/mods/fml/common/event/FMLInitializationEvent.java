// Stand-in for FML's event (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
