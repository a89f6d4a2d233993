/*
 * Drives a capsule that, when field_72995_K is false, builds the structure stored in its item's
 * NBT at the impact point, fires world event 2002 and calls func_70106_y. The other side only
 * spawns three bursts of particles around the same spot. The hit position is rewritten before the
 * side check, so both sides work from the same block coordinates.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileCapsule extends ProjectileBase {

	/**
	 * Sent as the data value of world event 2002 on impact.
	 */
	int particleEffect = 2;
	
	public ProjectileCapsule(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 24;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {

		if (mop.field_72308_g != null) {
			// An entity hit has no block: the block under the entity's feet takes its place.
			mop.field_72311_b = MathHelper.func_76128_c(mop.field_72307_f.field_72450_a);
			mop.field_72312_c = MathHelper.func_76128_c(mop.field_72307_f.field_72448_b) - 1;
			mop.field_72309_d = MathHelper.func_76128_c(mop.field_72307_f.field_72449_c);
		}
		if (!entity.field_70170_p.field_72995_K) {
			// Nothing is built when entity.item is null or its tag lacks a "data" compound, but
			// event 2002 and func_70106_y still follow.
			if (entity.item != null) {
				if (entity.item.field_77990_d != null && entity.item.field_77990_d.func_74781_a("data") != null) {
					// Only runs when the tag holds a "data" compound. Halving sx and sz centres the build
					// on the impact x/z, and it is placed one block above the hit. For example, sx
					// 10 starts it 5 blocks west.
					NBTTagCompound nbtc = (NBTTagCompound) entity.item.field_77990_d.func_74781_a("data");
					int sx = nbtc.func_74762_e("sx") / 2;
					int sy = nbtc.func_74762_e("sy") / 2;
					int sz = nbtc.func_74762_e("sz") / 2;
					BuilderHelper b = new BuilderHelper(entity.field_70170_p);
					b.fillMap(entity.field_70170_p, new Random(), entity.item.field_77990_d, mop.field_72311_b - sx, mop.field_72312_c + 1, mop.field_72309_d - sz, 1);
				}
			}
			// Uses the ball's own position rounded to whole numbers, not the impact block
			// coordinates.
			entity.field_70170_p.func_72926_e(2002, (int) Math.round(entity.field_70165_t), (int) Math.round(entity.field_70163_u),
					(int) Math.round(entity.field_70161_v), particleEffect);
			entity.func_70106_y();
		} else {
			// Offsets are rand.nextInt(16) - 10, so they range from -10 to +5 and the bursts lean
			// toward negative x and z; nextInt 0 gives -10 and 15 gives +5.
			int sx = 10;
			int sz = 10;
			Random rand = new Random();
			for (int i = 0; i < 15; i++) {
				entity.field_70170_p.func_72869_a("explode", mop.field_72311_b + rand.nextInt(16) - sx, mop.field_72312_c, mop.field_72309_d + rand.nextInt(16) - sz,
						rand.nextDouble() - 0.5D, rand.nextDouble(), rand.nextDouble() - 0.5D);
			}

			for (int i = 0; i < 15; i++) {
				entity.field_70170_p.func_72869_a("largesmoke", mop.field_72311_b + rand.nextInt(16) - sx, mop.field_72312_c + 1, mop.field_72309_d
						+ rand.nextInt(16) - sz, rand.nextDouble() - 0.5D, rand.nextDouble() - 0.5D, rand.nextDouble() - 0.5D);
			}

			for (int i = 0; i < 15; i++) {
				entity.field_70170_p.func_72869_a("hugeexplosion", mop.field_72311_b + rand.nextInt(16) - sx, mop.field_72312_c + 1, mop.field_72309_d + rand.nextInt(16)
						- sz, rand.nextDouble() - 0.5D, rand.nextDouble() - 0.5D, rand.nextDouble() - 0.5D);
			}

		}

	}

	@Override
	public void onUpdateInAir() {
		// Lowers field_70181_x by 0.1 on every in-air update; the literal is the float 0.1f
		// widened to double.
		entity.field_70181_x -= 0.10000000149011612D;
	}

}
