// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.tileentity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A mob spawner's working: while a player is within 16 blocks it counts down, then puts up to four
 * mobs of its kind (by EntityList name) where they fit within 4 blocks, unless six of them are
 * already around; the next delay is 200 to 800 ticks.
 */
public class MobSpawnerBaseLogic {
	public int field_98286_b = 20;
	private String mobID = "Pig";
	private int minSpawnDelay = 200, maxSpawnDelay = 800, spawnCount = 4, maxNearbyEntities = 6, playerRange = 16, spawnRange = 4;
	private final TileEntity spawner;

	MobSpawnerBaseLogic(TileEntity spawner) {
		this.spawner = spawner;
	}

	public String func_98276_e() {
		return mobID;
	}

	public void func_98272_a(String name) {
		mobID = name;
	}

	public void func_98278_g() {
		World w = spawner.field_70331_k;
		double x = spawner.field_70329_l, y = spawner.field_70330_m, z = spawner.field_70327_n;
		if (w.field_72995_K || w.func_72977_a(x + 0.5D, y + 0.5D, z + 0.5D, playerRange) == null)
			return;
		if (field_98286_b > 0) {
			--field_98286_b;
			return;
		}
		for (int i = 0; i < spawnCount; i++) {
			Entity e = EntityList.func_75620_a(mobID, w);
			if (e == null)
				break;
			AxisAlignedBB around = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1).func_72314_b(spawnRange * 2, 4.0D, spawnRange * 2);
			if (w.func_72872_a(e.getClass(), around).size() >= maxNearbyEntities)
				break;
			double ex = x + (w.field_73012_v.nextDouble() - w.field_73012_v.nextDouble()) * spawnRange + 0.5D;
			double ey = y + w.field_73012_v.nextInt(3) - 1;
			double ez = z + (w.field_73012_v.nextDouble() - w.field_73012_v.nextDouble()) * spawnRange + 0.5D;
			e.func_70012_b(ex, ey, ez, w.field_73012_v.nextFloat() * 360.0F, 0.0F);
			// This only tests for blocks in the way and for liquid. The host asks the mob's own
			// spawn check instead, which for monsters also tests the light level.
			if (w.func_72945_a(e, e.field_70121_D).isEmpty() && !w.func_72953_d(e.field_70121_D))
				w.func_72838_d(e);
		}
		// If the maximum delay is not above the minimum, nextInt gets zero or less and throws. In
		// that case the host just uses the minimum delay.
		field_98286_b = minSpawnDelay + w.field_73012_v.nextInt(maxSpawnDelay - minSpawnDelay);
	}

	public void func_98270_a(NBTTagCompound tag) {
		mobID = tag.func_74779_i("EntityId");
		field_98286_b = tag.func_74765_d("Delay");
		if (tag.func_74764_b("MinSpawnDelay")) {
			minSpawnDelay = tag.func_74765_d("MinSpawnDelay");
			maxSpawnDelay = tag.func_74765_d("MaxSpawnDelay");
			spawnCount = tag.func_74765_d("SpawnCount");
		}
		if (tag.func_74764_b("MaxNearbyEntities")) {
			maxNearbyEntities = tag.func_74765_d("MaxNearbyEntities");
			playerRange = tag.func_74765_d("RequiredPlayerRange");
		}
		if (tag.func_74764_b("SpawnRange"))
			spawnRange = tag.func_74765_d("SpawnRange");
	}

	public void func_98280_b(NBTTagCompound tag) {
		tag.func_74778_a("EntityId", mobID);
		tag.func_74777_a("Delay", (short) field_98286_b);
		tag.func_74777_a("MinSpawnDelay", (short) minSpawnDelay);
		tag.func_74777_a("MaxSpawnDelay", (short) maxSpawnDelay);
		tag.func_74777_a("SpawnCount", (short) spawnCount);
		tag.func_74777_a("MaxNearbyEntities", (short) maxNearbyEntities);
		tag.func_74777_a("RequiredPlayerRange", (short) playerRange);
		tag.func_74777_a("SpawnRange", (short) spawnRange);
	}
}
