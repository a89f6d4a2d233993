// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.Vec3;

/** Now and then walks to a random spot up to 10 blocks away. */
public class EntityAIWander extends EntityAIBase {
	protected final EntityCreature entity;
	private final double speed;
	private double x, y, z;

	public EntityAIWander(EntityCreature entity, double speed) {
		this.entity = entity;
		this.speed = speed;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		// The host's task also gives up once the mob's age reaches 100.
		if (entity.func_70681_au().nextInt(120) != 0)
			return false;
		return walkTo(RandomPositionGenerator.func_75463_a(entity, 10, 7));
	}

	/** Takes {@code v} as the spot to walk to; false when there is none. */
	protected boolean walkTo(Vec3 v) {
		if (v == null)
			return false;
		x = v.field_72450_a;
		y = v.field_72448_b;
		z = v.field_72449_c;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return !entity.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		entity.func_70661_as().func_75492_a(x, y, z, speed);
	}
}
