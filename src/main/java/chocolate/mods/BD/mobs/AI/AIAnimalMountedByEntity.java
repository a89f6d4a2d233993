/*
 * Steers a host mob that carries an EntityHuman rider. Each update turns the host at most 5
 * degrees toward the rider's field_70759_as, works out a speed, probes the block ahead and passes
 * that speed to func_70612_e. Speed is kept in field_82639_c and grows by acceleration, which
 * updateAIAttacking sets from the angle to the rider's func_70638_az target. func_82634_f decides
 * the attack stance and whether the task runs, and func_82632_g starts a bonus burst.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHalfSlab;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIControlledByPlayer;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.MathHelper;

public class AIAnimalMountedByEntity extends EntityAIControlledByPlayer {
	private EntityLiving entityHost;
	/**
	 * Speed cap taken from the constructor; field_82639_c is clamped to at most this on every
	 * update.
	 */
	private final float field_82638_b;
	private float field_82639_c = 0.0F;
	/**
	 * Burst counter and its random limit: while field_82636_d is set and the counter is below the
	 * limit, each update adds 0.2 to the speed.
	 */
	private int field_82637_e = 0;
	private int field_82635_f = 0;
	private boolean field_82636_d = false;

	boolean inAttackStance;
	float moveSpeed = 0;
	/**
	 * Added to field_82639_c on every update; it keeps its last value when updateAIAttacking finds
	 * no target.
	 */
	float acceleration = 0.02f;

	public AIAnimalMountedByEntity(EntityLiving entity, float maxSpeed) {
		super(entity, maxSpeed);
		this.entityHost = entity;
		this.field_82638_b = maxSpeed;
	}

	/**
	 * Runs only while the rider slot holds an EntityHuman and func_70089_S is true. The rest is
	 * decided by func_82634_f, which also updates inAttackStance.
	 */
	public boolean func_75250_a() {
		if (!(entityHost.field_70153_n instanceof EntityHuman)) {
			return false;
		}
		if (entityHost.func_70089_S()) {
			return func_82634_f();
		}
		return false;
	}

	/**
	 * Clears the burst flag and the built-up speed, so the next run starts again from the 0.01
	 * floor.
	 */
	public void func_75251_c() {
		field_82636_d = false;
		this.field_82639_c = 0.0F;
	}

	public void func_75246_d() {
		EntityHuman rider = (EntityHuman) entityHost.field_70153_n;
		EntityCreature creature = (EntityCreature) entityHost;
		// The heading difference is clamped to ±5, so a 30-degree gap turns the host 5 degrees now
		// and the rest over later calls.
		float rotVariation = MathHelper.func_76142_g(rider.field_70759_as - this.entityHost.field_70177_z);
		float minVariation = 5.0f;
		if (rotVariation > minVariation) {
			rotVariation = minVariation;
		}

		if (rotVariation < -minVariation) {
			rotVariation = -minVariation;
		}

		this.entityHost.field_70177_z = MathHelper.func_76142_g(this.entityHost.field_70177_z + rotVariation);
		rider.field_70177_z = this.entityHost.field_70177_z;

		if (this.inAttackStance) {
			updateAIAttacking();
		} else if (rider.func_70661_as().func_75505_d() != null) {
			int x = rider.func_70661_as().func_75505_d().func_75870_c().field_75839_a;
			int y = rider.func_70661_as().func_75505_d().func_75870_c().field_75837_b;
			int z = rider.func_70661_as().func_75505_d().func_75870_c().field_75838_c;
			creature.func_70661_as().func_75492_a(x, y, z, 1);
			acceleration = 0;
		} else {
			acceleration = 0;
		}

		field_82639_c += acceleration;
		// Clamped into [0.01, field_82638_b]; e.g. with a cap of 0.3, 0.29 + 0.015 gives 0.3, and
		// 0.005 - 0.005 gives 0.01.
		field_82639_c = Math.max(field_82639_c, 0.01f);
		field_82639_c = Math.min(field_82639_c, field_82638_b);
		float finalSpeed = field_82639_c;

		if (field_82636_d && field_82637_e < field_82635_f) {
			++field_82637_e;
			finalSpeed += 0.2F;
		}

		int startX = MathHelper.func_76128_c(entityHost.field_70165_t);
		int startY = MathHelper.func_76128_c(entityHost.field_70163_u);
		int startZ = MathHelper.func_76128_c(entityHost.field_70161_v);
		float currentSpeedTemp = finalSpeed;
		float despX = MathHelper.func_76126_a(creature.field_70177_z * (float) Math.PI / 180.0F);
		float despZ = MathHelper.func_76134_b(creature.field_70177_z * (float) Math.PI / 180.0F);
		// For speeds up to 1 this is func_70689_ay times speed, so the probe length is speed
		// squared times func_70689_ay; e.g. 0.3 and 0.5 give 0.045.
		float speedScale = creature.func_70689_ay() * currentSpeedTemp / Math.max(currentSpeedTemp, (float) 1);
		currentSpeedTemp *= speedScale;
		despX = -(currentSpeedTemp * despX);
		despZ = currentSpeedTemp * despZ;
		
		// Only the larger axis of the step is kept. It is pushed out by half of field_70130_N, so
		// the probe lands just past the host's edge.
		if (MathHelper.func_76135_e(despX) > MathHelper.func_76135_e(despZ)) {
			if (despX < 0.0D) {
				despX -= entityHost.field_70130_N / 2;
			}

			if (despX > 0.0D) {
				despX += entityHost.field_70130_N / 2;
			}

			despZ = 0.0F;
		} else {
			despX = 0.0F;

			if (despZ < 0.0D) {
				despZ -= entityHost.field_70130_N / 2;
			}

			if (despZ > 0.0D) {
				despZ += entityHost.field_70130_N / 2;
			}
		}

		int xNext = MathHelper.func_76128_c(entityHost.field_70165_t + despX);
		int zNext = MathHelper.func_76128_c(entityHost.field_70161_v + despZ);
		PathPoint pathpoint = new PathPoint(MathHelper.func_76141_d(entityHost.field_70130_N + 1.0f),
				MathHelper.func_76141_d(entityHost.field_70131_O + rider.field_70131_O + 1.0f),
				MathHelper.func_76141_d(entityHost.field_70130_N + 1.0f));

		if (startX != xNext || startZ != zNext) {
			int blockID = entityHost.field_70170_p.func_72798_a(startX, startY, startZ);
			int nextBlockID = entityHost.field_70170_p.func_72798_a(startX, startY - 1, startZ);
			// A half block at the host's block, or an empty block above one, counts as blocked. A
			// half block is one with func_71857_b of 10 or a BlockHalfSlab.
			boolean blocked = isBlockHalf(blockID) || Block.field_71973_m[blockID] == null && isBlockHalf(nextBlockID);

			// func_75660_a is called only when PathFinder returns 0 for the next column at foot
			// level and 1 for the cells above both the host and the next column.
			if (!blocked
					&& PathFinder.func_82565_a(entityHost, xNext, startY, zNext, pathpoint, false, false, true) == 0
					&& PathFinder.func_82565_a(entityHost, startX, startY + 1, startZ, pathpoint, false, false, true) == 1
					&& PathFinder.func_82565_a(entityHost, xNext, startY + 1, zNext, pathpoint, false, false, true) == 1) {
				creature.func_70683_ar().func_75660_a();
			}
		}

		entityHost.func_70612_e(0.0F, finalSpeed);
	}

	public void updateAIAttacking() {
		EntityHuman rider = (EntityHuman) entityHost.field_70153_n;
		if (rider.func_70638_az() != null) {
			EntityLivingBase target = rider.func_70638_az();
			double rotDiff = (double) Math.abs(BDHelper.getAngleBetweenEntities(entityHost, target));
			// If the gap between the target angle and the absolute wrapped yaw is above 20, the
			// host slows by 0.005 per update. Otherwise it speeds up by 0.015, and because
			// func_82632_g runs on every aligned update, the burst counter is reset each time.
			double rot = rotDiff - (double) Math.abs(MathHelper.func_76138_g(this.entityHost.field_70177_z));
			rot = Math.abs(rot);
			if (rot > 20) {
				acceleration = -0.005f;
			} else {
				acceleration = 0.015f;
				func_82632_g();
			}
		}
	}

	/**
	 * With a target the task runs, and the stance is set unless isSuitableTargetAlly accepts the
	 * target. The stance is not cleared on this branch. Without a target, the stance and speed are
	 * reset, and the task runs only if the rider is more than 10 from getOwner.
	 */
	public boolean func_82634_f() {
		EntityHuman rider = (EntityHuman) this.entityHost.field_70153_n;
		if (rider != null) {
			if (rider.func_70638_az() != null) {
				if (!rider.isSuitableTargetAlly(rider.func_70638_az())) {
					inAttackStance = true;
				}
				return true;
			} else {
				inAttackStance = false;
				field_82639_c = 0.0F;
				if (rider.getOwner() != null && rider.func_70032_d(rider.getOwner()) > 10) {
					return true;
				}
			}
		}
		return false;
	}

	public void func_82632_g() {
		field_82636_d = true;
		field_82637_e = 0;
		// The burst length is 140 to 980 updates, since nextInt(841) yields 0 to 840.
		field_82635_f = entityHost.func_70681_au().nextInt(841) + 140;
	}

	private boolean isBlockHalf(int id) {
		return Block.field_71973_m[id] != null &&( Block.field_71973_m[id].func_71857_b() == 10 || Block.field_71973_m[id] instanceof BlockHalfSlab);
	}
}
