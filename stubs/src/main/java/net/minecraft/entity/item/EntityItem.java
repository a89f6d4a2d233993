// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

/** A dropped stack lying in the world; it falls and is kept for five minutes. */
public class EntityItem extends Entity {
	public int field_70292_b, field_70293_c, lifespan = 6000;
	public float field_70290_d = (float) (Math.random() * Math.PI * 2.0D);

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		func_70105_a(0.25F, 0.25F);
		func_70107_b(x, y, z);
		func_92058_a(stack);
	}

	public EntityItem(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	@Override
	protected void func_70088_a() {
		field_70180_af.func_75682_a(10, null);
	}

	public ItemStack func_92059_d() {
		return field_70180_af.func_82710_f(10);
	}

	public void func_92058_a(ItemStack stack) {
		field_70180_af.func_75692_b(10, stack);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70293_c > 0)
			--field_70293_c;
		field_70181_x -= 0.04D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.98D;
		field_70179_y *= 0.98D;
		if (++field_70292_b >= lifespan || func_92059_d() == null || func_92059_d().field_77994_a <= 0)
			func_70106_y();
	}

	/** A player touching it takes it, unless it is too fresh or a listener of EntityItemPickupEvent cancels. */
	@Override
	public void func_70100_b_(EntityPlayer player) {
		if (field_70170_p.field_72995_K || field_70293_c > 0)
			return;
		if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this)))
			return;
		ItemStack stack = func_92059_d();
		// Forge's item also goes to the player when the event's result is ALLOW; this stub ignores
		// the result.
		if (stack.field_77994_a <= 0 || player.field_71071_by.func_70441_a(stack))
			if (stack.field_77994_a <= 0)
				func_70106_y();
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
		if (func_92059_d() != null)
			tag.func_74766_a("Item", func_92059_d().func_77955_b(new NBTTagCompound()));
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
		func_92058_a(ItemStack.func_77949_a(tag.func_74775_l("Item")));
	}
}
