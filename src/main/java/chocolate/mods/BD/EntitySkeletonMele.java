package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.aar;
import unnamed.bq;
import unnamed.jh;
import unnamed.lh;
import unnamed.mf;
import unnamed.qx;
import unnamed.qz;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntitySkeletonMele extends EntityHuman
{

	boolean minecart = true;

	public EntitySkeletonMele(yc par1World) {
		super(par1World);
	}

	public EntitySkeletonMele(yc par1World, int level) {
		super(par1World, level);
	}

	public EntitySkeletonMele(yc par1World, int level, int race) {
		super(par1World, level, race);
	}

	@Override
	protected void configRaze() {
		renderEars = false;

		sneak = false;

		this.attackStrength = 2;
		attackSpeed = 25;
		bd = 5 + lvl;
		baseMoveSpeed = 0.25F;
		canMount = true;
		this.aJ = "skeleton";
		aG = "/mob/skeleton.png";
		rivalHumans = new String[] { "walker", "goblin", "dwarf" };
	}

	@Override
	public int aT() {
		return 15;
	}

	@Override
	public void a(lh par1DamageSource) {
		super.a(par1DamageSource);

		// The distance check compares squared horizontal distance, so 2500 means 50 blocks between
		// the player and this skeleton.
		if (par1DamageSource.f() instanceof qz) {
			if (par1DamageSource.g() instanceof qx) {
				qx player = (qx) par1DamageSource.g();
				double dx = player.t - this.t;
				double dz = player.v - this.v;
				double dist = dx * dx + dz * dz;
				if (dist >= 2500) {
					player.a(jh.v);
				}
			}
		}
	}

	@Override
	public void c() {
		super.c();
	}

	/**
	 * Returns the sound this mob makes while it's alive.
	 */
	protected String aY() {
		return "mob.skeleton.say";
	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	protected String aZ() {
		return "mob.skeleton.hurt";
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	protected String ba() {
		return "mob.skeleton.death";
	}

	@Override
	protected void a(boolean par1, int par2) {
		// Rolls 0 to 1+par2 items, so par2 of 3 gives up to 4 drops before the inherited drops
		// run.
		int j = this.aa.nextInt(2 + par2);
		int k;

		for (k = 0; k < j; ++k) {
			this.b(up.aX.cj, 1);
		}

		super.a(par1, par2);
	}

	/**
	 * Returns the item ID for the item the mob drops on death.
	 */
	protected int bb() {
		return up.aX.cj;
	}

	/**
	 * Returns the EnumCreatureAttribute instance of this entity type.
	 */
	@Override
	public mf bC() {
		return mf.b;
	}
	
	@Override
	public ur getSecondHandItem() {
		return new ur(BetterDungeons.egg, 1, 4);
	}
	
	@Override
	public void bG() {
		super.bG();
		
		// The cast to Object lets the instanceof test compile against the world's field type; only
		// that provider type turns the skeleton into type 1.
		if ((Object) p.u instanceof aar) {
			this.setSkeletonType(1);
		}		
	}

	@Override
	protected void a() {
		super.a();
		/** Watchable variable to save register */
		this.ag.a(14, new Byte((byte) 0));
	}

	/**
	 * Returns the skeleton type that defines if this skeleton is a wither
	 * skeleton or not.
	 */
	public int getSkeletonType() {
		return this.ag.a(14);
	}

	/**
	 * Sets the skeleton type.
	 */
	public void setSkeletonType(int par1) {
		// Type 1 is the only value with special stats; any other value falls back to the normal
		// 0.6 by 1.8 size.
		this.ag.b(14, new Byte((byte) par1));
		this.af = par1 == 1;

		if (par1 == 1) {
			this.attackStrength = 6;
			// Type 1 scales the box by 1.2, matching getSizeModifier.
			this.a(0.72F, 2.34F);
		} else {
			this.a(0.6F, 1.8F);
		}
	}
	
	@Override
	public float getSizeModifier() {
		return this.getSkeletonType() == 1 ? 1.2F : 1;
	}
	
    @Override
    @SideOnly(Side.CLIENT)
    public String O() {
        return this.getSkeletonType() == 1 ? "/mob/skeleton_wither.png" : super.O();
    }

	@Override
	public void a(bq par1nbtTagCompound) {
		super.a(par1nbtTagCompound);

		// The key is only read when present, so older saves keep the default type 0 and size.
		if (par1nbtTagCompound.b("SkeletonType")) {
			byte b0 = par1nbtTagCompound.c("SkeletonType");
			this.setSkeletonType(b0);
		}
	}

	@Override
	public void b(bq par1nbtTagCompound) {
		super.b(par1nbtTagCompound);
		par1nbtTagCompound.a("SkeletonType", (byte) this.getSkeletonType());
	}
	
}
