// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;

/** Walks back towards the home area when outside it. */
public class EntityAIMoveTowardsRestriction extends EntityAIWander {
	public EntityAIMoveTowardsRestriction(EntityCreature entity, double speed) {
		super(entity, speed);
	}

	@Override
	public boolean func_75250_a() {
		if (entity.func_110173_bK())
			return false;
		ChunkCoordinates home = entity.func_110172_bL();
		return walkTo(RandomPositionGenerator.func_75464_a(entity, 16, 7,
				Vec3.func_72443_a(home.field_71574_a, home.field_71572_b, home.field_71573_c)));
	}
}
