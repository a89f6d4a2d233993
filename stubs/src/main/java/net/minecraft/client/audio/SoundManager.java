// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.audio;

import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager {
	public final SoundPool field_77379_b = new SoundPool();

	/** Loads the sounds, as the host does when it (re)loads its resources: mods add theirs on SoundLoadEvent. */
	public void reload() {
		// Posts only the event; the host also loads its own sounds.
		MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(this));
	}
}
