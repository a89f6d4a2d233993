/*
 * Appends four trades to a villager's list on every call: 64, 32, 16 or 8 of Item.field_77817_bH,
 * with no second input, each buy one capsuleBlock with damage value 0, 4, 3 or 2 in that order.
 * Nothing checks for trades already present, so repeated calls on one list add duplicates.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.registry.VillagerRegistry;

import java.util.Random;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class VillageHandler implements VillagerRegistry.IVillageTradeHandler {

     public void manipulateTradesForVillager(EntityVillager villager, MerchantRecipeList recipeList, Random random)
     {
    	 recipeList.add(new MerchantRecipe(new ItemStack(Item.field_77817_bH, 64), null, new ItemStack(
					BetterDungeons.capsuleBlock, 1, 0)));
    	 recipeList.add(new MerchantRecipe(new ItemStack(Item.field_77817_bH, 32), null, new ItemStack(
					BetterDungeons.capsuleBlock, 1, 4)));
    	 recipeList.add(new MerchantRecipe(new ItemStack(Item.field_77817_bH, 16), null, new ItemStack(
					BetterDungeons.capsuleBlock, 1, 3)));
    	 recipeList.add(new MerchantRecipe(new ItemStack(Item.field_77817_bH, 8), null, new ItemStack(
					BetterDungeons.capsuleBlock, 1, 2)));
     }
}
