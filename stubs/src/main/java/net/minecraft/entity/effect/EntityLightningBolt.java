// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A bolt that strikes the entities within 3 blocks on its first tick and is gone soon after. */
public class EntityLightningBolt extends Entity {
	private int life = 2;

	/**
	 * Unlike Minecraft's bolt, this one sets no fire where it strikes.
	 */
	public EntityLightningBolt(World world, double x, double y, double z) {
		super(world);
		func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70173_aa == 1 && !field_70170_p.field_72995_K)
			for (Object o : field_70170_p.func_72839_b(this, field_70121_D.func_72325_c(0, 0, 0).func_72314_b(3.0D, 3.0D, 3.0D)))
				((Entity) o).func_70077_a(this);
		if (--life < 0)
			func_70106_y();
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
	}
}
