// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Keeps its mob afloat by jumping while in water or lava. */
public class EntityAISwimming extends EntityAIBase {
	private final EntityLiving entity;

	public EntityAISwimming(EntityLiving entity) {
		this.entity = entity;
		func_75248_a(4);
		entity.func_70661_as().func_75495_e(true);
	}

	@Override
	public boolean func_75250_a() {
		return entity.func_70090_H() || entity.func_70058_J();
	}

	@Override
	public void func_75246_d() {
		if (entity.func_70681_au().nextFloat() < 0.8F)
			entity.func_70683_ar().func_75660_a();
	}
}
