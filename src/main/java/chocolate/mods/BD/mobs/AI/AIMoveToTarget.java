/*
 * Makes theEntity walk toward the entity held in field_71439_g of ModLoader's Minecraft instance
 * once that entity is within field_48331_g of it. func_75250_a fetches the target, checks the
 * range and stores the target's position. func_75249_e then passes that position and moveSpeed to
 * func_75492_a on theEntity's func_70661_as object, so it depends on func_75250_a having run
 * first. func_75253_b keeps the task going while the target stays in range, and func_75251_c
 * clears the target.
 */
package chocolate.mods.BD.mobs.AI;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.src.ModLoader;

public class AIMoveToTarget extends EntityAIBase {

	private EntityCreature theEntity;
	private Entity targetEntity;
	private double movePosX;
	private double movePosY;
	private double movePosZ;
	private float moveSpeed;
	private float field_48331_g;

	public AIMoveToTarget(EntityCreature entity, float speed, float distance) {
		theEntity = entity;
		moveSpeed = speed;
		// The range checks compare func_70068_e against the square of this value, so a distance of
		// 16 gives a limit of 256.
		field_48331_g = distance;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		// The target is fetched again on every call. func_75253_b reads targetEntity without a
		// null check, so it relies on this method having stored a non-null value and on
		// func_75251_c not having run since.
		targetEntity = ModLoader.getMinecraftInstance().field_71439_g;

		if (targetEntity == null) {
			return false;
		} else if (targetEntity.func_70068_e(theEntity) > field_48331_g * field_48331_g) {
			return false;
		} else {
			// The position is captured once here and is not updated afterwards, so func_75249_e
			// moves toward where the target stood at this check.
			movePosX = targetEntity.field_70165_t;
			movePosY = targetEntity.field_70163_u;
			movePosZ = targetEntity.field_70161_v;
			return true;
		}
	}

	@Override
	public boolean func_75253_b() {
		return !theEntity.func_70661_as().func_75500_f() && targetEntity.func_70089_S()
				&& targetEntity.func_70068_e(theEntity) < field_48331_g * field_48331_g;
	}

	@Override
	public void func_75251_c() {
		targetEntity = null;
	}

	public void func_75249_e() {
		theEntity.func_70661_as().func_75492_a(movePosX, movePosY, movePosZ, moveSpeed);
	}
}
