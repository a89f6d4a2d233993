package chocolate.mods.BD.block;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.API.RegisterDungeonMobs;
import chocolate.mods.BD.BetterDungeons;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;

/**
 * The one-use dungeon spawner, on a mob spawner block. When a player first comes within 16 blocks
 * it takes itself away and spawns config.numMobsPerSpawner mobs of set mobID: level 0-4 warriors,
 * 5-9 ranged and 10-14 special mobs of level (level % 5), and 15 the set's boss. With
 * disableDungeonSpawners it spawns nothing. With numMobsPerSpawner below 0 (or no set under mobID)
 * it turns into a plain mob spawner of the set's spawner mob, or of a zombie, skeleton or spider
 * when the set names none.
 */
public class BlockTileEntityMobSpawner extends TileEntity {

	static final String[] vanillaMobs = {"Zombie", "Skeleton", "Spider"};

	public int mobID;
	public int level;

	@Override
	public void func_70316_g() {
		// This check runs every tick on the server until a player comes within 16 blocks of the
		// block's centre.
		if (field_70331_k.field_72995_K || field_70331_k.func_72977_a(field_70329_l + 0.5D, field_70330_m + 0.5D, field_70327_n + 0.5D, 16.0D) == null)
			return;
		Random random = field_70331_k.field_73012_v;
		DungeonMonstersBase mobs = RegisterDungeonMobs.mobList.get(mobID);
		int count = BetterDungeons.config.numMobsPerSpawner;
		boolean disabled = BetterDungeons.config.disableDungeonSpawners;
		// Replacing the tile entity ends this one, so the fallback happens only once.
		if (!disabled && (count < 0 || mobs == null)) {
			String name = mobs == null ? null : mobs.getSpawnerName(field_70329_l, field_70330_m, field_70327_n, random);
			TileEntityMobSpawner spawner = new TileEntityMobSpawner();
			// With no name from the set, a random vanilla mob is used.
			spawner.func_98049_a().func_98272_a(name != null ? name : vanillaMobs[random.nextInt(vanillaMobs.length)]);
			field_70331_k.func_72837_a(field_70329_l, field_70330_m, field_70327_n, spawner);
			return;
		}
		// Used up: the block goes first, so nothing spawns inside it.
		field_70331_k.func_94571_i(field_70329_l, field_70330_m, field_70327_n);
		// When disabled, the block is still removed, so the spawner vanishes without mobs.
		if (disabled)
			return;
		// Level 15 and above gives one boss, whatever the count.
		if (level >= 15) {
			spawn(mobs.getBoss(field_70331_k, field_70329_l, field_70330_m, field_70327_n), random);
			return;
		}
		// A count of 0 removes the block and spawns nothing.
		for (int i = 0; i < count; i++) {
			// For example, level 7 gives ranged mobs of level 2.
			int lvl = level % 5;
			if (level < 5)
				spawn(mobs.getWarriorMob(field_70331_k, lvl, field_70329_l, field_70330_m, field_70327_n), random);
			else if (level < 10)
				spawn(mobs.getRangedMob(field_70331_k, lvl, field_70329_l, field_70330_m, field_70327_n), random);
			else
				spawn(mobs.getSpecialMob(field_70331_k, lvl, field_70329_l, field_70330_m, field_70327_n), random);
		}
	}

	void spawn(Entity entity, Random random) {
		if (entity != null) {
			// The mob is placed at the block's centre on x and z and at its base, facing a random
			// way.
			entity.func_70012_b(field_70329_l + 0.5D, field_70330_m, field_70327_n + 0.5D, random.nextFloat() * 360.0F, 0.0F);
			field_70331_k.func_72838_d(entity);
		}
	}

	@Override
	public void func_70307_a(NBTTagCompound nbttagcompound) {
		super.func_70307_a(nbttagcompound);
		// Missing keys read 0, which makes a level 0 warrior spawner of set 0.
		mobID = nbttagcompound.func_74762_e("mobID");
		level = nbttagcompound.func_74762_e("level");
	}

	@Override
	public void func_70310_b(NBTTagCompound nbttagcompound) {
		super.func_70310_b(nbttagcompound);
		nbttagcompound.func_74768_a("mobID", mobID);
		nbttagcompound.func_74768_a("level", level);
	}
}
