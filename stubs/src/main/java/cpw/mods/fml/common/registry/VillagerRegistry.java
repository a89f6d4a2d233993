// Stand-in for FML's registry (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.village.MerchantRecipeList;

/** The trade handlers of each villager profession. */
public class VillagerRegistry {
	private static final VillagerRegistry INSTANCE = new VillagerRegistry();
	private final Map<Integer, List<IVillageTradeHandler>> tradeHandlers = new HashMap<Integer, List<IVillageTradeHandler>>();

	/** Adds trades to a villager's list. */
	public interface IVillageTradeHandler {
		void manipulateTradesForVillager(EntityVillager villager, MerchantRecipeList recipeList, Random random);
	}

	public static VillagerRegistry instance() {
		return INSTANCE;
	}

	public void reset() {
		tradeHandlers.clear();
	}

	public void registerVillageTradeHandler(int villagerId, IVillageTradeHandler handler) {
		if (!tradeHandlers.containsKey(villagerId))
			tradeHandlers.put(villagerId, new ArrayList<IVillageTradeHandler>());
		tradeHandlers.get(villagerId).add(handler);
	}

	/** Lets every handler of the profession add to the villager's trades, as a villager does when it makes its list. */
	public static void manageVillagerTrades(MerchantRecipeList recipeList, EntityVillager villager, int profession, Random random) {
		List<IVillageTradeHandler> list = INSTANCE.tradeHandlers.get(profession);
		if (list != null)
			for (IVillageTradeHandler h : list)
				h.manipulateTradesForVillager(villager, recipeList, random);
	}
}
