// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Icon;

/**
 * Keeps id, count, damage and tag like the real class, without its enchantment and display
 * members.
 */
public final class ItemStack {
	public int field_77994_a;
	public int field_77993_c;
	public NBTTagCompound field_77990_d;
	private int itemDamage;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(block.field_71990_ca, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(block.field_71990_ca, size, damage);
	}

	public ItemStack(Item item) {
		this(item.field_77779_bT, 1, 0);
	}

	public ItemStack(Item item, int size) {
		this(item.field_77779_bT, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this(item.field_77779_bT, size, damage);
	}

	public ItemStack(int id, int size, int damage) {
		field_77993_c = id;
		field_77994_a = size;
		itemDamage = damage < 0 ? 0 : damage;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		ItemStack stack = new ItemStack(tag.func_74765_d("id"), tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
		if (tag.func_74764_b("tag"))
			stack.field_77990_d = tag.func_74775_l("tag");
		return Item.field_77698_e[stack.field_77993_c] != null ? stack : null;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74777_a("id", (short) field_77993_c);
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74777_a("Damage", (short) itemDamage);
		if (field_77990_d != null)
			tag.func_74766_a("tag", field_77990_d);
		return tag;
	}

	public Item func_77973_b() {
		return Item.field_77698_e[field_77993_c];
	}

	public int func_77960_j() {
		return itemDamage;
	}

	public void func_77964_b(int damage) {
		itemDamage = damage;
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	public Icon func_77954_c() {
		return func_77973_b().func_77617_a(itemDamage);
	}

	/** Wears the stack by {@code amount}; past its max damage it breaks (stack size drops). */
	public void func_77972_a(int amount, EntityLivingBase owner) {
		// The owner is ignored, unlike the real method, which spares creative-mode players and
		// applies Unbreaking.
		if (!func_77973_b().func_77645_m())
			return;
		itemDamage += amount;
		if (itemDamage > func_77973_b().func_77612_l()) {
			--field_77994_a;
			if (field_77994_a < 0)
				field_77994_a = 0;
			itemDamage = 0;
		}
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = new ItemStack(field_77993_c, amount, itemDamage);
		if (field_77990_d != null)
			split.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		field_77994_a -= amount;
		return split;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(field_77993_c, field_77994_a, itemDamage);
		if (field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return copy;
	}

	public boolean func_77969_a(ItemStack other) {
		return other != null && field_77993_c == other.field_77993_c && itemDamage == other.itemDamage;
	}

	@Override
	public String toString() {
		// Uses the numeric id where the real class prints the item's unlocalized name.
		return field_77994_a + "x" + field_77993_c + "@" + itemDamage;
	}
}
