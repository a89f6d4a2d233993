/*
 * Base class for the mod's armor items. Forge's worn-armor tick callback is forwarded to
 * onUpdateEquiped, an empty hook that each subclass overrides for its effect while equipped. An
 * item marked with setEpic writes the holding player's name into its stack tag under
 * "OriginalOwner" on every func_77663_a call. When the item is dropped, onEntityItemUpdate reads
 * that key back and moves the item to that player before it reaches its lifespan.
 */
package chocolate.mods.BD.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumHelper;

public class ItemArmorBase extends ItemArmor {

    /**
     * Both materials are registered through Forge's EnumHelper.addArmorMaterial once, when this
     * class is first initialized.
     */
    protected static EnumArmorMaterial DRAGON = EnumHelper.addArmorMaterial("DRAGONBD", 55, new int[] { 4, 9, 7, 4 }, 15);


    protected static EnumArmorMaterial TURTLE = EnumHelper.addArmorMaterial("TURTLE", 45, new int[] { 3, 7, 6, 3}, 25);

    public ItemArmorBase(int id, EnumArmorMaterial material, int renderIndex, int damageReduceAmount) {
        super(id, material, renderIndex, damageReduceAmount);
    }

    @Override
    public void onArmorTickUpdate(World world, EntityPlayer player, ItemStack itemStack) {
        super.onArmorTickUpdate(world, player, itemStack);
        // super runs first, so each subclass effect is added on top of the default worn-armor
        // behavior.
        onUpdateEquiped(itemStack, world, player);
    }

    /**
     * Empty by default, so armor with no per-tick effect needs no override.
     */
    public void onUpdateEquiped(ItemStack itemStack, World world, EntityLivingBase entity) {
    }


    @Override
    public int func_82814_b(ItemStack itemStack)
    {
        return 0x00FFFFFF;
    }

    @Override
    public boolean func_77623_v()
    {
        return false;
    }

    boolean isEpic = false;

    /**
     * Returns this so the call can be chained onto item construction.
     */
    public Item setEpic() {
        isEpic = true;
        return this;
    }

    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int itemSlot, boolean isSelected) {
        if (isEpic && entity instanceof EntityPlayer) {
            EntityPlayer ep = (EntityPlayer) entity;
            // The stack may have no tag yet, so one is created before the owner string is stored.
            if (itemStack.field_77990_d == null) {
                itemStack.field_77990_d = new NBTTagCompound();
            }
            // The name is rewritten on every call, so the recorded owner follows the latest player
            // holding the stack.
            itemStack.field_77990_d.func_74778_a("OriginalOwner", ep.func_70023_ak());
        }
    }

    @Override
    public boolean onEntityItemUpdate(EntityItem entityItem) {
        if (isEpic) {
            // Epic items are moved to their original owner shortly before they would despawn.
            if (entityItem.func_92059_d().field_77990_d != null) {
                // With a lifespan of 24000 this fires once field_70292_b exceeds 23900. Resetting
                // it to 0 restarts the count, so the item keeps being pulled back instead of
                // reaching its lifespan, even when the owner lookup returns null.
                if (entityItem.field_70292_b > (entityItem.lifespan - 100)) {
                    entityItem.field_70292_b = 0;
                    EntityPlayer player = entityItem.field_70170_p.func_72924_a(entityItem.func_92059_d().field_77990_d.func_74779_i("OriginalOwner"));
                    if (player != null) {
                        entityItem.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                    }
                }
            }

            // This check does not depend on the owner tag: on each update where func_70027_ad
            // holds, func_70066_B is called and field_70181_x is set to 0.5.
            if (entityItem.func_70027_ad()) {
                entityItem.func_70066_B();
                entityItem.field_70181_x = 0.5;

            }
        }
        // The super result is returned in every case, so the epic steps only add to the default
        // handling.
        return super.onEntityItemUpdate(entityItem);
    }
}
