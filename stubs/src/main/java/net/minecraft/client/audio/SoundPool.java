// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sounds by the name they are played as: the file's name without its extension and trailing
 * digits, so that "step1.ogg" and "step2.ogg" are two variants of "step".
 */
public class SoundPool {
	public final Map<String, List<String>> sounds = new LinkedHashMap<String, List<String>>();

	public void func_77459_a(String file) {
		int dot = file.lastIndexOf('.');
		String name = (dot > file.lastIndexOf('/') ? file.substring(0, dot) : file).replaceAll("[0-9]+$", "").replace('/', '.');
		if (!sounds.containsKey(name))
			sounds.put(name, new ArrayList<String>());
		sounds.get(name).add(file);
	}
}
