// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.passive;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** A peaceful animal that swims, wanders and looks about (the breeding and panic tasks are left out). */
public abstract class EntityAnimal extends EntityCreature implements IAnimals {
	public EntityAnimal(World world) {
		super(world);
		func_70661_as().func_75491_a(true);
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	public float func_70783_a(int x, int y, int z) {
		return field_70170_p.func_72798_a(x, y - 1, z) == Block.field_71980_u.field_71990_ca ? 10.0F : field_70170_p.func_72801_o(x, y, z) - 0.5F;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}
}
