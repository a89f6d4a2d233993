/*
 * Defines a combat sword whose melee hit also deals 3 damage to every other living entity near the
 * target except the attacker, with an explosion particle at each one struck and at the target.
 */
package chocolate.mods.BD.items;

import java.util.List;

import unnamed.AxisAlignedBB;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLivingBase;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemSwordMonking extends Item {
	/**
	 * Returned by getDamageVsEntity as the sword's base damage.
	 */
	final int weaponDamage = 6;

	public ItemSwordMonking(int par1) {
		super(par1, CreativeTabs.tabCombat);
		this.setMaxDamage(2024);
		setTextureCoords(9, 5);
	}

	@Override
	public boolean hitEntity(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// splash damage to living entities around the target
		float d = 1.5f;
		World world = target.worldObj;
		// The box reaches 1.5 blocks each way from the target's position, a 3 by 3 by 3 cube, and
		// the query leaves the target itself out.
		double mx = (double)target.posX - d;
        double my = (double)target.posY - d;
        double mz = (double)target.posZ - d;
        double max = (double)target.posX + d;
        double may = (double)target.posY + d;
        double maz = (double)target.posZ + d;
        List entities = world.getEntitiesWithinAABBExcludingEntity(target, AxisAlignedBB.getBoundingBox(mx, my, mz, max, may, maz));
        for(Entity entity: (List<Entity>)entities)
        {
        	if(entity instanceof EntityLivingBase)
        	{
        		if(entity!=attacker)
        		{
        			// The cast needs the attacker to be an EntityPlayer whenever a living
        			// bystander is found; any other attacker type throws ClassCastException here.
        			entity.attackEntityFrom(DamageSource.causePlayerDamage((EntityPlayer) attacker), 3);
        			entity.worldObj.spawnParticle("largeexplode", entity.posX + random.nextFloat() - 0.5D, entity.posY + random.nextFloat(), entity.posZ + random.nextFloat() - 0.5D, random.nextFloat() - 0.5F, random.nextFloat() - 0.5F, random.nextFloat() - 0.5F);
        		}
        	}
        }
		// The target gets a single particle after the loop; the splash damage above never reaches
		// it.
		target.worldObj.spawnParticle("largeexplode", target.posX + random.nextFloat() - 0.5D, target.posY + random.nextFloat(), target.posZ + random.nextFloat() - 0.5D, random.nextFloat() - 0.5F, random.nextFloat() - 0.5F, random.nextFloat() - 0.5F);
		return super.hitEntity(itemstack, target, attacker);
	}

	public int getDamageVsEntity(Entity par1Entity) {
		return weaponDamage;
	}
	@Override
	public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer entityPlayer)
	{
		return super.onItemRightClick(itemStack, world, entityPlayer);
	}
	public String getItemDisplayName(ItemStack par1ItemStack)
	{
		return "Monking sword";
	}

	public String getTextureFile()
	{
		return "/bdimg/items.png";
	}
}
