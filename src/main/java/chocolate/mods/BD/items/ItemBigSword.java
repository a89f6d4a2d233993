/*
 * A two-handed sword that charges while the use button is held and strikes on release. The hit
 * reaches every living entity in a short forward cone and scales with charge time. The release
 * path works through the parent class: it sets cachedDamage, attacks each target through
 * attackEntityWithItem, and resets cachedDamage to 0. Holding the sword also slows the holder,
 * through an attribute modifier and a per-tick movement change.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BDHelper;

import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemBigSword extends ItemBDSword {
	
	public ItemBigSword(int id, EnumToolMaterial mat, String texture) {
		this(id, mat, texture, 5);
		this.texture = texture;
	}
	
	public ItemBigSword(int id, EnumToolMaterial mat, String texture, float sharpness) {
		super(id, mat, sharpness);
		this.texture = texture;
	}
	
	public Multimap func_111205_h() {
	    Multimap multimap = super.func_111205_h();
	    // Operation 2 multiplies movement speed by 1 + (-0.05), cutting it by 5% while the sword's
	    // attributes apply.
	    multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", -0.05D, 2));
	    return multimap;
	}
	
	String texture;
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister) 
    {
		this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:" + texture);
    }
	
    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
    	// Starts the use action for the item's full 72000-tick duration. Charge time is then
    	// measured from how much of that duration has run out.
    	entityPlayer.func_71008_a(itemstack, this.func_77626_a(itemstack));
    	return super.func_77659_a(itemstack, world, entityPlayer);
    }
    
    @Override
    public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityPlayer, int useTime) {
    	// Converts the remaining use time into ticks held, then adds 1 and caps the result at 60.
    	// Holding for 15 ticks gives 16, and holding for 100 ticks gives 60.
    	useTime = func_77626_a(itemstack) - useTime;
    	useTime = Math.min(useTime + 1, 60);
		// Charge damage is base damage times held/30 plus 1. With base 9, 16 ticks gives 9*16/30+1
		// = 5.8, and a full 60 ticks gives 19.
		this.cachedDamage = weaponAttackDamage*useTime/30F + 1;
		entityPlayer.func_71038_i();
    	if (!world.field_72995_K) {
    		int dist = 1;
    		// The search box is the player's box stretched one block along the look vector, then
    		// grown by 2 on every axis.
    		List<Entity> list = world.func_72839_b(entityPlayer, entityPlayer.field_70121_D.func_72321_a(entityPlayer.func_70040_Z().field_72450_a  * dist, entityPlayer.func_70040_Z().field_72448_b * dist, entityPlayer.func_70040_Z().field_72449_c * dist).func_72314_b(2, 2, 2));
    		for (Entity e : list) {
    			if (e instanceof EntityLivingBase) {
    				double rotDiff = BDHelper.getAngleBetweenEntities(entityPlayer, e);
					// Wraps the gap between the target's direction and the player's yaw into
					// -180..180, so it can be compared by its absolute value.
					double rot = MathHelper.func_76138_g(rotDiff - entityPlayer.field_70177_z);
					rot = Math.abs(rot);
					// Only targets within 40 degrees either side of the facing direction are hit,
					// and each hit costs one point of durability.
					if (rot < 40) {
						this.attackEntityWithItem(entityPlayer, e);
						itemstack.func_77972_a(1, entityPlayer);
					}
				}
    		}
    	}
    	// The reset keeps later normal attacks from using the charge value.
    	this.cachedDamage = 0;
    	if (world.field_72995_K) {
    		float x = (float)-Math.sin(Math.toRadians(entityPlayer.field_70177_z));
    		float z = (float)Math.cos(Math.toRadians(entityPlayer.field_70177_z));
    		float y = (float)-Math.sin(Math.toRadians(entityPlayer.field_70125_A));
    		// Horizontal offsets shrink as pitch grows, so the burst moves above or below the
    		// player when they look up or down. At yaw 0 and pitch 0 it lands one block along +z.
    		x*=1-Math.abs(y);
    		z*=1-Math.abs(y);
    		world.func_72869_a("largeexplode", entityPlayer.field_70165_t + x - 0.5D, entityPlayer.field_70163_u + y, entityPlayer.field_70161_v + z + 0D, 0D, 0D, 0D);
    	}
    	int j = func_77626_a(itemstack) - useTime;
    	if (j > cooldown) {
    		doSpecialSkill(itemstack, world, entityPlayer);
    	}
    }
    
    public static final int cooldown = 50;
    
    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity,
    		int slot, boolean isSelected) {
    	EntityLivingBase e = (EntityLivingBase)entity;
    	// The slowdown applies only while this exact stack is the held item, lowering that
    	// movement value by 0.01 each tick.
    	if (e.func_71124_b(0) == itemStack)
    		e.field_70747_aH = (float) (e.field_70747_aH - 0.01D);
    	super.func_77663_a(itemStack, world, entity, slot, isSelected);
    }
    
    @Override
    public int func_77626_a(ItemStack itemStack) {
    	return 72000;
    }
    
    /**
     * Empty hook run on release; subclasses override it to add a special skill.
     */
    public void doSpecialSkill(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
    	
    }
	
    public EnumAction func_77661_b(ItemStack itemStack) {
		// Uses the bow pose while charging.
		return EnumAction.bow;
    }

}
