// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;

/** Opens a wooden door its mob walks into, and shuts it again 20 ticks later if asked to. */
public class EntityAIOpenDoor extends EntityAIBase {
	private final EntityLiving entity;
	private final boolean closeDoor;
	private int x, y, z, closeTimer;

	public EntityAIOpenDoor(EntityLiving entity, boolean closeDoor) {
		this.entity = entity;
		this.closeDoor = closeDoor;
	}

	@Override
	public boolean func_75250_a() {
		// The host looks for the door along the mob's path; this stub checks only the mob's own
		// block and the one ahead along its yaw.
		if (!entity.field_70123_F)
			return false;
		double a = entity.field_70177_z * Math.PI / 180.0D;
		y = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b);
		for (int i = 0; i <= 1; i++) {
			x = MathHelper.func_76128_c(entity.field_70165_t - Math.sin(a) * i);
			z = MathHelper.func_76128_c(entity.field_70161_v + Math.cos(a) * i);
			if (entity.field_70170_p.func_72798_a(x, y, z) == Block.field_72054_aE.field_71990_ca) {
				if (entity.field_70170_p.func_72798_a(x, y - 1, z) == Block.field_72054_aE.field_71990_ca)
					--y;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean func_75253_b() {
		return closeDoor && closeTimer > 0;
	}

	@Override
	public void func_75249_e() {
		closeTimer = 20;
		setOpen(true);
	}

	@Override
	public void func_75251_c() {
		if (closeDoor)
			setOpen(false);
	}

	@Override
	public void func_75246_d() {
		--closeTimer;
	}

	private void setOpen(boolean open) {
		if (entity.field_70170_p.func_72798_a(x, y, z) != Block.field_72054_aE.field_71990_ca)
			return;
		int meta = entity.field_70170_p.func_72805_g(x, y, z);
		entity.field_70170_p.func_72921_c(x, y, z, open ? meta | 4 : meta & ~4, 2);
	}
}
