package chocolate.mods.BD;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Small static helpers shared by the mod: the game folder, chat colours, angles between entities
 * and the armour a mob of a given level wears.
 */
public class BDHelper {

	/** Armour by level (leather, gold, chain, iron, diamond), each row boots, legs, chest, helmet. */
	private static final Item[][] armor = {
			{ Item.field_77692_Y, Item.field_77693_X, Item.field_77686_W, Item.field_77687_V },
			{ Item.field_77802_ao, Item.field_77808_an, Item.field_77806_am, Item.field_77796_al },
			{ Item.field_77810_ac, Item.field_77816_ab, Item.field_77814_aa, Item.field_77694_Z },
			{ Item.field_77818_ag, Item.field_77824_af, Item.field_77822_ae, Item.field_77812_ad },
			{ Item.field_77794_ak, Item.field_77800_aj, Item.field_77798_ai, Item.field_77820_ah } };

	/** The game folder: the parent of the folder FML keeps the mods' config files in. */
	public static File getAppDir() {
		return Loader.instance().getConfigDir().getParentFile();
	}

	/** The chat formatting prefix for a colour code such as "2" (green) or "f" (white). */
	public static String StringColor(String code) {
		return "\u00a7" + code;
	}

	/** The yaw, in degrees, at which {@code from} sees {@code to}, in the game's yaw convention. */
	public static double getAngleBetweenEntities(Entity from, Entity to) {
		double dx = to.field_70165_t - from.field_70165_t;
		double dz = to.field_70161_v - from.field_70161_v;
		// atan2 measures from +x toward +z; subtracting 90 puts 0 on +z, as the game's yaw does.
		// E.g. if to is straight along +z of from, then dx is 0, dz is 1, atan2 gives 90 and the
		// result is 0.
		return Math.atan2(dz, dx) * 180D / Math.PI - 90D;
	}

	/** A piece of armour for slot 1 (boots) to 4 (helmet), better as the level rises. */
	public static ItemStack getArmor(Random random, int slot, int lvl) {
		// The level drops by 0 or 1 at random, then is held to 0..4. So lvl 0 always gives
		// leather, lvl 2 gives gold or chain, and lvl 9 gives diamond. slot must be 1 to 4 or the
		// index fails.
		int tier = Math.max(0, Math.min(armor.length - 1, lvl + random.nextInt(2) - 1));
		return new ItemStack(armor[tier][slot - 1]);
	}

	/** The mod's sheet of item sprites, 16 px cells on a 256 px sheet. */
	public static ResourceLocation getItemTexture() {
		return new ResourceLocation("betterdungeons", "textures/items/items.png");
	}
}
