// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemArmor extends Item {
	/** 0 helmet, 1 chest plate, 2 leggings, 3 boots. */
	public final int field_77881_a;
	public final int field_77879_b;
	public final int field_77880_c;
	private final EnumArmorMaterial material;

	public ItemArmor(int id, EnumArmorMaterial material, int renderIndex, int type) {
		super(id);
		this.material = material;
		field_77881_a = type;
		field_77880_c = renderIndex;
		field_77879_b = material.func_78044_b(type);
		func_77656_e(material.func_78046_a(type));
		field_77777_bU = 1;
	}

	public EnumArmorMaterial func_82812_d() {
		return material;
	}

	@Override
	public int func_77619_b() {
		return material.func_78045_a();
	}

	/**
	 * Always -1 in this stub; the host gives leather armour its dyed or default colour.
	 */
	public int func_82814_b(ItemStack stack) {
		return -1;
	}

	/** Puts the stack on the matching armour slot when that slot is empty. */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		int slot = 3 - field_77881_a;
		if (player.field_71071_by.field_70460_b[slot] == null) {
			player.field_71071_by.field_70460_b[slot] = stack.func_77946_l();
			stack.field_77994_a = 0;
		}
		return stack;
	}
}
