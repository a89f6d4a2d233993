/*
 * Makes an EntityHuman with hasPotion step back and then drink when func_110143_aJ() is low.
 * attackCooldown works as a tick counter. While it is below 90 and a func_70638_az() target
 * exists, the owner faces away and may back up. Above 90 horizontal motion stops on ground and the
 * drinking plays. Above 140 func_70691_i(20) is applied, one potionCount is used, and the counter
 * restarts at 0. Starting stops navigation and sets defending; reset undoes both and zeroes
 * moveForwardHuman.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AIHumanPotion extends EntityAIBase {
	protected World worldObj;
	protected EntityHuman owner;
	protected int attackCooldown;

	public AIHumanPotion(EntityHuman entity) {
		this.owner = entity;
		this.worldObj = entity.field_70170_p;
		this.func_75248_a(3);
	}

	/**
	 * Returns whether the EntityAIBase should begin execution.
	 */
	public boolean func_75250_a() {
		// The threshold is the larger of 10% of func_110138_aP() and 6: a value of 20 gives 6, a
		// value of 100 gives 10.
		return owner.hasPotion
				&& owner.func_110143_aJ() <= Math.max(owner.func_110138_aP() * 0.1, 6);
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void func_75249_e() {
		owner.func_70661_as().func_75499_g();
		attackCooldown = 0;
		owner.setDefending(true);
	}

	/**
	 * Resets the task
	 */
	@Override
	public void func_75251_c() {
		this.owner.func_70661_as().func_75499_g();
		this.owner.setDefending(false);
		this.owner.moveForwardHuman = 0;
	}

	/**
	 * Updates the task
	 */
	@Override
	public void func_75246_d() {
		boolean flag = true;
		int timeTillPotion = 90;
		if (owner.func_70638_az() != null && attackCooldown < timeTillPotion) {
			owner.func_70671_ap().func_75651_a(
					owner.func_70638_az(), 30F, 30F);
			owner.field_70177_z = owner.field_70759_as;
			// The block tested lies 6 units along the heading field_70177_z minus 180 degrees, one
			// and then two levels below the owner's floored Y.
			double ry = Math.toRadians(owner.field_70177_z - 180);
			int x = MathHelper
					.func_76128_c(owner.field_70165_t - Math.sin(ry) * 6);
			int z = MathHelper
					.func_76128_c(owner.field_70161_v + Math.cos(ry) * 6);
			Material mat = owner.field_70170_p.func_72803_f(x,
					MathHelper.func_76128_c(owner.field_70163_u) - 1, z);
			// moveForwardHuman becomes -0.35 only if either block is neither
			// Material.field_76249_a nor field_76256_h; otherwise it keeps its previous value.
			if (mat != Material.field_76249_a && mat != Material.field_76256_h) {
				owner.moveForwardHuman = (float) -0.35;
			} else {
				mat = owner.field_70170_p.func_72803_f(x,
						MathHelper.func_76128_c(owner.field_70163_u) - 2, z);
				if (mat != Material.field_76249_a && mat != Material.field_76256_h) {
					owner.moveForwardHuman = (float) -0.35;
				}
			}
			// A target farther than 200 by func_70068_e, or not seen, jumps the counter to 90. The
			// increment below then makes it 91, so drinking starts on this same update.
			if (owner.func_70068_e(owner.func_70638_az()) > 200
					|| !owner.func_70635_at().func_75522_a(owner.func_70638_az())) {
				attackCooldown = timeTillPotion;
			}
			// While field_70123_F is set, 5 extra per update shortens the backing-up phase.
			if (owner.field_70123_F) {
				attackCooldown += 5;
			}
		}

		this.attackCooldown++;
		if (attackCooldown > timeTillPotion) {
			if (this.owner.field_70122_E) {
				this.owner.field_70159_w = 0;
				this.owner.field_70179_y = 0;
			}
			if (!owner.isDrinkingPotion()) {
				this.owner.setDrinkingPotion(true);
				// Blocking is switched off through toogleBlocking before drinking if the owner is
				// defending.
				if (owner.isDefending()) {
					owner.toogleBlocking();
				}
			}
			owner.func_71038_i();
			// Finishes on the update the counter passes 140, i.e. 50 updates after drinking began.
			// When potionCount reaches 0 hasPotion is cleared, so func_75250_a stops starting the
			// task.
			if (attackCooldown > (timeTillPotion + 50)) {
				owner.field_70170_p.func_72956_a(owner, "random.burp", 0.5F,
						owner.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);
				owner.func_70691_i(20);
				owner.potionCount--;
				if (owner.potionCount <= 0) {
					owner.hasPotion = false;
				}
				owner.setDrinkingPotion(false);
				attackCooldown = 0;
			} else {
				owner.field_70170_p.func_72956_a(owner, "random.drink", 0.5F,
						owner.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);
			}
		}
	}
}
