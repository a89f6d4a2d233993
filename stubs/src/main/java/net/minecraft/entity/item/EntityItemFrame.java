// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityHanging;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An item frame holding one stack (watcher slot 2) turned by a rotation (slot 3). */
public class EntityItemFrame extends EntityHanging {
	public EntityItemFrame(World world) {
		super(world);
	}

	public EntityItemFrame(World world, int x, int y, int z, int direction) {
		super(world, x, y, z, direction);
		func_82328_a(direction);
	}

	@Override
	protected void func_70088_a() {
		field_70180_af.func_82709_a(2, 5);
		field_70180_af.func_75682_a(3, Byte.valueOf((byte) 0));
	}

	@Override
	public int func_82329_d() {
		return 9;
	}

	@Override
	public int func_82330_g() {
		return 9;
	}

	public ItemStack func_82335_i() {
		return field_70180_af.func_82710_f(2);
	}

	public void func_82334_a(ItemStack stack) {
		if (stack != null) {
			stack = stack.func_77946_l();
			stack.field_77994_a = 1;
		}
		field_70180_af.func_75692_b(2, stack);
	}

	/**
	 * Minecraft's frame keeps its item when a creative player breaks it; this stub always drops
	 * the item.
	 */
	@Override
	public void func_110128_b(Entity breaker) {
		func_70025_b(389, 1);
		if (func_82335_i() != null)
			func_70099_a(func_82335_i().func_77946_l(), 0.0F);
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		if (func_82335_i() != null) {
			tag.func_74766_a("Item", func_82335_i().func_77955_b(new NBTTagCompound()));
			tag.func_74774_a("ItemRotation", field_70180_af.func_75683_a(3));
		}
		super.func_70014_b(tag);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		if (tag.func_74764_b("Item")) {
			func_82334_a(ItemStack.func_77949_a(tag.func_74775_l("Item")));
			field_70180_af.func_75692_b(3, Byte.valueOf(tag.func_74771_c("ItemRotation")));
		}
		super.func_70037_a(tag);
	}
}
