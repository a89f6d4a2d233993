/*
 * Cloth boots whose per-tick hook resets field_70143_R once it reaches 3 and adds 0.03 to
 * field_70747_aH on every tick where field_70122_E is false. They spawn "cloud" particles only
 * where world.field_72995_K is true. They carry a 0.15 modifier with operation 2 on
 * field_111263_d, and they repair only with golden feathers or another pair of these boots.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BetterDungeons;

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
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemArmorBootsCloud extends ItemArmorBase {

    public ItemArmorBootsCloud(int id) {
        super(id, EnumArmorMaterial.CLOTH, 0, 3);
        this.func_77656_e(450);

    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:cloudBoots");
    }

    @Override
    public EnumArmorMaterial func_82812_d() {
        return EnumArmorMaterial.CLOTH;
    }

    @Override
    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        // A new multimap is built on each call. It is keyed by the attribute name from
        // func_111108_a, and the modifier uses the inherited field_111210_e.
        multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(field_111210_e, "Boots modifier", 0.15D, 2));
        return multimap;
    }

    @Override
    public void onUpdateEquiped(ItemStack itemStack, World world, EntityLivingBase entity) {
        boolean onGround = false;
        // The threshold is inclusive: a value of 2.9 is left alone, while 3.0 is cleared to 0 on
        // this tick.
        if (entity.field_70143_R >= 3) {
            entity.field_70143_R = 0;
            if (world.field_72995_K) {
                // Three particles start 2 below the entity with a downward speed of -0.5. Each
                // horizontal speed is (nextFloat() - 0.5) / 2, so it falls between -0.25 and 0.25;
                // for example, 0.9 gives 0.2.
                for (int i = 0; i < 3; i++) {
                    world.func_72869_a("cloud", entity.field_70165_t, entity.field_70163_u - 2, entity.field_70161_v,
                            (field_77697_d.nextFloat() - 0.5F) / 2, -0.5F, (field_77697_d.nextFloat() - 0.5F) / 2);
                }
            }
        }
        // While func_70051_ag is true, one particle per tick starts 1.5 below the entity and
        // drifts up at 0.1.
        if (entity.func_70051_ag()) {
            if (world.field_72995_K)
                world.func_72869_a("cloud", entity.field_70165_t, entity.field_70163_u - 1.5, entity.field_70161_v,
                        (field_77697_d.nextFloat() - 0.5F) / 2, 0.1, (field_77697_d.nextFloat() - 0.5F) / 2);
        }
        if (!entity.field_70122_E)
            entity.field_70747_aH += 0.03F;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
        return "betterdungeons:textures/entity/cloud_1.png";
    }

    @Override
    public boolean func_82789_a(ItemStack itemToRepair, ItemStack itemMaterial) {
        // Only the material's item id is compared. itemToRepair is ignored and super is not
        // consulted, so no other material repairs these boots.
        return BetterDungeons.goldenFeather.field_77779_bT == itemMaterial.field_77993_c || BetterDungeons.cloudBoots.field_77779_bT == itemMaterial.field_77993_c;
    }


    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.rare;
    }
}
