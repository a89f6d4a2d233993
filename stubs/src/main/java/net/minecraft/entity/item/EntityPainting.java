// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityHanging;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A painting: one of the vanilla motives (name, width and height in pixels) that fits the wall. */
public class EntityPainting extends EntityHanging {
	private static final Object[][] ARTS = { { "Kebab", 16, 16 }, { "Aztec", 16, 16 }, { "Alban", 16, 16 }, { "Aztec2", 16, 16 },
			{ "Bomb", 16, 16 }, { "Plant", 16, 16 }, { "Wasteland", 16, 16 }, { "Pool", 32, 16 }, { "Courbet", 32, 16 }, { "Sea", 32, 16 },
			{ "Sunset", 32, 16 }, { "Creebet", 32, 16 }, { "Wanderer", 16, 32 }, { "Graham", 16, 32 }, { "Match", 32, 32 },
			{ "Bust", 32, 32 }, { "Stage", 32, 32 }, { "Void", 32, 32 }, { "SkullAndRoses", 32, 32 }, { "Wither", 32, 32 },
			{ "Fighters", 64, 32 }, { "Pointer", 64, 64 }, { "Pigscene", 64, 64 }, { "BurningSkull", 64, 64 }, { "Skeleton", 64, 48 },
			{ "DonkeyKong", 64, 48 } };
	private Object[] art = ARTS[0];

	public EntityPainting(World world) {
		super(world);
	}

	public EntityPainting(World world, int x, int y, int z, int direction) {
		super(world, x, y, z, direction);
		List<Object[]> fit = new ArrayList<Object[]>();
		for (Object[] a : ARTS) {
			art = a;
			func_82328_a(direction);
			if (func_70518_d())
				fit.add(a);
		}
		if (!fit.isEmpty())
			art = fit.get(field_70146_Z.nextInt(fit.size()));
		func_82328_a(direction);
	}

	@Override
	public int func_82329_d() {
		return (Integer) art[1];
	}

	@Override
	public int func_82330_g() {
		return (Integer) art[2];
	}

	/**
	 * Minecraft's painting drops nothing when a creative player breaks it; this stub always drops
	 * one.
	 */
	@Override
	public void func_110128_b(Entity breaker) {
		func_70025_b(321, 1);
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74778_a("Motive", (String) art[0]);
		super.func_70014_b(tag);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		for (Object[] a : ARTS)
			if (a[0].equals(tag.func_74779_i("Motive")))
				art = a;
		super.func_70037_a(tag);
	}
}
