// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A player's hunger: food level (0-20) and saturation. Effort adds exhaustion; every 4 of it takes
 * one saturation point, or one food point once saturation is gone. With 18 food or more the player
 * heals a point every 80 ticks.
 */
public class FoodStats {
	private int foodLevel = 20;
	private float saturation = 5.0F, exhaustion;
	private int timer;

	public void func_75122_a(int food, float saturationModifier) {
		foodLevel = Math.min(food + foodLevel, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
	}

	/** Runs each tick of the player. */
	public void func_75118_a(EntityPlayer player) {
		if (exhaustion > 4.0F) {
			exhaustion -= 4.0F;
			if (saturation > 0.0F)
				saturation = Math.max(saturation - 1.0F, 0.0F);
			else
				foodLevel = Math.max(foodLevel - 1, 0);
		}
		// Unlike the host, an empty food bar never hurts the player here.
		if (foodLevel >= 18 && player.func_110143_aJ() < player.func_110138_aP()) {
			if (++timer >= 80) {
				player.func_70691_i(1.0F);
				func_75113_a(3.0F);
				timer = 0;
			}
		} else
			timer = 0;
	}

	public int func_75116_a() {
		return foodLevel;
	}

	public void func_75114_a(int food) {
		foodLevel = food;
	}

	public void func_75113_a(float amount) {
		exhaustion = Math.min(exhaustion + amount, 40.0F);
	}
}
