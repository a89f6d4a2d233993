/*
 * Carries out an EntityHuman's standing orders, chosen by its AIMode. In WARD and HOLD it returns
 * to standingPosition and faces its rotY, in PATH it walks the path array back and forth, and in
 * SIT it stops moving and stays seated. currentMode holds the mode in which the task last stopped;
 * when AIMode differs, func_75250_a calls func_75251_c to adopt the new mode and returns false.
 * All movement goes through getNavigator, which prefers a living mount's navigator.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class AIControlled extends EntityAIBase {

	EntityHuman owner;
	int currentMode = 0;
	boolean pathDirection = false;
	int currentPathPoint = -1;

	PositionHelper position;

	public AIControlled(EntityHuman owner) {
		this.owner = owner;
		this.func_75248_a(3);
	}

	/**
	 * A target is cleared first if it is the owner itself, fails func_70089_S, is its getOwner, or
	 * lies beyond 4000 by func_70068_e. WARD and PATH then run only with no target, while HOLD and
	 * SIT run regardless.
	 */
	public boolean func_75250_a() {
		if (owner.func_70638_az() != null && (owner.func_70638_az() == owner
				|| !owner.func_70638_az().func_70089_S() || owner.func_70638_az() == owner.getOwner()
				|| owner.func_70068_e(owner.func_70638_az()) > 4000.0)) {
			owner.func_70624_b(null);
		}
		if (currentMode != owner.AIMode) {
			func_75251_c();
			return false;
		}
		if (owner.AIMode == EnumAiState.WARD.id || owner.AIMode == EnumAiState.PATH.id) {
			if (owner.func_70638_az() == null){
				return true;				
			}else
				return false;
		}
		if (owner.AIMode == EnumAiState.HOLD.id) {
			return true;
		}
		if (owner.AIMode == EnumAiState.SIT.id) {
			return true;
		}
		return false;
	}

	@Override
	public void func_75249_e() {
		if (owner.AIMode == EnumAiState.SIT.id) {
			owner.setSitting(true);
			owner.setStanding(true);
		}
		if (owner.AIMode == EnumAiState.WARD.id || owner.AIMode == EnumAiState.HOLD.id
				|| owner.AIMode == EnumAiState.PATH.id) {
			owner.setStanding(true);
		}
	}

	@Override
	public void func_75251_c() {
		this.currentMode = owner.AIMode;
		owner.setSitting(false);
		super.func_75251_c();
	}

	@Override
	public void func_75246_d() {

		if (owner.AIMode == EnumAiState.WARD.id || owner.AIMode == EnumAiState.HOLD.id) {
			if (owner.standingPosition != null) {
				PositionHelper p = owner.standingPosition;
				double dist = owner.func_70092_e(p.x, p.y, p.z);
				// The owner walks back when it is more than 2 away or when func_75488_a still
				// returns a path to the spot. Only otherwise does it take the stored heading.
				if (dist > 2 || this.getNavigator().func_75488_a(p.x, p.y, p.z) != null) {
					tryMoveToXYZ(p.x, p.y, p.z);
				} else {
					owner.field_70177_z = p.rotY;
				}
			}

		} else if (owner.AIMode == EnumAiState.PATH.id) {
			if (owner.path != null) {
				if (currentPathPoint == -1) {
					setNearestPathPoint();
				}else if(currentPathPoint < owner.path.length){
					int x = MathHelper.func_76128_c(owner.field_70165_t);
					int y = MathHelper.func_76128_c(owner.field_70163_u);
					int z = MathHelper.func_76128_c(owner.field_70161_v);
					x = (int) (x - owner.path[currentPathPoint].x);
					y = (int) (y - owner.path[currentPathPoint].y);
					z = (int) (z - owner.path[currentPathPoint].z);
					// Squared block distance to the current point. A mount's doubled height and
					// width are subtracted, so a mounted owner counts as arrived from farther
					// away. Below 4 it advances, and an unreachable point is skipped as well.
					double dist = x * x + y * y + z * z;
					if(owner.field_70154_o != null){
						dist -= owner.field_70154_o.field_70131_O * 2 + owner.field_70154_o.field_70130_N * 2; 
					}
					if (dist < 4) {
						nextPathPoint();
					} else {
						if (this.getNavigator().func_75488_a(owner.path[currentPathPoint].x, owner.path[currentPathPoint].y,
								owner.path[currentPathPoint].z) != null) {
							tryMoveToXYZ(owner.path[currentPathPoint].x, owner.path[currentPathPoint].y,
									owner.path[currentPathPoint].z);
						} else {
							nextPathPoint();
						}
					}
				}
			}
		} else if (owner.AIMode == EnumAiState.SIT.id) {
			owner.func_70784_b(null);
			this.getNavigator().func_75484_a(null, 0);
			if (!owner.isSitting())
				owner.setSitting(true);
		}
		super.func_75246_d();
	}

	/**
	 * A direct path clears any detour. After the first failure it stores a random position heading
	 * toward the target and returns true without moving. Later calls head for that detour, retry
	 * the target once within 18 of it, and drop the detour if it cannot be reached.
	 */
	public boolean tryMoveToXYZ(double x, double y, double z) {
		if (this.getNavigator().func_75492_a(x, y, z, 1)) {
			position = null;
			return true;
		}
		if (position == null) {
			Vec3 direction = Vec3.func_72443_a(x, y, z);
			Vec3 point = RandomPositionGenerator.func_75464_a(owner, 10, 4, direction);
			if (point == null) {
				return false;
			} else {
				position = new PositionHelper(point.field_72450_a, point.field_72448_b, point.field_72449_c, 0);
				return true;
			}
		}

		if ((double) owner.func_70092_e(position.x, position.y, position.z) < (double) 18.0F) {
			position = null;
			return this.getNavigator().func_75492_a(x, y, z, 1);
		}

		if (this.getNavigator().func_75492_a(position.x, position.y, position.z, 1)) {
			return true;
		}
		position = null;
		return false;
	}
	
	public PathNavigate getNavigator(){
		if(owner.field_70154_o != null && owner.field_70154_o instanceof EntityLiving && (((EntityLiving)owner.field_70154_o).func_70661_as() != null))
			return ((EntityLiving)owner.field_70154_o).func_70661_as();
		else
			return owner.func_70661_as();
	}

	/**
	 * Ping-pongs along the path; e.g. with length 3: 0, 1, 2, then at 2 it reverses to 1, then 0,
	 * and at 0 it turns forward to 1.
	 */
	public void nextPathPoint() {
		if (currentPathPoint >= owner.path.length - 1) {
			pathDirection = false;
			currentPathPoint = owner.path.length - 1;
		}
		if (currentPathPoint == 0) {
			pathDirection = true;
			currentPathPoint++;
		} else {
			if (pathDirection)
				currentPathPoint++;
			else
				currentPathPoint--;
		}
	}

	/**
	 * Picks the closest point under a squared distance of 4000. If none is that close,
	 * currentPathPoint stays -1 and the search runs again on the next update.
	 */
	public void setNearestPathPoint() {
		int closestPoint = -1;
		double minDistance = 4000.0;
		for (int i = 0; i < owner.path.length; i++) {
			int x = MathHelper.func_76128_c(owner.field_70165_t);
			int y = MathHelper.func_76128_c(owner.field_70163_u);
			int z = MathHelper.func_76128_c(owner.field_70161_v);
			x = (int) (x - owner.path[i].x);
			y = (int) (y - owner.path[i].y);
			z = (int) (z - owner.path[i].z);
			double dist = x * x + y * y + z * z;
			if (dist < minDistance) {
				closestPoint = i;
				minDistance = dist;
			}
		}
		currentPathPoint = closestPoint;
	}

}
