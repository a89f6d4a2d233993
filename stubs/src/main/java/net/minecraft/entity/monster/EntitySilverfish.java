// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/** A small pest that goes for the closest player within 8 blocks. */
public class EntitySilverfish extends EntityMob {
	/**
	 * Unlike Minecraft's silverfish, this one never hides in stone or wakes others when hurt.
	 */
	public EntitySilverfish(World world) {
		super(world);
		func_70105_a(0.3F, 0.7F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}

	@Override
	protected Entity func_70782_k() {
		return field_70170_p.func_72890_a(this, 8.0D);
	}

	@Override
	protected void func_70785_a(Entity target, float distance) {
		if (field_70724_aR <= 0 && distance < 1.2F && target.field_70121_D.field_72337_e > field_70121_D.field_72338_b
				&& target.field_70121_D.field_72338_b < field_70121_D.field_72337_e) {
			field_70724_aR = 20;
			func_70652_k(target);
		}
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.ARTHROPOD;
	}
}
