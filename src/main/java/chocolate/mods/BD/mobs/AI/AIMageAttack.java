/*
 * Replaces the melee update for an EntityMage; the start, continue and reset steps are the ones
 * from AIHumanMeleeAttack. On each update it zeroes moveForwardHuman and looks at the target. When
 * dist is under 100 it may back up. It then calls func_70785_a with the distance.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.boss.EntityMage;

import net.minecraft.block.material.Material;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AIMageAttack extends AIHumanMeleeAttack {
	World worldObj;
	EntityMage attacker;
	PathEntity path;
	
	public AIMageAttack(EntityMage entityHuman, float speed, boolean requireSight) {
		// The requireSight argument is not used; the parent always gets false, so its continue
		// check relies on func_75500_f().
		super(entityHuman, speed, false);
		attackCooldown = 0;
		attacker = entityHuman;
		this.worldObj = entityHuman.field_70170_p;
		this.func_75248_a(3);
	}

	@Override
	public void func_75249_e() {
		super.func_75249_e();
		attackCooldown = 0;
	}
	
	@Override
	public void func_75246_d() {
		attacker.moveForwardHuman = 0;		
		this.attacker.func_70671_ap().func_75651_a(
				entityTarget, 30F, 30F);
		
		double dist = this.attacker.func_70092_e(
				this.entityTarget.field_70165_t, this.entityTarget.field_70121_D.field_72338_b, this.entityTarget.field_70161_v);
		// The effective condition is dist below 100, since the second test is then always true.
		if (dist<100 && dist < 200) {
			attacker.field_70177_z = attacker.field_70759_as;
			double ry = Math.toRadians(attacker.field_70177_z - 180);
			int x = MathHelper
					.func_76128_c(attacker.field_70165_t - Math.sin(ry) * 6);
			int z = MathHelper
					.func_76128_c(attacker.field_70161_v + Math.cos(ry) * 6);
			Material mat = attacker.field_70170_p.func_72803_f(x,
					MathHelper.func_76128_c(attacker.field_70163_u) - 1, z);
			if (mat != Material.field_76249_a && mat != Material.field_76256_h) {
				// The block test matches AIHumanPotion, but the speed here is -0.25.
				attacker.moveForwardHuman = (float) -0.25;
			} else {
				mat = attacker.field_70170_p.func_72803_f(x,
						MathHelper.func_76128_c(attacker.field_70163_u) - 2, z);
				if (mat != Material.field_76249_a && mat != Material.field_76256_h) {
					attacker.moveForwardHuman = (float) -0.25;
				}
			}
		}
		
		// attackCooldown is set to 0 at start and never raised in this class, so func_70785_a runs
		// on every update.
		if (attackCooldown < 1) {
			this.attacker.func_70785_a(this.entityTarget,(float)dist);
		} else {
			attackCooldown--;
		}
	}
}
