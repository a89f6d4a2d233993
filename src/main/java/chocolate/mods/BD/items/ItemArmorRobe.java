/*
 * Cloth robe whose per-tick hook, for player wearers only, calls func_71024_bL().func_75122_a(1,
 * 6.0f) whenever field_70173_aa is a multiple of 100. It renders with the shared
 * ClientProxy.mageArmor model and uses the necromancerRobe texture for every slot and layer.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.client.ClientProxy;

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

public class ItemArmorRobe extends ItemArmorBase {
    public ItemArmorRobe(int id) {
        super(id, EnumArmorMaterial.CLOTH, 0, 1);
        this.func_77656_e(850);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:robeMage");
    }

    @Override
    public void onUpdateEquiped(ItemStack itemStack, World world, EntityLivingBase entity) {
        // The instanceof test comes first, so the cast only runs for players. For example, at
        // field_70173_aa values of 100 and 200 the call runs, but at 150 it does not.
        if (entity instanceof EntityPlayer && entity.field_70173_aa % 100 == 0) {
            EntityPlayer e = (EntityPlayer) entity;
            e.func_71024_bL().func_75122_a(1, 6.0f);
        }
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
        return "betterdungeons:textures/entity/necromancerRobe.png";
    }

    @Override
    public boolean func_82789_a(ItemStack itemToRepair, ItemStack itemMaterial) {
        return super.func_82789_a(itemToRepair, itemMaterial);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // Returns the single ClientProxy instance rather than building a new model per call.
        return ClientProxy.mageArmor;
    }

    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.uncommon;
    }
}
