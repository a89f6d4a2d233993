// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A player. The host's players are its subclasses for each side; here one class serves both, with
 * its chat kept in a list.
 */
public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final String username;
	/** Chat lines sent to this player. */
	public final List<String> chat = new ArrayList<String>();
	private ItemStack itemInUse;
	private int itemInUseCount;

	public EntityPlayer(World world, String name) {
		super(world);
		username = name;
		field_70129_M = 1.62F;
	}

	@Override
	public String func_70023_ak() {
		return username;
	}

	@Override
	public float func_70047_e() {
		return 0.12F;
	}

	public ItemStack func_71045_bC() {
		return field_71071_by.func_70448_g();
	}

	@Override
	public ItemStack func_71124_b(int slot) {
		return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack) {
		if (slot == 0)
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
		else
			field_71071_by.field_70460_b[slot - 1] = stack;
	}

	@Override
	public ItemStack[] func_70035_c() {
		return field_71071_by.field_70460_b;
	}

	public void func_71008_a(ItemStack stack, int duration) {
		if (stack != field_71071_by.func_70448_g())
			return;
		itemInUse = stack;
		itemInUseCount = duration;
	}

	public boolean func_71039_bw() {
		return itemInUse != null;
	}

	public ItemStack func_71011_bu() {
		return itemInUse;
	}

	public int func_71052_bv() {
		return itemInUseCount;
	}

	/** Releases the item in use, as letting go of the use button does. */
	public void func_71034_by() {
		if (itemInUse != null)
			itemInUse.func_77973_b().func_77615_a(itemInUse, field_70170_p, this, itemInUseCount);
		itemInUse = null;
		itemInUseCount = 0;
	}

	public void func_71035_c(String message) {
		chat.add(message);
	}

	/** One tick: the held item counts down its use and every carried stack gets its update. */
	@Override
	public void func_70071_h_() {
		if (itemInUse != null) {
			if (itemInUse != field_71071_by.func_70448_g())
				itemInUse = null;
			else if (--itemInUseCount <= 0)
				func_71034_by();
		}
		for (int i = 0; i < field_71071_by.field_70462_a.length; i++) {
			ItemStack s = field_71071_by.field_70462_a[i];
			if (s != null)
				s.func_77973_b().func_77663_a(s, field_70170_p, this, i, i == field_71071_by.field_70461_c);
		}
		super.func_70071_h_();
	}
}
