/*
 * Adds item behaviour through Forge events: sound registration on the client, a jump boost from
 * BetterDungeons.cloudBoots, damage soaking while blocking with an ItemSwordDefensive, and archery
 * fed from quivers. ArrowNock starts a bow draw when getQuiverWithArrows finds a stocked quiver.
 * ArrowLoose takes one arrow from that quiver and passes it to shootNormalArrow or
 * shootMagicArrow, and pickups move loose arrows into quivers. The handler holds no state; quiver
 * contents stay in the quiver stacks and change only through ItemQuiver.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.items.ItemQuiver;
import chocolate.mods.BD.items.ItemSwordDefensive;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EventHandlerBD
{
	@SideOnly(Side.CLIENT)
	@ForgeSubscribe
    public void onSoundLoad(SoundLoadEvent event)
    {
		try{
			// The try wraps the whole loop, so the first failed registration skips every later
			// name and prints one message.
			String[] sounds = new String[]
			{
					"handgun.ogg", "wind.ogg", "smallMonsterDead.ogg",
					"smallMonsterSpeak.ogg", "smallMonsterHurt.ogg",
					"smallMonsterLaught.ogg", "breathLoud.ogg",
					"breathDouble.ogg", "magic.ogg","bubble.ogg"
			};
			File dataDir = Minecraft.func_71410_x().field_71412_D;
			for(String current: sounds)
			{	
				event.manager.field_77379_b.func_77459_a("betterdungeons:"+  current);
			}
		}catch(Exception e)
		{
			System.err.println("Failed to register one or more sounds at better dungeons mod.");
		}
    }
	
	
	@ForgeSubscribe
	public void onLivingJump(LivingEvent.LivingJumpEvent event)
	{
		//Cloud boots feature:
		ItemStack boots = event.entityLiving.func_71124_b(1);
		
		// Equipment slot 1 is the stack checked as boots; while it holds cloudBoots, each jump
		// adds 0.4 to the entity's field_70181_x motion.
		if(boots!=null&&boots.func_77973_b()==BetterDungeons.cloudBoots)
		{
			event.entityLiving.field_70181_x+=.4;
		}
	}
	
	@ForgeSubscribe
	public void onLivingHurt(LivingHurtEvent event)
	{
		//How the sword defense works:
		Entity entity = event.entity;
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// Only hits taken while func_70632_aY holds, from a source failing all three func_
			// checks, are eligible; other damage passes through unchanged.
			if(player.func_70632_aY()&&
					!event.source.func_76363_c()
					&&!event.source.func_76347_k()
					&&!event.source.func_94541_c())
			{
				if(player.func_71045_bC()!=null&&player.func_71045_bC().func_77973_b() instanceof ItemSwordDefensive)
				{
					
					// The damage goes to hunger through func_75113_a first; if func_75116_a then
					// still reads above 1 the hit is cancelled, otherwise half gets through, e.g.
					// 6 becomes 3.
					FoodStats foodStats = player.func_71024_bL();
					foodStats.func_75113_a(event.ammount);
					if(foodStats.func_75116_a()>1)
					{
						event.ammount=0;
						event.setCanceled(true);
					}
					else
						event.ammount=event.ammount/2;
				}
			}
		}
	}
	
	@ForgeSubscribe
	public void ArrowNock(ArrowNockEvent event)
	{
		boolean flag = false;
		EntityPlayer player = event.entityPlayer;
		// Cancelling and calling func_71008_a directly starts the draw from the quiver's stock
		// instead of the event's own arrow check.
		if(player.field_71071_by.func_70450_e(BetterDungeons.quiver.field_77779_bT)&&getQuiverWithArrows(player)!=null)
			flag=true;
		if(flag)
		{
			event.setCanceled(true);
			player.func_71008_a(event.result, event.result.func_77988_m());
		}
	}
	
	@ForgeSubscribe
	public void ArrowLoose(ArrowLooseEvent event)
	{
		EntityPlayer player = event.entityPlayer;
		ItemStack quiver = getQuiverWithArrows(player);
		if(quiver!=null)
		{
			event.setCanceled(true);
			// Charge is in ticks: 20 gives speed 1.0, which the shoot methods turn into power
			// (1+2)/3 = 1.0, a critical shot; a charge of 2 gives power 0.07 and is dropped, 3
			// gives 0.1075.
			float arrowSpeed = (float)event.charge / 20.0F;
			// A draw too short for the shoot methods below to shoot takes no arrow.
			if((arrowSpeed*arrowSpeed+arrowSpeed*2)/3 < 0.1F)
				return;
			// The returned stack describes the arrow taken: its item picks the shot, and its
			// damage value becomes the magic type. Pitch rises with speed, 1.3 at full draw.
			quiver = ItemQuiver.decreaseArrow(quiver);
			player.field_70170_p.func_72956_a(player, "random.bow", 1F, 0.8F + arrowSpeed * 0.5F);
			if(quiver.func_77973_b().field_77779_bT==Item.field_77704_l.field_77779_bT)
			{
				shootNormalArrow(event.bow, player.field_70170_p, player, arrowSpeed);
			}
			else
			{
				shootMagicArrow(event.bow, player.field_70170_p, player, arrowSpeed, quiver.func_77960_j());
			}

		}
	}
	
	@ForgeSubscribe
	public void EntityItemPickupEvent(EntityItemPickupEvent event)
	{
		ItemStack pickedItem = event.item.func_92059_d();
		int id = pickedItem.func_77973_b().field_77779_bT;

		if(id == Item.field_77704_l.field_77779_bT)
		{

			EntityPlayer player = event.entityPlayer;
			if(player.field_71071_by.func_70450_e(BetterDungeons.quiver.field_77779_bT))
			{
				// Quivers are tried in slot order, and the first whose addArrow accepts takes the
				// stack; the ground entity is then removed and the pickup cancelled. If none
				// accepts, normal pickup goes ahead.
				for(int i =0;i<player.field_71071_by.func_70302_i_();i++)
				{
					ItemStack quiver = player.field_71071_by.func_70301_a(i);
					if(quiver!=null&&quiver.func_77973_b().field_77779_bT==BetterDungeons.quiver.field_77779_bT)
					{
						if(ItemQuiver.addArrow(quiver, pickedItem))
						{
							event.item.func_70106_y();
							event.setCanceled(true);
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns the first quiver in slot order that still has arrows, skipping empty ones, or null
	 * when there is none.
	 */
	public ItemStack getQuiverWithArrows(EntityPlayer player)
	{
		for(int i =0;i<player.field_71071_by.func_70302_i_();i++)
		{
			ItemStack quiver = player.field_71071_by.func_70301_a(i);
			if(quiver!=null&&quiver.func_77973_b().field_77779_bT==BetterDungeons.quiver.field_77779_bT)
			{
				if(ItemQuiver.haveArrows(quiver))
					return quiver;
			}
		}
		return null;
	}
	
	public void shootNormalArrow(ItemStack bow,World world,EntityPlayer player,float par)
    {
		// Arrows spawn only where field_72995_K is false, the server world.
		if(world.field_72995_K)
			return;
		// Power (p²+2p)/3 is capped at 1.5, reached near p = 1.345, so launch velocity is at most
		// 3.0; from power 1.0 the arrow is critical.
		par = (par*par+par*2)/3;

        if ((double)par < 0.1D)
        {
            return;
        }

        if (par > 1.5F)
        {
            par = 1.5F;
        }

        EntityArrow arrow = new EntityArrow(world, player, par * 2.0F);

        if (par >= 1.0F)
        {
        	arrow.func_70243_d(true);
        }

        // The first enchantment adds level*0.5+0.5 damage (level 3 adds 2.0), the second sets
        // knockback, and any level of the third sets the arrow alight.
        int j = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, bow);

        if (j > 0)
        {
        	arrow.func_70239_b(arrow.func_70242_d() + (double)j * 0.5D + 0.5D);
        }

        int k = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, bow);

        if (k > 0)
        {
        	arrow.func_70240_a(k);
        }

        if (EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, bow) > 0)
        {
        	arrow.func_70015_d(100);
        }
        if (!world.field_72995_K)
            world.func_72838_d(arrow);
    }

	/**
	 * shootNormalArrow for a magic arrow of the given type (an ItemArrowMagic damage value).
	 */
	public void shootMagicArrow(ItemStack bow,World world,EntityPlayer player,float par,int type)
    {
		if(world.field_72995_K)
			return;
		par = (par*par+par*2)/3;

        if ((double)par < 0.1D)
        {
            return;
        }

        if (par > 1.5F)
        {
            par = 1.5F;
        }

        EntityArrowMagic arrow = new EntityArrowMagic(world, player, par * 2.0F, type);
        arrow.setCritical(par >= 1.0F);

        int j = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, bow);

        if (j > 0)
        {
        	arrow.setDamage(arrow.getDamage() + (double)j * 0.5D + 0.5D);
        }

        // Unlike shootNormalArrow, knockback is assigned even at level 0.
        arrow.knockbackStrength = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, bow);

        if (EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, bow) > 0)
        {
        	arrow.func_70015_d(100);
        }
        world.func_72838_d(arrow);
    }

}
