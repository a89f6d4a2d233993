/*
 * Implements a fire staff. A right-click with food above zero plays a fireball sound, takes one
 * food point (creative players pay nothing), starts using the item for 25 ticks and fires once.
 * While that same stack stays in use, the update method calls shoot on every tick. Each shot sets
 * fire to entities and deals 1 fire damage inside a box stretched 5 blocks along the holder's
 * look. On the client it also spawns flame particles.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.HelperDamageSource;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemStaffFire extends ItemStaffBase {

	public ItemStaffFire(int par1) {
		super(par1);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world,
			EntityPlayer entityPlayer) {
		// Creative mode only skips the cost: a creative player with zero food still cannot fire.
		if (entityPlayer.func_71024_bL().func_75116_a() > 0) {
			world.func_72908_a((int) entityPlayer.field_70165_t,
					(int) entityPlayer.field_70163_u,
					(int) entityPlayer.field_70161_v,
					"mob.ghast.fireball",
					4.0F,
					(1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v
							.nextFloat()) * 0.2F) * 0.7F);
			if (!entityPlayer.field_71075_bZ.field_75098_d) {
				entityPlayer.func_71024_bL().func_75122_a(-1, 0);
			}
			// Item use has to start before shoot, because the update method only keeps firing
			// while this stack is the one in use.
			entityPlayer.func_71008_a(itemstack, func_77626_a(itemstack));
			shoot(world, entityPlayer);
		}

		return itemstack;
	}
	
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int par4, boolean par5) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer ep = (EntityPlayer) entity;
			
			// The stacks are compared by reference, so only this exact stack fires; an identical
			// staff sitting elsewhere in the inventory does nothing.
			if (ep.func_71039_bw() && ep.func_71045_bC() == itemStack) {	
				// The fire sound plays once every 40 ticks of the holder's age instead of every
				// tick.
				if (entity.field_70173_aa % 40 == 0)
					world.func_72908_a((int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v, "fire.fire", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v
							.nextFloat() - entity.field_70170_p.field_73012_v
							.nextFloat()) * 0.2F) * 0.7F);
				shoot(world, ep);
			}
		}
	}
	
	@Override
	public boolean shoot(World world, EntityLivingBase entity) {
		// Yaw gives the horizontal direction and pitch gives y. These values steer only the
		// particles; the hit box uses the look vector.
		float x = (float) -Math.sin(Math.toRadians(entity.field_70177_z));
		float z = (float) Math.cos(Math.toRadians(entity.field_70177_z));
		double y = -Math.sin(Math.toRadians(entity.field_70125_A));

		// Horizontal motion is scaled by 1-|y|: looking straight up (pitch -90) gives y = 1, so x
		// and z become 0.
		x *= 1.0 - Math.abs(y);
		z *= 1.0 - Math.abs(y);

		int dist = 5;
		// The holder's bounding box is extended by 5 times the look vector and then grown by 1 on
		// every axis; the holder is left out. For a look of (0,0,1), the box reaches 6 blocks
		// forward.
		List<Entity> list = world.func_72839_b(entity, entity.field_70121_D.func_72321_a(
				entity.func_70040_Z().field_72450_a * dist, entity
						.func_70040_Z().field_72448_b * dist, entity
						.func_70040_Z().field_72449_c * dist).func_72314_b(1.0D, 1.0D, 1.0D));
		
		for (Entity e : list) {
			// Only entities that are not EntityLiving, such as players or items, are spared, and
			// only when wet; a wet mob still burns.
			if (!(e instanceof EntityLiving) && e.func_70026_G())
				continue;
			
			// The target burns for 4 seconds, then takes 1 damage credited to the holder through
			// the helper source.
			e.func_70015_d(4);
			e.func_70097_a(HelperDamageSource.causeFireDamage(entity), 1.0F);
		}

		// Particles are client-only, while burning and damage run on whichever side shoot is
		// called.
		if (world.field_72995_K)
			for (int i = 0; i < 8; i++) {
				world.func_72869_a("flame", entity.field_70165_t,
						entity.field_70163_u - 1.0D + field_77697_d.nextFloat(), entity.field_70161_v, (x + field_77697_d
								.nextFloat() - 0.5D) / 2.0D, (y + field_77697_d
								.nextFloat() - 0.5D) / 8.0D, (z + field_77697_d
								.nextFloat() - 0.5D) / 2.0D);
			}

		return true;
	}

	@Override
	public int func_77626_a(ItemStack par1ItemStack) {
		// These 25 ticks limit how long one right-click keeps shooting through the update method.
		return 25;
	}

	public void func_77615_a(ItemStack par1ItemStack, World par2World,
			EntityPlayer par3EntityPlayer, int par4) {
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player,
			Entity entity) {
		// Only EntityLiving targets burn (3 seconds) and cost 1 durability; every path returns the
		// base class's result.
		if (entity instanceof EntityLiving) {
			EntityLiving el = (EntityLiving) entity;
			el.func_70015_d(3);

			stack.func_77972_a(1, player);
			if (entity.field_70170_p.field_72995_K) {
				for (int i = 0; i < 6; i++) {
					entity.field_70170_p.func_72869_a("flame", entity.field_70165_t
							+ field_77697_d.nextFloat() - 0.5D, entity.field_70163_u
							+ 1.0D + field_77697_d.nextFloat(), entity.field_70161_v
							+ field_77697_d.nextFloat() - 0.5D,
							(field_77697_d.nextFloat() - 0.5F),
							(field_77697_d.nextFloat() - 0.5F),
							(field_77697_d.nextFloat() - 0.5F));
				}
			}
			return super.onLeftClickEntity(stack, player, entity);
		}

		return super.onLeftClickEntity(stack, player, entity);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.epic;
	}
}
