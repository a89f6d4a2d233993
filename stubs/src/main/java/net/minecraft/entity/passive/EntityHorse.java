// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** A horse; taming it records its owner. */
public class EntityHorse extends EntityAnimal {
	private String owner = "";
	private boolean tame;

	public EntityHorse(World world) {
		super(world);
		func_70105_a(1.4F, 1.6F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.225D);
	}

	public boolean func_110263_g(EntityPlayer player) {
		owner = player.func_70023_ak();
		tame = true;
		return true;
	}
}
