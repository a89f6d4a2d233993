/*
 * Implements an iron sword with durability 2024, placed in the combat creative tab. When it hits a
 * target, every other living entity in a 3-block cube centered on that target takes 3 damage
 * credited to the attacker as a player. The target itself only takes the normal sword hit from the
 * base class.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemSwordElemental extends ItemSword{

	/**
	 * getDamageVsEntity returns this fixed 6.
	 */
	final int field_77827_a = 6;
	
	public ItemSwordElemental(int par1) {
		super(par1, EnumToolMaterial.IRON);
		func_77656_e(2024);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister par1IconRegister) {
		field_77791_bV = par1IconRegister.func_94245_a("betterdungeons:swordElemental");
	}
	
	@Override
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entityliving, EntityLivingBase entityliving1) {
		
		float range = 1.5f;
		
		World world = entityliving.field_70170_p;
		
		double mx = entityliving.field_70165_t - range;
		double my = entityliving.field_70163_u - range;
		double mz = entityliving.field_70161_v - range;
		
		double max = entityliving.field_70165_t + range;
		double may = entityliving.field_70163_u + range;
		double maz = entityliving.field_70161_v + range;
		
		// The box spans 1.5 blocks each way from the target's position, and the target itself is
		// excluded by this query.
		List<Entity> l = world.func_72839_b(entityliving, AxisAlignedBB.func_72330_a(mx, my, mz, max, may, maz));
		
		for (Entity e : l) {
			// The attacker is skipped, so only bystanders take the splash.
			if (e instanceof EntityLivingBase && e != entityliving1) {
				// The attacker must be a player: the cast throws for any other attacker once a
				// third living entity is in range.
				e.func_70097_a(DamageSource.func_76365_a((EntityPlayer) entityliving1), 3);
			}
		}
		
		return super.func_77644_a(itemstack, entityliving, entityliving1);
	}

	public int getDamageVsEntity(Entity par1Entity) {
		return field_77827_a;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world,
			EntityPlayer entityPlayer) {
		
		// Right-click adds nothing and keeps the base sword behavior.
		return super.func_77659_a(itemStack, world, entityPlayer);
	}
	
	@Override
	public CreativeTabs func_77640_w() {
		return CreativeTabs.field_78037_j;
	}
	
}
