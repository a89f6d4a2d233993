/*
 * Diamond-material armor with damageReduceAmount 1 that passes 8588 to func_77656_e. It adds a 0.6
 * modifier with operation 0 on field_111266_c, draws with the shared ClientProxy.kingArmor model
 * on the client, and has epic rarity. Its dropped lifespan of 24000 sets the window that the base
 * class uses for its return-to-owner check when the item is made epic.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.client.ClientProxy;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemArmorKing extends ItemArmorBase {
    public ItemArmorKing(int id) {
        super(id, EnumArmorMaterial.DIAMOND, 0, 1);
        this.func_77656_e(8588);
    }

    @Override
    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        // A new AttributeModifier is built for each call, unlike ItemArmorBootsStone, which reuses
        // one instance.
        multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier("KingArmorModifier", 0.6D, 0));
        return multimap;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:armorKing");
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
        return "betterdungeons:textures/entity/stone_1.png";
    }

    @Override
    public boolean func_82789_a(ItemStack itemToRepair, ItemStack itemMaterial) {
        // Repair rules are exactly those of ItemArmor.
        return super.func_82789_a(itemToRepair, itemMaterial);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // Every king armor piece shares one model object from ClientProxy, and this is called only
        // on the client.
        return ClientProxy.kingArmor;
    }

    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.epic;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // Returned for any stack and world. With the base class's margin of 100, the owner lookup
        // runs once field_70292_b passes 23900.
        return 24000;
    }
}
