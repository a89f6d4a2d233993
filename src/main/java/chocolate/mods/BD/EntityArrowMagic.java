package chocolate.mods.BD;

import chocolate.mods.BD.projectile.ArrowBase;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A magic arrow, shot by archers and, from the quiver, by a player's bow. It flies, falls and
 * sticks in blocks like an arrow; its type (an ItemArrowMagic damage value) picks the effect that
 * its ArrowBase gives a hit. Watcher slot 16 holds the critical flag and slot 17 the type.
 */
public class EntityArrowMagic extends Entity {

	public Entity shootingEntity;
	public int knockbackStrength;
	public int xTile = -1, yTile = -1, zTile = -1;
	public int inTile, inData;
	public boolean inGround;
	public int arrowShake;
	public int ticksInAir;
	int ticksInGround;
	/**
	 * Saved with the arrow; 2.0 until setDamage changes it.
	 */
	double damage = 2.0D;
	/**
	 * Cached together with the type it was made for; see getArrowData.
	 */
	ArrowBase arrowData;
	int arrowDataType;

	public EntityArrowMagic(World world) {
		super(world);
		// Half a block wide and high.
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrowMagic(World world, EntityLivingBase shooter, float velocity, int type) {
		this(world);
		shootingEntity = shooter;
		setType(type);
		// Leaves from the shooter's eyes, a little to their right, heading where they look.
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		// Degrees to radians for the trigonometry below.
		float yaw = field_70177_z / 180.0F * (float) Math.PI;
		float pitch = field_70125_A / 180.0F * (float) Math.PI;
		// Moved 0.16 to the shooter's side and 0.1 below the eyes.
		func_70107_b(field_70165_t - MathHelper.func_76134_b(yaw) * 0.16F, field_70163_u - 0.1D, field_70161_v - MathHelper.func_76126_a(yaw) * 0.16F);
		// Unit direction from yaw and pitch: yaw 0 and pitch 0 give (0, 0, 1), along +z. The speed
		// is 1.5 times velocity, with inaccuracy 1.
		setArrowHeading(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch),
				MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch), velocity * 1.5F, 1.0F);
	}

	@Override
	protected void func_70088_a() {
		field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
		field_70180_af.func_75682_a(17, Byte.valueOf((byte) 0));
	}

	/**
	 * Points the arrow along (x, y, z) at the given speed, spread at random by the inaccuracy.
	 */
	public void setArrowHeading(double x, double y, double z, float velocity, float inaccuracy) {
		double length = MathHelper.func_76133_a(x * x + y * y + z * z);
		// Each axis is normalised, nudged by a Gaussian of spread 0.0075 times inaccuracy, then
		// scaled. E.g. inaccuracy 1 and velocity 3 give 3 blocks per tick, off the aim by about
		// 0.02 per axis.
		x = (x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		y = (y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		z = (z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
		// The previous rotation is set too, so the first rendered frame does not turn in from an
		// old angle.
		field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		field_70127_C = field_70125_A = (float) (Math.atan2(y, MathHelper.func_76133_a(x * x + z * z)) * 180.0D / Math.PI);
		ticksInGround = 0;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (arrowShake > 0) {
			--arrowShake;
		}
		if (inGround) {
			// It stays stuck while its block is unchanged, and is gone after a minute there; once
			// the block changes it drops out.
			if (field_70170_p.func_72798_a(xTile, yTile, zTile) == inTile && field_70170_p.func_72805_g(xTile, yTile, zTile) == inData) {
				if (++ticksInGround == 1200) {
					func_70106_y();
				}
				return;
			}
			inGround = false;
			// Drops out keeping 0 to 20% of its speed, picked separately for each axis.
			field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
			field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
			field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
			ticksInGround = 0;
			ticksInAir = 0;
		}
		++ticksInAir;
		Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 to = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// Blocks are checked first; a block hit shortens the segment so entities behind the block
		// are not hit.
		MovingObjectPosition mop = field_70170_p.func_72901_a(from, to, false);
		if (mop != null) {
			to = Vec3.func_72443_a(mop.field_72307_f.field_72450_a, mop.field_72307_f.field_72448_b, mop.field_72307_f.field_72449_c);
		}
		// The nearest entity crossed on the way to the block is hit instead; the shooter only
		// after the arrow's first 5 ticks.
		Entity hit = null;
		double nearest = 0;
		// Candidates lie in the box swept by this tick's motion, widened by 1 on each side.
		List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
		for (Object o : list) {
			Entity e = (Entity) o;
			// Each candidate's box is widened by 0.3 and tested against the shortened segment.
			if (e.func_70067_L() && (e != shootingEntity || ticksInAir >= 5) && e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to) != null) {
				// Squared distance is enough for comparing.
				double dist = func_70068_e(e);
				if (hit == null || dist < nearest) {
					hit = e;
					nearest = dist;
				}
			}
		}
		if (hit != null) {
			mop = new MovingObjectPosition(hit);
		}
		if (mop != null) {
			// Nothing in this class sets inGround; what a hit does is left to the ArrowBase, on
			// every tick that has one.
			getArrowData().onImpact(mop);
		}
		// Client only: four particles spread along this tick's step.
		if (isCritical() && field_70170_p.field_72995_K) {
			for (int i = 0; i < 4; ++i) {
				field_70170_p.func_72869_a("crit", field_70165_t + field_70159_w * i / 4.0D, field_70163_u + field_70181_x * i / 4.0D, field_70161_v + field_70179_y * i / 4.0D, -field_70159_w, -field_70181_x + 0.2D, -field_70179_y);
			}
		}
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		// Turns the arrow to face its direction of travel.
		field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
		field_70125_A = (float) (Math.atan2(field_70181_x, MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y)) * 180.0D / Math.PI);
		// Drag, much stronger in water, then gravity.
		float drag = field_70171_ac ? 0.8F : 0.99F;
		field_70159_w *= drag;
		field_70181_x *= drag;
		field_70179_y *= drag;
		// Gravity of 0.05 per tick is added after drag, so it is not damped in the tick it is
		// added.
		field_70181_x -= 0.05D;
		// Rebuilds the bounding box at the new position.
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		getArrowData().onUpdateInAir();
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
		// The shooter and the tick counters are not saved. After loading there is no shooter to
		// spare, and a stuck arrow starts its minute again.
		tag.func_74768_a("xTile", xTile);
		tag.func_74768_a("yTile", yTile);
		tag.func_74768_a("zTile", zTile);
		tag.func_74768_a("inTile", inTile);
		tag.func_74768_a("inData", inData);
		tag.func_74774_a("shake", (byte) arrowShake);
		tag.func_74757_a("inGround", inGround);
		tag.func_74780_a("damage", damage);
		// Types are kept as a byte here and in the watcher: 200 reads back as -56, so usable types
		// are -128 to 127.
		tag.func_74774_a("Type", (byte) getType());
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
		xTile = tag.func_74762_e("xTile");
		yTile = tag.func_74762_e("yTile");
		zTile = tag.func_74762_e("zTile");
		inTile = tag.func_74762_e("inTile");
		inData = tag.func_74762_e("inData");
		arrowShake = tag.func_74771_c("shake");
		inGround = tag.func_74767_n("inGround");
		damage = tag.func_74769_h("damage");
		setType(tag.func_74771_c("Type"));
	}

	public int getType() {
		return field_70180_af.func_75683_a(17);
	}

	public void setType(int type) {
		field_70180_af.func_75692_b(17, Byte.valueOf((byte) type));
	}

	/**
	 * The effect of the arrow's type, made again whenever the type has changed.
	 */
	public ArrowBase getArrowData() {
		// A type change, whether from NBT, setType or the watcher on the client, makes the next
		// call build a new ArrowBase.
		if (arrowData == null || arrowDataType != getType()) {
			arrowDataType = getType();
			arrowData = ArrowBase.getArrowData(this);
		}
		return arrowData;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}

	public boolean isCritical() {
		return field_70180_af.func_75683_a(16) != 0;
	}

	public void setCritical(boolean critical) {
		field_70180_af.func_75692_b(16, Byte.valueOf((byte) (critical ? 1 : 0)));
	}
}
