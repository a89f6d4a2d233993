/*
 * Implements an End sword built on the defensive sword with emerald material; the three-argument
 * constructor leaves deflection and weakness off. A sneaking right-click teleports the player
 * about 4 blocks along the look direction, with a sound and portal particles at both ends, for 1
 * durability. Every right-click then falls through to the base class. Dropped stacks last 24000
 * ticks.
 */
package chocolate.mods.BD.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSwordEnd extends ItemSwordDefensive {

	public ItemSwordEnd(int par1) {
		super(par1, EnumToolMaterial.EMERALD, "betterdungeons:swordEnd");
		// This repeats the parent's setMaxDamage call; the inherited getMaxDamage still returns
		// 2048.
		func_77656_e(2024);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world,
			EntityPlayer entityPlayer) {
		// The teleport happens only while sneaking; otherwise only the base right-click runs.
		if (entityPlayer.func_70093_af()) {
			world.func_72956_a(entityPlayer, "mob.endermen.portal", 1, 1);

			for (int i = 0; i < 6; i++)
				world.func_72869_a("portal",
						entityPlayer.field_70165_t
								+ field_77697_d.nextFloat()
								- 0.5D,
						entityPlayer.field_70163_u
								+ field_77697_d.nextFloat()
								- 0.5D,
						entityPlayer.field_70161_v
								+ field_77697_d.nextFloat()
								- 0.5D,
						(field_77697_d.nextFloat() - 0.5F),
						(field_77697_d.nextFloat() - 0.5F),
						(field_77697_d.nextFloat() - 0.5F));

			// Example: at yaw 0 and pitch 0, x = 0, z = 1 and y = 0, so the player moves 4 blocks
			// along +z. At pitch -45, y ≈ 0.707 and the horizontal part is scaled by 0.293, giving
			// about 1.17 blocks forward and 2.83 up.
			double x = -Math.sin(Math.toRadians(entityPlayer.field_70177_z));
			double z = Math.cos(Math.toRadians(entityPlayer.field_70177_z));
			double y = -Math
					.sin(Math
							.toRadians(entityPlayer.field_70125_A));

			x *= 1.0 - Math.abs(y);
			z *= 1.0 - Math.abs(y);

			int dist = 4;

			entityPlayer.func_70107_b(entityPlayer.field_70165_t + x
					* dist, entityPlayer.field_70163_u + y * dist,
					entityPlayer.field_70161_v + z * dist);

			itemStack.func_77972_a(1, entityPlayer);

			// Position is read again after the move, so these particles appear at the arrival
			// point.
			for (int i = 0; i < 6; i++)
				world.func_72869_a("portal",
						entityPlayer.field_70165_t
								+ field_77697_d.nextFloat()
								- 0.5D,
						entityPlayer.field_70163_u
								+ field_77697_d.nextFloat()
								- 0.5D,
						entityPlayer.field_70161_v
								+ field_77697_d.nextFloat()
								- 0.5D,
						(field_77697_d.nextFloat() - 0.5F),
						(field_77697_d.nextFloat() - 0.5F),
						(field_77697_d.nextFloat() - 0.5F));
		}
		// The base right-click still runs after a teleport.
		return super.func_77659_a(itemStack, world, entityPlayer);
	}

	@Override
	public boolean func_82789_a(ItemStack itemToRepair, ItemStack itemMaterial) {
		return super.func_82789_a(itemToRepair, itemMaterial);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.epic;
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		// 24000 ticks is 20 minutes at 20 ticks per second before a dropped stack despawns.
		return 24000;
	}
	
	
}
