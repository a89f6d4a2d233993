// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public abstract class Entity {
	private static int nextEntityID;

	public int field_70157_k = nextEntityID++;
	public World field_70170_p;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E, field_70123_F, field_70124_G, field_70128_L, field_70145_X, field_70178_ae, field_70171_ac;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F, field_70129_M, field_70138_W, field_70143_R;
	public Entity field_70154_o, field_70153_n;
	public int field_70173_aa, field_70172_ad;
	public int field_70176_ah, field_70162_ai, field_70164_aj;
	protected Random field_70146_Z = new Random();
	protected DataWatcher field_70180_af = new DataWatcher();
	/** Ticks left burning. */
	protected int fire;
	protected boolean inPortal;

	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0, 0, 0);
		// Only the flag byte is registered in slot 0, unlike Minecraft, which also registers the
		// air supply in slot 1, so reading slot 1 from this watcher fails.
		field_70180_af.func_75682_a(0, Byte.valueOf((byte) 0));
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2.0F;
		field_70121_D.func_72324_b(x - w, y - field_70129_M, z - w, x + w, y - field_70129_M + field_70131_O, z + w);
	}

	public void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw % 360.0F;
		field_70125_A = pitch % 360.0F;
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = field_70165_t = x;
		field_70167_r = field_70163_u = y;
		field_70166_s = field_70161_v = z;
		field_70126_B = field_70177_z = yaw;
		field_70127_C = field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70080_a(x, y + field_70129_M, z, yaw, pitch);
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	/** One tick of the entity: remembers the last position, moves by its motion and burns. */
	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Unlike Minecraft, this tick does no portal travel and no water splash.
	 */
	public void func_70030_z() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		++field_70173_aa;
		field_70171_ac = inMaterial(Material.field_76244_g);
		if (field_70171_ac) {
			field_70143_R = 0.0F;
			fire = 0;
		}
		if (func_70058_J()) {
			func_70044_A();
			field_70143_R *= 0.5F;
		}
		if (fire > 0) {
			// An entity immune to fire loses all of its fire at once, unlike Minecraft, which
			// takes it down by four ticks each tick.
			if (field_70178_ae)
				fire = 0;
			else if (fire-- % 20 == 0)
				func_70097_a(DamageSource.field_76372_a, 1.0F);
		}
		if (field_70163_u < -64.0D)
			func_70106_y();
	}

	/**
	 * Moves by (dx, dy, dz), stopping at solid blocks along each axis in turn; no path finding or
	 * stepping is modelled.
	 */
	public void func_70091_d(double dx, double dy, double dz) {
		if (field_70145_X) {
			func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
			return;
		}
		double ody = dy, odx = dx, odz = dz;
		List<AxisAlignedBB> boxes = field_70170_p.func_72945_a(this, field_70121_D.func_72321_a(dx, dy, dz));
		AxisAlignedBB box = field_70121_D.func_72329_c();
		for (AxisAlignedBB b : boxes)
			dy = clip(b, box, dy, 1);
		box.func_72317_d(0, dy, 0);
		for (AxisAlignedBB b : boxes)
			dx = clip(b, box, dx, 0);
		box.func_72317_d(dx, 0, 0);
		for (AxisAlignedBB b : boxes)
			dz = clip(b, box, dz, 2);
		box.func_72317_d(0, 0, dz);
		field_70165_t = (box.field_72340_a + box.field_72336_d) / 2.0D;
		field_70163_u = box.field_72338_b + field_70129_M;
		field_70161_v = (box.field_72339_c + box.field_72334_f) / 2.0D;
		field_70121_D.func_72324_b(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e,
				box.field_72334_f);
		field_70123_F = odx != dx || odz != dz;
		field_70124_G = ody != dy;
		field_70122_E = ody != dy && ody < 0.0D;
		if (odx != dx)
			field_70159_w = 0.0D;
		if (ody != dy)
			field_70181_x = 0.0D;
		if (odz != dz)
			field_70179_y = 0.0D;
		func_70064_a(dy, field_70122_E);
	}

	/** How far {@code box} may move by d along the axis before it enters {@code b}. */
	private static double clip(AxisAlignedBB b, AxisAlignedBB box, double d, int axis) {
		double[] bmin = { b.field_72340_a, b.field_72338_b, b.field_72339_c }, bmax = { b.field_72336_d, b.field_72337_e, b.field_72334_f };
		double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c }, max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
		for (int a = 0; a < 3; a++)
			if (a != axis && (bmax[a] <= min[a] || bmin[a] >= max[a]))
				return d;
		if (d > 0 && bmin[axis] >= max[axis])
			return Math.min(d, bmin[axis] - max[axis]);
		if (d < 0 && bmax[axis] <= min[axis])
			return Math.max(d, bmax[axis] - min[axis]);
		return d;
	}

	protected void func_70064_a(double dy, boolean onGround) {
		if (onGround) {
			if (field_70143_R > 0.0F)
				func_70069_a(field_70143_R);
			field_70143_R = 0.0F;
		} else if (dy < 0.0D) {
			field_70143_R -= dy;
		}
	}

	/**
	 * Does nothing in this stub, unlike Minecraft, which passes the fall on to the rider.
	 */
	protected void func_70069_a(float distance) {
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Empty in this stub, unlike Minecraft, which flags the velocity as changed.
	 */
	public void func_70018_K() {
	}

	/**
	 * Always false here, unlike Minecraft, which returns the entity's saved invulnerable flag.
	 */
	public boolean func_85032_ar() {
		return false;
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_70104_M() {
		return false;
	}

	public boolean func_70028_i(Entity other) {
		return this == other;
	}

	public float func_70047_e() {
		return 0.0F;
	}

	public double func_70033_W() {
		return field_70129_M;
	}

	public double func_70042_X() {
		return field_70131_O * 0.75D;
	}

	public Vec3 func_70040_Z() {
		// Null in this stub, unlike Minecraft, which builds a unit vector from yaw and pitch.
		return null;
	}

	public float func_70032_d(Entity e) {
		return (float) Math.sqrt(func_70068_e(e));
	}

	public double func_70068_e(Entity e) {
		return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public void func_70016_h(double x, double y, double z) {
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	/** Starts riding {@code e} (again, when already riding it), or gets off when e is null. */
	public void func_70078_a(Entity e) {
		if (e == null) {
			if (field_70154_o != null)
				field_70154_o.field_70153_n = null;
			field_70154_o = null;
			return;
		}
		if (field_70154_o != null)
			field_70154_o.field_70153_n = null;
		if (e.field_70153_n != null)
			e.field_70153_n.field_70154_o = null;
		field_70154_o = e;
		e.field_70153_n = this;
		func_70107_b(e.field_70165_t, e.field_70163_u + e.func_70042_X() + func_70033_W(), e.field_70161_v);
	}

	protected boolean getFlag(int flag) {
		return (field_70180_af.func_75683_a(0) & 1 << flag) != 0;
	}

	protected void setFlag(int flag, boolean on) {
		byte b = field_70180_af.func_75683_a(0);
		field_70180_af.func_75692_b(0, Byte.valueOf((byte) (on ? b | 1 << flag : b & ~(1 << flag))));
	}

	public boolean func_70027_ad() {
		return fire > 0 || getFlag(0);
	}

	public boolean func_70093_af() {
		return getFlag(1);
	}

	public void func_70095_a(boolean on) {
		setFlag(1, on);
	}

	public boolean func_70051_ag() {
		return getFlag(3);
	}

	public void func_70031_b(boolean on) {
		setFlag(3, on);
	}

	public boolean func_82150_aj() {
		return getFlag(5);
	}

	public void func_82142_c(boolean on) {
		setFlag(5, on);
	}

	public void func_70077_a(EntityLightningBolt bolt) {
		func_70097_a(DamageSource.field_76372_a, 5.0F);
		func_70015_d(8);
	}

	public void func_70100_b_(EntityPlayer player) {
	}

	public AxisAlignedBB func_70114_g(Entity other) {
		return null;
	}

	public AxisAlignedBB func_70046_E() {
		return null;
	}

	public void func_70015_d(int seconds) {
		if (fire < seconds * 20)
			fire = seconds * 20;
	}

	public void func_70066_B() {
		fire = 0;
	}

	public boolean func_70045_F() {
		return field_70178_ae;
	}

	protected void func_70044_A() {
		if (!field_70178_ae) {
			func_70097_a(DamageSource.field_76372_a, 4.0F);
			func_70015_d(15);
		}
	}

	/**
	 * Only water counts here, unlike Minecraft, where rain falling on the entity also makes it
	 * wet.
	 */
	public boolean func_70026_G() {
		return field_70171_ac;
	}

	public boolean func_70058_J() {
		return inMaterial(Material.field_76256_h);
	}

	public boolean func_70090_H() {
		return field_70171_ac;
	}

	/** True when a block of {@code m} overlaps the bounding box (shrunk a little vertically). */
	private boolean inMaterial(Material m) {
		AxisAlignedBB b = field_70121_D;
		for (int x = MathHelper.func_76128_c(b.field_72340_a); x <= MathHelper.func_76128_c(b.field_72336_d); x++)
			for (int y = MathHelper.func_76128_c(b.field_72338_b + 0.4D); y <= MathHelper.func_76128_c(b.field_72337_e - 0.4D); y++)
				for (int z = MathHelper.func_76128_c(b.field_72339_c); z <= MathHelper.func_76128_c(b.field_72334_f); z++)
					if (field_70170_p.func_72803_f(x, y, z) == m)
						return true;
		return false;
	}

	public void func_70110_aj() {
		field_70143_R = 0.0F;
	}

	public String func_70023_ak() {
		String name = EntityList.func_75621_b(this);
		return name == null ? "generic" : name;
	}

	public EntityItem func_70025_b(int id, int count) {
		return func_70099_a(new ItemStack(id, count, 0), 0.0F);
	}

	public EntityItem func_70099_a(ItemStack stack, float yOffset) {
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, stack);
		item.field_70293_c = 10;
		field_70170_p.func_72838_d(item);
		return item;
	}

	public ItemStack[] func_70035_c() {
		return null;
	}

	public void func_70062_b(int slot, ItemStack stack) {
	}

	/**
	 * Plays nothing, unlike Minecraft, which plays the sound in the world at the entity.
	 */
	public void func_85030_a(String sound, float volume, float pitch) {
	}

	public boolean func_70112_a(double distance) {
		return true;
	}

	/**
	 * This method and the next give fixed values, unlike Minecraft, which reads the world's light
	 * at the entity.
	 */
	public float func_70013_c(float partialTicks) {
		return 1.0F;
	}

	public int func_70070_b(float partialTicks) {
		return 15728880;
	}

	/**
	 * Only sets a flag that nothing here reads, unlike Minecraft, whose tick uses it to count
	 * toward changing dimension.
	 */
	public void func_70063_aa() {
		inPortal = true;
	}

	/** Leaves this world for dimension {@code dim}, keeping its position, as a copy of itself. */
	public void func_71027_c(int dim) {
		World target = DimensionManager.getWorld(dim);
		if (target == null || target == field_70170_p || field_70128_L)
			return;
		// Moves this same object into the other world with no portal search, unlike Minecraft,
		// which spawns a new copy there through a teleporter and marks this one dead.
		field_70170_p.func_72900_e(this);
		field_70128_L = false;
		field_70170_p = target;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		target.func_72838_d(this);
	}

	public void func_70109_d(NBTTagCompound tag) {
		NBTTagList pos = new NBTTagList();
		pos.func_74742_a(new NBTTagDouble(null, field_70165_t));
		pos.func_74742_a(new NBTTagDouble(null, field_70163_u));
		pos.func_74742_a(new NBTTagDouble(null, field_70161_v));
		tag.func_74782_a("Pos", pos);
		NBTTagList motion = new NBTTagList();
		motion.func_74742_a(new NBTTagDouble(null, field_70159_w));
		motion.func_74742_a(new NBTTagDouble(null, field_70181_x));
		motion.func_74742_a(new NBTTagDouble(null, field_70179_y));
		tag.func_74782_a("Motion", motion);
		NBTTagList rotation = new NBTTagList();
		rotation.func_74742_a(new NBTTagFloat(null, field_70177_z));
		rotation.func_74742_a(new NBTTagFloat(null, field_70125_A));
		tag.func_74782_a("Rotation", rotation);
		// Writes fewer tags than Minecraft, which also saves air, dimension, invulnerability,
		// portal cooldown and UUID; reading back skips them as well.
		tag.func_74776_a("FallDistance", field_70143_R);
		tag.func_74777_a("Fire", (short) fire);
		tag.func_74757_a("OnGround", field_70122_E);
		func_70014_b(tag);
	}

	public boolean func_70039_c(NBTTagCompound tag) {
		String id = EntityList.func_75621_b(this);
		if (field_70128_L || id == null)
			return false;
		tag.func_74778_a("id", id);
		func_70109_d(tag);
		return true;
	}

	public void func_70020_e(NBTTagCompound tag) {
		NBTTagList pos = tag.func_74761_m("Pos");
		NBTTagList motion = tag.func_74761_m("Motion");
		NBTTagList rotation = tag.func_74761_m("Rotation");
		field_70159_w = ((NBTTagDouble) motion.func_74743_b(0)).field_74755_a;
		field_70181_x = ((NBTTagDouble) motion.func_74743_b(1)).field_74755_a;
		field_70179_y = ((NBTTagDouble) motion.func_74743_b(2)).field_74755_a;
		func_70080_a(((NBTTagDouble) pos.func_74743_b(0)).field_74755_a, ((NBTTagDouble) pos.func_74743_b(1)).field_74755_a,
				((NBTTagDouble) pos.func_74743_b(2)).field_74755_a, ((NBTTagFloat) rotation.func_74743_b(0)).field_74750_a,
				((NBTTagFloat) rotation.func_74743_b(1)).field_74750_a);
		field_70143_R = tag.func_74760_g("FallDistance");
		fire = tag.func_74765_d("Fire");
		field_70122_E = tag.func_74767_n("OnGround");
		func_70037_a(tag);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Entity && ((Entity) o).field_70157_k == field_70157_k;
	}

	@Override
	public int hashCode() {
		return field_70157_k;
	}
}
