/*
 * A dagger with a 2048 damage limit from both func_77656_e and func_77612_l, epic rarity and a
 * 24000 lifespan. On use it calls func_77972_a, applies Potion.field_76441_p for 100 ticks at
 * amplifier 5, and then defers to the parent. While func_70093_af is true, it first moves the
 * player 4 blocks along the facing direction, with the portal sound and particle bursts before and
 * after the move.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemDaggerEnd extends ItemDagger {

	public ItemDaggerEnd(int id) {
		super(id, EnumToolMaterial.EMERALD, 3);
		func_77656_e(256 * 8);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("betterdungeons:daggerNinja");
	}

	@Override
	public int func_77612_l() {
		return 256 * 8;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {

		if (entityPlayer.func_70093_af()) {
			world.func_72956_a(entityPlayer, "mob.endermen.portal", 1f, 1f);
			for (int i = 0; i < 6; i++) {
				world.func_72869_a("portal", entityPlayer.field_70165_t + field_77697_d.nextFloat() - 0.5, entityPlayer.field_70163_u + field_77697_d.nextFloat() - 0.5, entityPlayer.field_70161_v + field_77697_d.nextFloat() - 0.5, field_77697_d.nextFloat() - 0.5f, field_77697_d.nextFloat() - 0.5f, field_77697_d.nextFloat() - 0.5f);
			}
			// The direction comes from field_70177_z and field_70125_A in degrees: x = -sin and z
			// = cos of the first, y = -sin of the second, with x and z scaled by 1 - |y|. At 90
			// and 0 this gives (-1, 0, 0), a 4-block move in -x; at a second angle of -30, y is
			// 0.5 and x and z are halved.
			double x = -Math.sin(Math.toRadians(entityPlayer.field_70177_z));
			double z = Math.cos(Math.toRadians(entityPlayer.field_70177_z));
			double y = -Math.sin(Math.toRadians(entityPlayer.field_70125_A));
			x *= 1 - Math.abs(y);
			z *= 1 - Math.abs(y);

			int dist = 4;
			entityPlayer.func_70107_b(entityPlayer.field_70165_t + x * dist, entityPlayer.field_70163_u + y * dist, entityPlayer.field_70161_v + z * dist);

			// The func_70093_af path calls func_77972_a(1) twice, once here and once after the
			// second burst; the other path calls it once.
			itemStack.func_77972_a(1, entityPlayer);

			for (int i = 0; i < 6; i++) {
				world.func_72869_a("portal", entityPlayer.field_70165_t + field_77697_d.nextFloat() - 0.5, entityPlayer.field_70163_u + field_77697_d.nextFloat() - 0.5, entityPlayer.field_70161_v + field_77697_d.nextFloat() - 0.5, field_77697_d.nextFloat() - 0.5f, field_77697_d.nextFloat() - 0.5f, field_77697_d.nextFloat() - 0.5f);
			}
			itemStack.func_77972_a(1, entityPlayer);
		} else {
			itemStack.func_77972_a(1, entityPlayer);
		}
		entityPlayer.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 100, 5));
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
		return 6000 * 4;
	}

}
