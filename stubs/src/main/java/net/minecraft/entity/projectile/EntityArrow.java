// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * An arrow: it flies under gravity, hurts the first entity it meets by its speed times its damage
 * (more when critical), knocks it back, sets it alight when burning, and sticks in blocks.
 */
public class EntityArrow extends Entity {
	/**
	 * Only saved and loaded here; the host's arrow reads it when a player touches it in the
	 * ground, to choose whether they pick it up.
	 */
	public int field_70251_a;
	public Entity field_70250_c;
	private boolean inGround;
	private int ticksInAir, ticksInGround, knockbackStrength;
	private double damage = 2.0D;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, EntityLivingBase shooter, float velocity) {
		super(world);
		field_70250_c = shooter;
		if (shooter instanceof EntityPlayer)
			field_70251_a = 1;
		func_70105_a(0.5F, 0.5F);
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z,
				shooter.field_70125_A);
		double yaw = field_70177_z / 180.0F * Math.PI, pitch = field_70125_A / 180.0F * Math.PI;
		func_70107_b(field_70165_t - Math.cos(yaw) * 0.16D, field_70163_u - 0.1D, field_70161_v - Math.sin(yaw) * 0.16D);
		field_70129_M = 0.0F;
		func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), velocity * 1.5F, 1.0F);
	}

	@Override
	protected void func_70088_a() {
		field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		x = x / len + field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		y = y / len + field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		z = z / len + field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		field_70159_w = x * velocity;
		field_70181_x = y * velocity;
		field_70179_y = z * velocity;
		field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		field_70127_C = field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
		ticksInGround = 0;
	}

	public void func_70239_b(double d) {
		damage = d;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int strength) {
		knockbackStrength = strength;
	}

	public void func_70243_d(boolean critical) {
		field_70180_af.func_75692_b(16, Byte.valueOf((byte) (critical ? 1 : 0)));
	}

	public boolean func_70241_g() {
		return (field_70180_af.func_75683_a(16) & 1) != 0;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// It never frees itself here if its block goes away; the host's arrow checks that block
		// each tick and falls again once it changes.
		if (inGround) {
			if (++ticksInGround >= 1200)
				func_70106_y();
			return;
		}
		++ticksInAir;
		Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 to = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_72901_a(from, to, false);
		if (hit != null)
			to = hit.field_72307_f;
		Entity best = null;
		double bestD = 0.0D;
		List list = field_70170_p.func_72839_b(this, field_70121_D.func_72325_c(0, 0, 0).func_72321_a(field_70159_w, field_70181_x, field_70179_y)
				.func_72314_b(1.0D, 1.0D, 1.0D));
		for (Object o : list) {
			Entity e = (Entity) o;
			if (!e.func_70067_L() || e == field_70250_c && ticksInAir < 5)
				continue;
			MovingObjectPosition m = e.field_70121_D.func_72325_c(0, 0, 0).func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
			if (m != null && (from.func_72438_d(m.field_72307_f) < bestD || bestD == 0.0D)) {
				best = e;
				bestD = from.func_72438_d(m.field_72307_f);
			}
		}
		if (best != null)
			hit = new MovingObjectPosition(best);
		// The host's arrow ignores a player hit that takes no damage or may not be attacked by the
		// shooter; here any entity hit is hurt.
		if (hit != null && hit.field_72308_g != null)
			hitEntity(hit.field_72308_g);
		else if (hit != null) {
			field_70159_w = hit.field_72307_f.field_72450_a - field_70165_t;
			field_70181_x = hit.field_72307_f.field_72448_b - field_70163_u;
			field_70179_y = hit.field_72307_f.field_72449_c - field_70161_v;
			double len = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
			field_70165_t -= field_70159_w / len * 0.05D;
			field_70163_u -= field_70181_x / len * 0.05D;
			field_70161_v -= field_70179_y / len * 0.05D;
			inGround = true;
			func_70243_d(false);
		}
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		double drag = func_70090_H() ? 0.8D : 0.99D;
		field_70159_w *= drag;
		field_70181_x = field_70181_x * drag - 0.05D;
		field_70179_y *= drag;
		if (inGround)
			field_70159_w = field_70181_x = field_70179_y = 0.0D;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	private void hitEntity(Entity target) {
		double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int amount = (int) Math.ceil(speed * damage);
		if (func_70241_g())
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		DamageSource source = new EntityDamageSourceIndirect("arrow", this, field_70250_c == null ? this : field_70250_c).func_76349_b();
		// Sets any target alight; the host's arrow skips endermen.
		if (func_70027_ad())
			target.func_70015_d(5);
		if (target.func_70097_a(source, amount)) {
			double h = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			if (knockbackStrength > 0 && h > 0.0D)
				target.func_70024_g(field_70159_w * knockbackStrength * 0.6D / h, 0.1D, field_70179_y * knockbackStrength * 0.6D / h);
			func_70106_y();
		} else {
			field_70159_w *= -0.1D;
			field_70181_x *= -0.1D;
			field_70179_y *= -0.1D;
			field_70177_z += 180.0F;
			ticksInAir = 0;
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74757_a("inGround", inGround);
		tag.func_74774_a("pickup", (byte) field_70251_a);
		tag.func_74780_a("damage", damage);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		inGround = tag.func_74767_n("inGround");
		field_70251_a = tag.func_74771_c("pickup");
		// Read even when the tag lacks it; the host's arrow keeps 2.0 unless the key is present.
		damage = tag.func_74769_h("damage");
	}
}
