package chocolate.mods.BD.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A magic staff: a right click raises it and letting go casts its spell (shoot). A spell that is
 * cast starts a cooldown of cooldown ticks, kept in the stack's tag and counted down while the
 * staff is carried; the staff cannot be raised until it is over.
 */
public class ItemStaffBase extends Item {

	/**
	 * Ticks between casts; 40 ticks is two seconds at 20 ticks a second.
	 */
	int cooldown = 40;

	public ItemStaffBase(int id) {
		super(id);
		func_77625_d(1);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
		// While cooling down, a right click does not raise the staff.
		if (getCooldown(itemstack) == 0) {
			entityPlayer.func_71008_a(itemstack, func_77626_a(itemstack));
		}
		return itemstack;
	}

	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityPlayer, int timeLeft) {
		// The cooldown starts only when shoot reports a cast, so a failed cast can be tried again
		// at once.
		if (getCooldown(itemstack) == 0 && shoot(world, entityPlayer)) {
			setCooldown(itemstack, cooldown);
		}
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean held) {
		// Counts down every tick the staff sits in an inventory, held or not, and stops at 0.
		if (getCooldown(itemstack) > 0) {
			setCooldown(itemstack, getCooldown(itemstack) - 1);
		}
	}

	/**
	 * Casts the staff's spell from the entity; returns whether it was cast. A plain staff has none.
	 */
	public boolean shoot(World world, EntityLivingBase entity) {
		return false;
	}

	public int getCooldown(ItemStack itemstack) {
		// A stack with no tag, or no cooldown key, reads 0 and is ready to cast.
		return itemstack.field_77990_d == null ? 0 : itemstack.field_77990_d.func_74762_e("cooldown");
	}

	public void setCooldown(ItemStack itemstack, int ticks) {
		if (itemstack.field_77990_d == null) {
			// The tag is created on first write.
			itemstack.field_77990_d = new NBTTagCompound();
		}
		itemstack.field_77990_d.func_74768_a("cooldown", ticks);
	}

	@Override
	public int func_77626_a(ItemStack itemstack) {
		return 72000;
	}
}
