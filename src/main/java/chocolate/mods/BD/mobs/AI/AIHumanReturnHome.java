/*
 * Walks an EntityHuman back to func_110172_bL() when it has no living func_70638_az() target, no
 * getOwner(), and func_110173_bK() is false. Each update calls tryMoveToXYZ. That method paths
 * straight there when it can and otherwise steers via a random intermediate point kept in
 * position. Paths are set on the ridden entity's navigator when field_70154_o is an EntityLiving
 * that has one.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.Vec3;

public class AIHumanReturnHome extends EntityAIBase {

	EntityHuman owner;
	PositionHelper position;

	public AIHumanReturnHome(EntityHuman owner) {
		this.owner = owner;
	}

	public boolean func_75250_a() {
		if (owner.func_70638_az() != null && owner.func_70638_az().func_70089_S()) {
			return false;
		} else if (owner.getOwner() != null) {
			return false;
		} else {
			return !owner.func_110173_bK();
		}
	}

	@Override
	public void func_75249_e() {
		owner.field_70181_x += 1.0;
	}

	@Override
	public void func_75251_c() {
		owner.func_70661_as().func_75499_g();
		super.func_75251_c();
	}

	@Override
	public void func_75246_d() {
		tryMoveToXYZ(owner.func_110172_bL().field_71574_a,
				owner.func_110172_bL().field_71572_b, owner.func_110172_bL().field_71573_c);
		super.func_75246_d();
	}

	/**
	 * Returns false when no random point is found, or when the stored point cannot be pathed to,
	 * which also discards that point.
	 */
	public boolean tryMoveToXYZ(double x, double y, double z) {
		if (this.getNavigator().func_75492_a(x, y, z, 1.0F)) {
			position = null;
			return true;
		} else {
			// No direct path: head for an intermediate random point towards the target
			if (position == null) {
				Vec3 direction = Vec3.func_72443_a(x, y, z);
				Vec3 vec3 = RandomPositionGenerator.func_75464_a(
								owner, 10,	4, direction);
				if (vec3 == null) {
					return false;
				} else {
					// Choosing a point returns true without setting a path; movement toward it
					// starts on the next update.
					this.position = new PositionHelper(vec3.field_72450_a, vec3.field_72448_b,
							vec3.field_72449_c, 0f);
					return true;
				}
			}
			// Within 18 of the point by func_70092_e, the point is dropped and a direct path is
			// tried again.
			if (owner.func_70092_e(position.x, position.y, position.z) < 18) {
				this.position = null;
				return this.getNavigator().func_75492_a(x, y, z, 1.0F);
			} else if (this.getNavigator().func_75492_a(position.x,
					position.y, position.z, 1.0F)) {
				return true;
			} else {
				this.position = null;
				return false;
			}
		}
	}

	public PathNavigate getNavigator() {
		if (owner.field_70154_o != null
				&& owner.field_70154_o instanceof EntityLiving
				&& ((EntityLiving) owner.field_70154_o).func_70661_as() != null) {
			return ((EntityLiving) owner.field_70154_o).func_70661_as();
		} else {
			return owner.func_70661_as();
		}
	}

}
