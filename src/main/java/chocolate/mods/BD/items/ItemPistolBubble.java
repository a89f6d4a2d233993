/*
 * Makes a gun variant that needs no ammunition and has a five-call reload, using the parent's
 * damage-value timer. On the side where field_72995_K is false, each shot either launches a BUBBLE
 * projectile or, more often, a BUBBLEBULLET. The chance of a BUBBLE grows as the player's
 * func_71024_bL().func_75116_a() value rises, and each bubble takes one point of that value
 * through func_75122_a(-1, 0F).
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemPistolBubble extends ItemPistol 
{
	public ItemPistolBubble(int par1) 
	{
		super(par1);
		cooldown = 5;
	}
	
	@Override
	public boolean shoot(ItemStack itemstack, World world, EntityPlayer entityPlayer)
	{
		// cooldown is a field of the Item object rather than of the stack, so every stack reads
		// the same value.
		cooldown = 5;
		if(!world.field_72995_K) 
		{
			// The bound is max(3, 25 - value). At value 20 the bubble chance is 1 in 5, and at 22
			// or above it is 1 in 3. A value of 1 or less always gives a BUBBLEBULLET.
			if(field_77697_d.nextInt(Math.max(3, 25 - entityPlayer.func_71024_bL().func_75116_a())) == 0 && entityPlayer.func_71024_bL().func_75116_a() > 1)
			{
				world.func_72838_d(new EntityBaseBall(world, entityPlayer, EnumProjectile.BUBBLE.id));
				entityPlayer.func_71024_bL().func_75122_a(-1, 0F);
			}else 
				world.func_72838_d(new EntityBaseBall(world, entityPlayer, EnumProjectile.BUBBLEBULLET.id));
		}
		// Always reports success, so every click on a ready stack starts the reload.
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) 
	{
		this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:bubbleGun");
	}

	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) 
	{
		return EnumRarity.rare;
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) 
	{
		return 24000;
	}
}
