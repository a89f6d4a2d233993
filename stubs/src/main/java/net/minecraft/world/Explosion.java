// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;

/**
 * An explosion: rays from the centre lose strength to the blocks they cross (those they get through
 * are broken when the explosion breaks blocks), and every entity within twice the size is hurt and
 * pushed away, by its distance. Sound and particles are not modelled.
 */
public class Explosion {
	public boolean field_82755_b = true;
	public double field_77284_b, field_77285_c, field_77282_d;
	public Entity field_77283_e;
	public float field_77280_f;
	/** The blocks the rays got through, as {x, y, z}. */
	public List field_77281_g = new ArrayList();
	private final World world;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
		this.world = world;
		field_77283_e = exploder;
		field_77280_f = size;
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
	}

	/** Finds the blocks that break, then hurts and pushes the entities around. */
	public void func_77278_a() {
		Set<List<Integer>> hit = new HashSet<List<Integer>>();
		for (int i = 0; i < 16; i++)
			for (int j = 0; j < 16; j++)
				for (int k = 0; k < 16; k++) {
					if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15)
						continue;
					double dx = i / 15.0D * 2 - 1, dy = j / 15.0D * 2 - 1, dz = k / 15.0D * 2 - 1;
					double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
					dx = dx / len * 0.3D;
					dy = dy / len * 0.3D;
					dz = dz / len * 0.3D;
					double x = field_77284_b, y = field_77285_c, z = field_77282_d;
					for (float power = field_77280_f * (0.7F + world.field_73012_v.nextFloat() * 0.6F); power > 0; power -= 0.22500001F) {
						int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
						Block b = Block.field_71973_m[world.func_72798_a(bx, by, bz)];
						if (b != null)
							power -= (b.func_71904_a(field_77283_e) + 0.3F) * 0.3F;
						if (power > 0 && b != null)
							hit.add(java.util.Arrays.asList(bx, by, bz));
						x += dx;
						y += dy;
						z += dz;
					}
				}
		for (List<Integer> p : hit)
			field_77281_g.add(new int[] { p.get(0), p.get(1), p.get(2) });
		double r = field_77280_f * 2;
		List list = world.func_72839_b(field_77283_e, AxisAlignedBB.func_72330_a(field_77284_b - r - 1, field_77285_c - r - 1,
				field_77282_d - r - 1, field_77284_b + r + 1, field_77285_c + r + 1, field_77282_d + r + 1));
		for (Object o : list) {
			Entity e = (Entity) o;
			double dx = e.field_70165_t - field_77284_b, dy = e.field_70163_u + e.func_70047_e() - field_77285_c,
					dz = e.field_70161_v - field_77282_d;
			double dist = Math.sqrt(e.func_70092_e(field_77284_b, field_77285_c, field_77282_d)) / r;
			double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist > 1 || len == 0)
				continue;
			// Blocks between the centre and the entity don't lessen the impact here, unlike the
			// game.
			double impact = 1 - dist;
			e.func_70097_a(DamageSource.func_94539_a(this), (int) ((impact * impact + impact) / 2 * 8 * r + 1));
			e.field_70159_w += dx / len * impact;
			e.field_70181_x += dy / len * impact;
			e.field_70179_y += dz / len * impact;
		}
	}

	/** Breaks the blocks found, each dropping its item with a chance of one in the size. */
	public void func_77279_a(boolean particles) {
		// The particles flag is ignored here, unlike the game, which also plays the sound, shows
		// particles and may start fires.
		if (!field_82755_b)
			return;
		for (Object o : field_77281_g) {
			int[] p = (int[]) o;
			int id = world.func_72798_a(p[0], p[1], p[2]);
			if (id == 0 || Block.field_71973_m[id] == null)
				continue;
			Block.field_71973_m[id].func_71914_a(world, p[0], p[1], p[2], world.func_72805_g(p[0], p[1], p[2]), 1.0F / field_77280_f, 0);
			world.func_94571_i(p[0], p[1], p[2]);
		}
	}

	/** The living entity the explosion is credited to. */
	public EntityLivingBase func_94613_c() {
		return field_77283_e instanceof EntityLivingBase ? (EntityLivingBase) field_77283_e : null;
	}
}
