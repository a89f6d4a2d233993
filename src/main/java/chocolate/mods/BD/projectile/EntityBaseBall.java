/*
 * A throwable ball whose behaviour is handed off to a ProjectileBase that EnumProjectile picks
 * from the ball's type. The type and level are kept in the entity's watched data slots 10 and 11.
 * getBallData rebuilds the handler whenever it is missing or a ProjectileDummy, and it resizes the
 * hitbox each time it does. Ticks, gravity, impacts, incoming attacks and removal are all passed
 * on to that handler.
 */
package chocolate.mods.BD.projectile;

import cpw.mods.fml.common.registry.IThrowableEntity;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityBaseBall extends EntityThrowable implements IThrowableEntity {

	private ProjectileBase ballData;
	public ItemStack item = null;
	/**
	 * Counts ticks lived and is checked against getMaxLifeTime on each update.
	 */
	int field_70195_i = 0;
	EntityLivingBase shootingEntity;

	public EntityBaseBall(World world) {
		super(world);
	}

	public EntityBaseBall(World world, EntityLivingBase shooter) {
		this(world, shooter, 0);
	}

	/**
	 * The type must be set before the first call to getBallData, or the handler would be built for
	 * type 0.
	 */
	public EntityBaseBall(World world, EntityLivingBase shooter, int type) {
		super(world, shooter);
		shootingEntity = shooter;
		this.setType(type);
		float s = getBallData().getSizeBB();
		this.func_70105_a(s, s);
		playShootSound();
		getBallData().onSpawn();
	}

	/**
	 * The level is set only after the type constructor has already built the handler, so the
	 * handler sees level 0 while it is being built.
	 */
	public EntityBaseBall(World world, EntityLivingBase shooter, int type, int lvl) {
		this(world, shooter, type);
		this.setlvl(lvl);
	}

	public EntityBaseBall(World world, EntityLivingBase shooter, int type, ItemStack item, int lvl) {
		this(world, shooter, type, lvl);
		this.item = item;
	}

	public EntityBaseBall(World world, EntityLivingBase shooter, double x, double y, double z, int type, int lvl) {
		this(world, shooter, type, lvl);
		this.func_70186_c(x, y, z, 1.0F, 1.0F);
	}

	@Override
	protected void func_70088_a() {
		// Slot 10 holds the type and slot 11 holds the level; both start at 0.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
		this.field_70180_af.func_75682_a(11, Byte.valueOf((byte)0));
	}

	public void playShootSound() {
		if (!this.field_70170_p.field_72995_K) {
			getBallData().onSpawn();
		}
	}

	public void setType(int type) {
		// Stored as a byte, so values above 127 wrap around to negative numbers.
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)type));
	}

	public byte getType() {
		return this.field_70180_af.func_75683_a(10);
	}

	public void setlvl(int lvl) {
		this.field_70180_af.func_75692_b(11, Byte.valueOf((byte)lvl));
	}

	public byte getlvl() {
		return this.field_70180_af.func_75683_a(11);
	}

	@SideOnly(Side.CLIENT)
	public boolean func_70112_a(double distance) {
		// The range is the bounding-box value times 256; for example, 0.5 gives a range of 128, so
		// squared distances below 16384 pass.
		double range = this.field_70121_D.func_72320_b() * 4.0D;
		range *= 64.0D;
		return distance < range * range;
	}

	@Override
	public void func_70071_h_() {
		// Long-range balls gain 1% horizontal speed each tick, compounding to about 2.7 times
		// after 100 ticks.
		if (getBallData().longRange()) {
			this.field_70159_w *= 1.01D;
			this.field_70179_y *= 1.01D;
		}
		if (this.func_85052_h() != null && this.func_85052_h().field_70128_L) {
			this.func_70106_y();
		} else {
			// The counter is compared before it is incremented, and the parent update still runs
			// on the tick the ball is marked dead.
			if (field_70195_i++ > getBallData().getMaxLifeTime()) {
				this.func_70106_y();
			}
			super.func_70071_h_();
			getBallData().onUpdateInAir();
		}
	}

	@Override
	protected float func_70185_h() {
		return getBallData().getGravityVelocity();
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		getBallData().onImpact(mop);
	}

	@Override
	public double func_70042_X() {
		return -0.40000001192092893D;
	}

	@Override
	public double func_70033_W() {
		return ballData.getYOffset();
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74774_a("Type", this.getType());
		tag.func_74774_a("lvl", this.getlvl());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		this.setType(tag.func_74771_c("Type"));
		this.setlvl(tag.func_74771_c("lvl"));
		// A ball loaded from saved data is removed at once, so balls do not outlast a reload.
		this.func_70106_y();
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// The handler is told of every attack, but the ball is redirected along the attacker's
		// look vector only if the damage source has an entity and canBounce allows it; the method
		// returns true only in that case.
		getBallData().attackFrom(source, damage);
		this.func_70018_K();
		if (source.func_76346_g() != null && getBallData().canBounce()) {
			Vec3 vec = source.func_76346_g().func_70040_Z();
			if (vec != null) {
				this.field_70159_w = vec.field_72450_a;
				this.field_70181_x = vec.field_72448_b;
				this.field_70179_y = vec.field_72449_c;
			}
			return true;
		}
		return false;
	}

	@Override
	public void func_70106_y() {
		// The handler is notified before the parent removal runs.
		getBallData().setDead();
		super.func_70106_y();
	}

	public int getTextureIndex() {
		return getBallData().getTextureIndex();
	}

	public float getBallSize() {
		return getBallData().getSize();
	}

	public ProjectileBase getBallData() {
		if (ballData == null || ballData instanceof ProjectileDummy) {
			ballData = EnumProjectile.getBallData(this);
			this.func_70105_a(ballData.getSizeBB(), ballData.getSizeBB());
		}
		return ballData;
	}

	public void setInmuneToFire(boolean fire) {
		this.field_70178_ae = fire;
	}

	@Override
	public EntityLivingBase func_85052_h() {
		return shootingEntity;
	}

	@Override
	public void setThrower(Entity entity) {
		// A thrower that is not an EntityLivingBase is ignored, and the previous thrower is kept.
		if (entity instanceof EntityLivingBase) {
			this.shootingEntity = (EntityLivingBase) entity;
		}
	}

	@Override
	public Entity getThrower() {
		return this.func_85052_h();
	}
}
