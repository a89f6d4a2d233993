// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** A small spider whose bite poisons. */
public class EntityCaveSpider extends EntitySpider {
	public EntityCaveSpider(World world) {
		super(world);
		func_70105_a(0.7F, 0.5F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0D);
	}

	@Override
	public boolean func_70652_k(Entity target) {
		if (!super.func_70652_k(target))
			return false;
		// Always 7 seconds here; Minecraft's gives none on Easy and 15 on Hard.
		if (target instanceof EntityLivingBase)
			((EntityLivingBase) target).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 7 * 20, 0));
		return true;
	}
}
