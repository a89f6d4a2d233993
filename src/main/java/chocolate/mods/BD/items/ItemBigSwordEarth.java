/*
 * A big sword that adds an earthquake effect to its normal hits. When a hit lands on the server,
 * it spawns an EntityBaseBall of the earthquake projectile type, owned by the attacker.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBigSwordEarth extends ItemBigSword {

	public ItemBigSwordEarth(int id) {
		super(id, EnumToolMaterial.EMERALD, "bigSwordEarth", 6.0F);
		// Durability is set to 2048 after the superclass constructor.
		func_77656_e(2048);
	}
	
	@Override
	public boolean func_77644_a(ItemStack itemstack,
			EntityLivingBase target, EntityLivingBase entity) {
		
		boolean ret = super.func_77644_a(itemstack, target, entity);
		
		World world = target.field_70170_p;
    	// The spawn depends on the superclass hit succeeding, and entities are added only on the
    	// server.
    	if (ret && !world.field_72995_K) {
    		world.func_72838_d(new EntityBaseBall(world, entity, EnumProjectile.EARTHQUAKE.id, 1));
    	}
    	
		return ret;
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.epic;
    }

}
