/*
 * Cloth boots whose per-tick hook acts whenever field_70123_F is true. Unless func_70093_af holds,
 * it zeroes field_70181_x, raises it to 0.2 when field_70701_bs is positive, and sets
 * field_70122_E; field_70143_R is cleared in either case. The boots add a fixed modifier of 6 on
 * field_111264_e and repair with either of two vanilla items or whatever ItemArmor accepts.
 */
package chocolate.mods.BD.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemArmorBootsStone extends ItemArmorBase {

    public ItemArmorBootsStone(int id) {
        super(id, EnumArmorMaterial.CLOTH, 0, 3);
        this.func_77656_e(450);
    }

    /**
     * One modifier instance per item, with amount 6 and operation 0, is returned by every
     * func_111205_h call.
     */
    AttributeModifier strength = new AttributeModifier("ArmorStrenght1", 6, 0);

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:spikedGloves");
    }

    @Override
    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), strength);
        return multimap;
    }

    @Override
    public void onUpdateEquiped(ItemStack itemStack, World world, EntityLivingBase entity) {
        boolean isCollidedVertically = false;
        if (entity.field_70123_F || isCollidedVertically)
        {
            // When func_70093_af is true this block is skipped and field_70181_x is left
            // untouched, but field_70143_R below is still reset.
            if (!entity.func_70093_af())
            {
                entity.field_70181_x = 0;

                // For example, with field_70701_bs at 0.98 the vertical speed becomes 0.2; at 0 it
                // stays 0.
                if (entity.field_70701_bs > 0.0F)
                {
                    entity.field_70181_x = 0.2D;

                    // func_71038_i is called only while field_82175_bq is false, so it is not
                    // triggered again while that flag is set.
                    if (!entity.field_82175_bq)
                    {
                        entity.func_71038_i();
                    }
                }
                entity.field_70122_E = true;
            }
            entity.field_70143_R = 0.0F;
        }
    }






    public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
        return "betterdungeons:textures/entity/cloud_1.png";
    }

    @Override
    public boolean func_82789_a(ItemStack itemToRepair, ItemStack itemMaterial) {
        // Accepts a material whose item id matches field_77702_n or field_77703_o, and otherwise
        // falls back to ItemArmor's own check.
        return Item.field_77702_n.field_77779_bT == itemMaterial.field_77993_c || Item.field_77703_o.field_77779_bT == itemMaterial.field_77993_c || super.func_82789_a(itemToRepair, itemMaterial);
    }

    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.rare;
    }
}
