// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

/** One trade: one or two stacks bought for one sold. */
public class MerchantRecipe {
	private final ItemStack buy, secondBuy, sell;

	public MerchantRecipe(ItemStack buy, ItemStack secondBuy, ItemStack sell) {
		this.buy = buy;
		this.secondBuy = secondBuy;
		this.sell = sell;
	}

	public ItemStack func_77397_d() {
		return sell;
	}
}
