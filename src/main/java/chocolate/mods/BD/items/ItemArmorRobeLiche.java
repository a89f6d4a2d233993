/*
 * Gold-material robe with the same player effect as ItemArmorRobe, func_75122_a(1, 6.0f) on
 * func_71024_bL(), but it fires on every multiple of 50 of field_70173_aa, so twice as often. It
 * renders with a ModelArmorMageRobe and the licheRobe texture, and it sets a dropped lifespan of
 * 24000 for the base class's return-to-owner timing.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.client.model.ModelArmorMageRobe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemArmorRobeLiche extends ItemArmorBase {
    public ItemArmorRobeLiche(int id) {
        super(id, EnumArmorMaterial.GOLD, 0, 1);
        this.func_77656_e(950);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:robeLich");
    }

    @Override
    public void onUpdateEquiped(ItemStack itemStack, World world, EntityLivingBase entity) {
        // Values of 50, 100 and 150 all qualify here, where ItemArmorRobe would act only at 100.
        if (entity instanceof EntityPlayer && entity.field_70173_aa % 50 == 0) {
            EntityPlayer e = (EntityPlayer) entity;
            e.func_71024_bL().func_75122_a(1, 6.0f);
        }
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
        return "betterdungeons:textures/entity/licheRobe.png";
    }


    @Override
    public boolean func_82789_a(ItemStack itemToRepair, ItemStack itemMaterial) {
        return super.func_82789_a(itemToRepair, itemMaterial);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // A new ModelArmorMageRobe is constructed on every call instead of reusing a shared
        // instance.
        return new ModelArmorMageRobe();
    }

    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.rare;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // Same value as ItemArmorKing. It feeds the base class's check, which fires once
        // field_70292_b passes 23900.
        return 24000;
    }
}
