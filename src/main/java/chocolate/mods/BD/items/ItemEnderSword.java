/*
 * Defines a combat item whose right-click, unless the player sneaks, plays the enderman portal
 * sound, moves the player a short step along their facing with portal particles at both ends, and
 * spends one durability point.
 */
package chocolate.mods.BD.items;

import unnamed.CreativeTabs;
import unnamed.EnumRarity;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemEnderSword extends Item {
	public ItemEnderSword(int par1) {
		super(par1, CreativeTabs.tabCombat);
		this.setMaxDamage(1000);
		setTextureCoords(8, 5);
	}

	public int getMaxUseDuration() {
		return 1024;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemStack, World world,
			EntityPlayer entityPlayer) {
		if (!entityPlayer.isSneaking()) {
			world.playSoundAtEntity(entityPlayer, "mob.endermen.portal", 1.0F,
					1.0F);

			// Six particles, each offset in [-0.5, 0.5) on every axis, surround the starting spot.
			for (int i = 0; i < 6; i++) {
				world.spawnParticle("portal", entityPlayer.posX + random.nextFloat()
						- 0.5D, entityPlayer.posY + random.nextFloat() - 0.5D,
						entityPlayer.posZ + random.nextFloat() - 0.5D,
						random.nextFloat() - 0.5F, random.nextFloat() - 0.5F,
						random.nextFloat() - 0.5F);
			}
			// teleport 4 blocks along the look direction
			double x = -Math.sin(Math.toRadians(entityPlayer.rotationYaw));
			// Yaw 90 gives x = -1 and z about 0, so at level pitch the step is 4 blocks toward -X.
			double z = Math.cos(Math.toRadians(entityPlayer.rotationYaw));
			double y = -Math.sin(Math.toRadians(entityPlayer.rotationPitch));
			// Horizontal parts shrink by 1 - |y|: pitch -90 gives y = 1 and no horizontal move,
			// while pitch 30 gives 0.5 across and y = -0.5, about 2.8 blocks in all.
			x *= 1 - Math.abs(y);
			z *= 1 - Math.abs(y);
			int i = 4;
			entityPlayer.setPosition(entityPlayer.posX + x * i, entityPlayer.posY
					+ y * i, entityPlayer.posZ + z * i);
			itemStack.damageItem(1, entityPlayer);

			// Drawn after setPosition, so this burst surrounds the destination.
			for (i = 0; i < 6; i++) {
				world.spawnParticle("portal", entityPlayer.posX + random.nextFloat()
						- 0.5D, entityPlayer.posY + random.nextFloat() - 0.5D,
						entityPlayer.posZ + random.nextFloat() - 0.5D,
						random.nextFloat() - 0.5F, random.nextFloat() - 0.5F,
						random.nextFloat() - 0.5F);
			}
		}
		return super.onItemRightClick(itemStack, world, entityPlayer);
	}

	public String getItemDisplayName(ItemStack par1ItemStack) {
		return "Ender sword";
	}

	public EnumRarity getRarity() {
		return EnumRarity.EPIC;
	}

	public String getTextureFile() 
	{
		return "/bdimg/items.png";
	}
}
