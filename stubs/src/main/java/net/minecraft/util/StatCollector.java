// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

/** Translations: the names given through LanguageRegistry; a key without one stands for itself. */
public class StatCollector {
	public static String func_74838_a(String key) {
		String s = LanguageRegistry.names.get(key);
		return s == null ? key : s;
	}
}
