// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/** The tile entity of a mob spawner block, run by its {@link MobSpawnerBaseLogic}. */
public class TileEntityMobSpawner extends TileEntity {
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic(this);

	public MobSpawnerBaseLogic func_98049_a() {
		return logic;
	}

	@Override
	public void func_70316_g() {
		logic.func_98278_g();
	}

	@Override
	public void func_70307_a(NBTTagCompound tag) {
		super.func_70307_a(tag);
		logic.func_98270_a(tag);
	}

	@Override
	public void func_70310_b(NBTTagCompound tag) {
		super.func_70310_b(tag);
		logic.func_98280_b(tag);
	}
}
