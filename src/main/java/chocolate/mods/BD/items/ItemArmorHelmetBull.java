/*
 * Helmet item that registers its own icon and, when worn, is drawn with the client proxy's
 * bullHead model skinned with the minotaur texture; the item shows with rare rarity.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.client.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;

/**
 * The bull-headed helmet the walker boss wears, drawn with the client's bull-head model and the
 * minotaur's skin.
 */
public class ItemArmorHelmetBull extends ItemArmorBase {

	public ItemArmorHelmetBull(int id) {
		super(id, EnumArmorMaterial.IRON, 0, 0);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:helmetBull");
	}

	public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
		// The same path is returned for any slot and layer, so every armor layer uses the minotaur
		// skin.
		return "betterdungeons:textures/entity/minotaur.png";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
		// One model object held by ClientProxy is returned for every wearer; SideOnly keeps this
		// client-model reference out of the server side.
		return ClientProxy.bullHead;
	}

	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.rare;
	}
}
