// Stand-in for FML's registry (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Display names by unlocalized name. */
public class LanguageRegistry {
	public static final Map<String, String> names = new HashMap<String, String>();

	public static void addName(Object obj, String name) {
		String key;
		if (obj instanceof Item)
			key = ((Item) obj).func_77658_a();
		else if (obj instanceof Block)
			key = ((Block) obj).func_71917_a();
		else
			key = ((ItemStack) obj).func_77973_b().func_77667_c((ItemStack) obj);
		// Unlike FML, names are not kept per language.
		names.put(key + ".name", name);
	}
}
