// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item {
	/** Every item by id (block ids below 4096 hold their ItemBlock); an item's constructor fills its slot. */
	public static final Item[] field_77698_e = new Item[32000];
	protected static Random field_77697_d = new Random();
	/** The id of the attack-damage modifier weapons add to their holder. */
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");

	/**
	 * Many of these are plain Item here while the host gives them their own subclasses, so using
	 * them does nothing and some stack higher than in the host.
	 */
	public static final Item field_77708_h = new Item(2);
	public static final Item field_77707_k = new ItemBow(5);
	public static final Item field_77704_l = new Item(6);
	public static final Item field_77705_m = new Item(7);
	public static final Item field_77702_n = new Item(8);
	public static final Item field_77703_o = new Item(9);
	public static final Item field_77717_p = new Item(10);
	public static final Item field_77716_q = new ItemSword(11, EnumToolMaterial.IRON);
	public static final Item field_77715_r = new ItemSword(12, EnumToolMaterial.WOOD);
	public static final Item field_77712_u = new Item(15);
	public static final Item field_77711_v = new ItemSword(16, EnumToolMaterial.STONE);
	public static final Item field_77718_z = new ItemSword(20, EnumToolMaterial.EMERALD);
	public static final Item field_77675_C = new Item(23);
	public static final Item field_77672_G = new ItemSword(27, EnumToolMaterial.GOLD);
	public static final Item field_77682_J = new Item(30);
	public static final Item field_77683_K = new Item(31);
	public static final Item field_77676_L = new Item(32);
	public static final Item field_77677_M = new Item(33);
	public static final Item field_77684_U = new Item(41);
	public static final Item field_77784_aq = new Item(63);
	public static final Item field_77778_at = new Item(66);
	public static final Item field_77775_ay = new Item(71);
	public static final Item field_77767_aC = new Item(75);
	public static final Item field_77771_aG = new Item(79);
	public static final Item field_77760_aL = new Item(84);
	public static final Item field_77761_aM = new Item(85);
	public static final Item field_77764_aP = new Item(88);
	public static final Item field_77752_aS = new Item(91);
	public static final Item field_77754_aU = new Item(93);
	public static final Item field_77755_aX = new Item(96);
	public static final Item field_77743_bc = new Item(101);
	public static final Item field_77744_bd = new Item(102);
	public static final Item field_77741_bi = new Item(107);
	public static final Item field_77734_bj = new Item(108);
	public static final Item field_77736_bl = new Item(110);
	public static final Item field_77737_bm = new Item(111);
	public static final Item field_77730_bn = new Item(112);
	public static final Item field_77731_bo = new Item(113);
	public static final Item field_77732_bp = new Item(114);
	public static final Item field_77726_bs = new Item(117);
	public static final Item field_77728_bu = new Item(119);
	public static final Item field_77723_bv = new Item(120);
	public static final Item field_77813_bB = new Item(126);
	public static final Item field_77817_bH = new Item(132);
	public static final Item field_82799_bQ = new Item(141);
	public static final Item field_111215_ce = new Item(161);
	public static final Item field_111216_cf = new Item(162);
	public static final Item field_111213_cg = new Item(163);
	public static final Item field_77687_V = new ItemArmor(42, EnumArmorMaterial.CLOTH, 0, 0);
	public static final Item field_77686_W = new ItemArmor(43, EnumArmorMaterial.CLOTH, 0, 1);
	public static final Item field_77693_X = new ItemArmor(44, EnumArmorMaterial.CLOTH, 0, 2);
	public static final Item field_77692_Y = new ItemArmor(45, EnumArmorMaterial.CLOTH, 0, 3);
	public static final Item field_77694_Z = new ItemArmor(46, EnumArmorMaterial.CHAIN, 1, 0);
	public static final Item field_77814_aa = new ItemArmor(47, EnumArmorMaterial.CHAIN, 1, 1);
	public static final Item field_77816_ab = new ItemArmor(48, EnumArmorMaterial.CHAIN, 1, 2);
	public static final Item field_77810_ac = new ItemArmor(49, EnumArmorMaterial.CHAIN, 1, 3);
	public static final Item field_77812_ad = new ItemArmor(50, EnumArmorMaterial.IRON, 2, 0);
	public static final Item field_77822_ae = new ItemArmor(51, EnumArmorMaterial.IRON, 2, 1);
	public static final Item field_77824_af = new ItemArmor(52, EnumArmorMaterial.IRON, 2, 2);
	public static final Item field_77818_ag = new ItemArmor(53, EnumArmorMaterial.IRON, 2, 3);
	public static final Item field_77820_ah = new ItemArmor(54, EnumArmorMaterial.DIAMOND, 3, 0);
	public static final Item field_77798_ai = new ItemArmor(55, EnumArmorMaterial.DIAMOND, 3, 1);
	public static final Item field_77800_aj = new ItemArmor(56, EnumArmorMaterial.DIAMOND, 3, 2);
	public static final Item field_77794_ak = new ItemArmor(57, EnumArmorMaterial.DIAMOND, 3, 3);
	public static final Item field_77796_al = new ItemArmor(58, EnumArmorMaterial.GOLD, 4, 0);
	public static final Item field_77806_am = new ItemArmor(59, EnumArmorMaterial.GOLD, 4, 1);
	public static final Item field_77808_an = new ItemArmor(60, EnumArmorMaterial.GOLD, 4, 2);
	public static final Item field_77802_ao = new ItemArmor(61, EnumArmorMaterial.GOLD, 4, 3);
	static {
		for (int i = 0; i < 256; i++)
			if (Block.field_71973_m[i] != null && field_77698_e[i] == null)
				new ItemBlock(i - 256);
	}

	public final int field_77779_bT;
	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	protected Icon field_77791_bV;
	private String unlocalizedName = "item.null";
	private CreativeTabs creativeTab;

	public Item(int id) {
		field_77779_bT = 256 + id;
		if (field_77698_e[256 + id] != null)
			System.out.println("CONFLICT @ " + id);
		field_77698_e[256 + id] = this;
	}

	public Item func_77625_d(int size) {
		field_77777_bU = size;
		return this;
	}

	public int func_77639_j() {
		return field_77777_bU;
	}

	public Item func_77656_e(int damage) {
		maxDamage = damage;
		return this;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public boolean func_77645_m() {
		return maxDamage > 0 && !field_77787_bX;
	}

	public Item func_77627_a(boolean subtypes) {
		field_77787_bX = subtypes;
		return this;
	}

	public boolean func_77614_k() {
		return field_77787_bX;
	}

	public int func_77647_b(int damage) {
		return 0;
	}

	public Item func_77655_b(String name) {
		unlocalizedName = "item." + name;
		return this;
	}

	public String func_77658_a() {
		return unlocalizedName;
	}

	public String func_77667_c(ItemStack stack) {
		return unlocalizedName;
	}

	public String func_77628_j(ItemStack stack) {
		// Gives the key unchanged; the host's item translates it through the loaded language.
		return func_77667_c(stack) + ".name";
	}

	public Item func_77637_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	public CreativeTabs func_77640_w() {
		return creativeTab;
	}

	public void func_77633_a(int id, CreativeTabs tab, List list) {
		list.add(new ItemStack(id, 1, 0));
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx,
			float hy, float hz) {
		return false;
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
	}

	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.none;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		return false;
	}

	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) {
		return false;
	}

	public Multimap func_111205_h() {
		return HashMultimap.create();
	}

	public EnumRarity func_77613_e(ItemStack stack) {
		// Always common here; the host's item gives rare for an enchanted stack.
		return EnumRarity.common;
	}

	public boolean func_82789_a(ItemStack stack, ItemStack material) {
		return false;
	}

	public int func_77619_b() {
		return 0;
	}

	public boolean func_77616_k(ItemStack stack) {
		return func_77639_j() == 1 && func_77645_m();
	}

	public boolean func_77651_p() {
		return func_77645_m();
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	/**
	 * Registers nothing, so the icon field stays null unless a subclass sets it; the host's item
	 * registers the icon named by its icon string.
	 */
	public void func_94581_a(IconRegister register) {
	}

	public Icon func_77617_a(int damage) {
		return field_77791_bV;
	}

	public Icon func_77618_c(int damage, int pass) {
		return func_77617_a(damage);
	}

	public boolean func_77623_v() {
		return false;
	}

	public int func_82790_a(ItemStack stack, int pass) {
		return 16777215;
	}

	public boolean func_77629_n_() {
		return false;
	}

	/** Forge: each tick this item is worn as armour. */
	public void onArmorTickUpdate(World world, EntityPlayer player, ItemStack stack) {
	}

	/** Forge: each tick of a dropped stack of this item; true skips the entity's own update. */
	public boolean onEntityItemUpdate(EntityItem entityItem) {
		return false;
	}

	/** Forge: the ticks a dropped stack lasts. */
	public int getEntityLifespan(ItemStack stack, World world) {
		return 6000;
	}

	/** Forge: a player hits an entity with this item; true stops the attack. */
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}

	/** Forge: the model worn armour is drawn with; null for the usual one. */
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot) {
		return null;
	}

	/** Forge: the texture of worn armour; null for the usual one. */
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
		return null;
	}
}
