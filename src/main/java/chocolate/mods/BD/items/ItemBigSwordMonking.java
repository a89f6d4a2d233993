/*
 * A big sword whose hits splash onto nearby entities. Before the normal hit is applied, every
 * living entity within 1.5 blocks of the target on each axis takes 3 damage credited to the
 * attacker. Explosion particles appear on each of them and on the target.
 */
package chocolate.mods.BD.items;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemBigSwordMonking extends ItemBigSword {
	final int field_77827_a = 6;
	
	public ItemBigSwordMonking(int id) {
		super(id, EnumToolMaterial.EMERALD, "swordMonking", 6.0F);
		// Durability is set to 2048 after the superclass constructor.
		func_77656_e(2048);
	}
	
	@Override
	public boolean func_77644_a(ItemStack itemstack,
			EntityLivingBase target, EntityLivingBase attacker) {

		float range = 1.5F;
		World world = target.field_70170_p;
		
		double mx = target.field_70165_t-range;
		double my = target.field_70163_u-range;
		double mz = target.field_70161_v-range;
		
		double max = target.field_70165_t+range;
		double may = target.field_70163_u+range;
		double maz = target.field_70161_v+range;
		
		// The search excludes the target itself, so the target takes only the normal hit and not
		// the 3-point splash.
		List<Entity> l = world.func_72839_b(target, AxisAlignedBB.func_72330_a(mx, my, mz, max, may, maz));
		
		for (Entity e : l) {
			// The attacker is skipped so the splash never hits the wielder.
			if (e instanceof EntityLivingBase && e != attacker) {
				e.func_70097_a(DamageSource.func_76365_a((EntityPlayer)attacker), 3);
				e.field_70170_p.func_72869_a("largeexplode", e.field_70165_t + field_77697_d.nextFloat() - 0.5D, e.field_70163_u + field_77697_d.nextFloat(), e.field_70161_v + (double)field_77697_d.nextFloat() - 0.5D, field_77697_d.nextFloat() - 0.5F, field_77697_d.nextFloat() - 0.5F, field_77697_d.nextFloat() - 0.5F);
			}
		}
		target.field_70170_p.func_72869_a("largeexplode", target.field_70165_t + field_77697_d.nextFloat() - 0.5D, target.field_70163_u + field_77697_d.nextFloat(), target.field_70161_v + (double)field_77697_d.nextFloat() - 0.5D, field_77697_d.nextFloat() - 0.5F, field_77697_d.nextFloat() - 0.5F, field_77697_d.nextFloat() - 0.5F);
		
		// The normal hit and its durability cost run last, after the splash and particles.
		return super.func_77644_a(itemstack, target, attacker);
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world,
			EntityPlayer entityPlayer) {
		
		return super.func_77659_a(itemStack, world, entityPlayer);
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.epic;
    }

}
