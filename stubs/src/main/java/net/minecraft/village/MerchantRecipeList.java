// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.village;

import java.util.ArrayList;

/** A villager's trades, as {@link MerchantRecipe}s. */
public class MerchantRecipeList extends ArrayList {
}
