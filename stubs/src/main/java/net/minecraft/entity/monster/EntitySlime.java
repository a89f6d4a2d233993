// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** A slime of some size: it hops towards the closest player and hurts it on touch. */
public class EntitySlime extends EntityLiving implements IMob {
	private int jumpDelay;

	public EntitySlime(World world) {
		super(world);
		field_70129_M = 0.0F;
		jumpDelay = field_70146_Z.nextInt(20) + 10;
		func_70799_a(1 << field_70146_Z.nextInt(3));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_75682_a(16, Byte.valueOf((byte) 1));
	}

	public void func_70799_a(int size) {
		field_70180_af.func_75692_b(16, Byte.valueOf((byte) size));
		func_70105_a(0.6F * size, 0.6F * size);
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(size * size);
		func_70606_j(func_110138_aP());
		field_70728_aV = size;
	}

	public int func_70809_q() {
		return field_70180_af.func_75683_a(16);
	}

	/**
	 * Touch damage is checked here on each AI step, whereas Minecraft checks it on collision with
	 * a player. A dead slime never splits into smaller ones, as it does in Minecraft.
	 */
	@Override
	protected void func_70626_be() {
		EntityPlayer player = field_70170_p.func_72890_a(this, 16.0D);
		if (player != null)
			func_70625_a(player, 10.0F, 20.0F);
		if (field_70122_E && jumpDelay-- <= 0) {
			jumpDelay = field_70146_Z.nextInt(20) + 10;
			if (player != null)
				jumpDelay /= 3;
			field_70703_bu = true;
			field_70702_br = 1.0F - field_70146_Z.nextFloat() * 2.0F;
			field_70701_bs = func_70809_q();
		} else {
			field_70703_bu = false;
			if (field_70122_E)
				field_70702_br = field_70701_bs = 0.0F;
		}
		int size = func_70809_q();
		if (player != null && size > 1 && func_70685_l(player) && func_70068_e(player) < 0.6D * size * 0.6D * size)
			player.func_70097_a(DamageSource.func_76358_a(this), size);
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74768_a("Size", func_70809_q() - 1);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		func_70799_a(tag.func_74762_e("Size") + 1);
	}
}
