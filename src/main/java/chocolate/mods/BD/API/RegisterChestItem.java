package chocolate.mods.BD.API;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

/**
 * The five weighted lists dungeon chests are filled from. ConfigHelper registers the entries of
 * Chocolate/ChestConfig/*.prop here; a stack with a higher weight is drawn more often.
 */
public class RegisterChestItem {

	/**
	 * Plain lists, filled at load; nothing here ever removes an entry.
	 */
	public static List<ChestItem> chestList = new ArrayList<ChestItem>();
	public static List<ChestItem> treasureList = new ArrayList<ChestItem>();
	public static List<ChestItem> toolsList = new ArrayList<ChestItem>();
	public static List<ChestItem> mineralList = new ArrayList<ChestItem>();
	public static List<ChestItem> foodList = new ArrayList<ChestItem>();

	/** One entry of a list: the stack handed out (a copy each time) and its weight. */
	public static class ChestItem {
		public final ItemStack stack;
		public final int weight;

		public ChestItem(ItemStack stack, int weight) {
			// The stack is stored as given; only getRandomItemStack hands out copies.
			this.stack = stack;
			this.weight = weight;
		}
	}

	public static void addChestItem(ItemStack stack, int weight) {
		chestList.add(new ChestItem(stack, weight));
	}

	public static void addTreasureItem(ItemStack stack, int weight) {
		treasureList.add(new ChestItem(stack, weight));
	}

	public static void addToolsChestItem(ItemStack stack, int weight) {
		toolsList.add(new ChestItem(stack, weight));
	}

	public static void addMineralsChestItem(ItemStack stack, int weight) {
		mineralList.add(new ChestItem(stack, weight));
	}

	public static void addFoodChestItem(ItemStack stack, int weight) {
		foodList.add(new ChestItem(stack, weight));
	}

	/** A copy of one stack of the list, picked with a chance proportional to its weight; null if empty. */
	public static ItemStack getRandomItemStack(List<ChestItem> list, Random random) {
		// Weights below zero count as zero, so such an entry is never picked.
		int total = 0;
		for (ChestItem item : list)
			total += Math.max(0, item.weight);
		// Also null when every weight is zero or below, not only for an empty list.
		if (total <= 0)
			return null;
		// E.g. weights 3, 0, 5 give a total of 8. A pick of 0 to 2 takes the first entry and 3 to
		// 7 the third. The zero-weight entry is never reached, since subtracting 0 cannot make
		// pick negative.
		int pick = random.nextInt(total);
		for (ChestItem item : list) {
			pick -= Math.max(0, item.weight);
			if (pick < 0)
				return item.stack.func_77946_l();
		}
		return null;
	}
}
