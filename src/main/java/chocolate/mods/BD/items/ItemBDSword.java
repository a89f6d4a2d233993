/*
 * A sword base class whose attack damage is a fixed value plus the material's bonus, exposed
 * through an attribute modifier. Subclasses can make a single hit use a different damage value,
 * cachedDamage, by calling attackEntityWithItem. Swords marked epic record the name of the player
 * carrying them. When dropped, an epic sword returns to that player before it would despawn and is
 * pulled out of fire.
 */
package chocolate.mods.BD.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemBDSword extends ItemSword {

	public ItemBDSword(int par1, EnumToolMaterial material) {
		super(par1, material);
		// The default base of 4 plus the material bonus; the second constructor swaps in a
		// caller-chosen base.
		weaponAttackDamage = 4.0F + material.func_78000_c();
	}
	
	public ItemBDSword(int par1, EnumToolMaterial material, float damage) {
		super(par1, material);
		weaponAttackDamage = damage + material.func_78000_c();
	}
	
	protected float weaponAttackDamage;
	protected AttributeModifier damageModifier;
	
	@Override
	public Multimap func_111205_h() {
		Multimap multimap = HashMultimap.create();
		// A fresh modifier is built and stored on every call. attackEntityWithItem later removes
		// whichever instance was built most recently.
		damageModifier = new AttributeModifier(field_111210_e, "Weapon modifier", weaponAttackDamage , 0);
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), damageModifier);
		return multimap;
	}
	
	public float getWeaponDamage() {
		return weaponAttackDamage;
	}
	
	protected float cachedDamage = 0;
	/**
	 * Swaps the held damage modifier for one worth cachedDamage, attacks, then swaps back. Both
	 * modifiers share the item's modifier UUID, so the normal one is removed before the temporary
	 * one is applied. The swap is also undone in reverse order after the attack.
	 */
	public void attackEntityWithItem(EntityPlayer player, Entity e) {
		AttributeModifier cacheDamageModifier = new AttributeModifier(field_111210_e, "Weapon modifier", cachedDamage, 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111124_b(damageModifier);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111121_a(cacheDamageModifier);
		player.func_71059_n(e);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111124_b(cacheDamageModifier);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111121_a(damageModifier);
	}
	
	boolean isEpic = false;
	public Item setEpic() {
		isEpic=true;
		return this;
	}
	
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity,
			int slot, boolean isSelected) {
		if (isEpic) {
			// Every 400 ticks the holder's name is written into the stack's tag, and the tag is
			// created first if the stack has none.
			if (entity.field_70173_aa % 400 == 0 && entity instanceof EntityPlayer) {
				EntityPlayer ep = (EntityPlayer) entity;
				if (itemStack.field_77990_d == null)
				{
					itemStack.field_77990_d = new NBTTagCompound();
				}
				itemStack.field_77990_d.func_74778_a("OriginalOwner", ep.func_70023_ak());
			}
		}
	}
	
	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem) {
		if (isEpic) {
			// Only a tagged stack within 100 ticks of its lifespan is handled: its age resets to 0
			// so it never despawns, and it moves to the recorded player if that player is found in
			// the world.
			if (entityItem.func_92059_d().field_77990_d != null && entityItem.field_70292_b > entityItem.lifespan - 100) {
				entityItem.field_70292_b = 0;
				EntityPlayer player = entityItem.field_70170_p.func_72924_a(entityItem.func_92059_d().field_77990_d.func_74779_i("OriginalOwner"));
				if (player != null) {
					entityItem.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
				}
			}
			// A burning dropped sword is put out and given an upward push of 0.2, followed by a
			// damage call with a null source and an amount of -1.
			if (entityItem.func_70027_ad()) {
				entityItem.func_70066_B();
				entityItem.field_70181_x = 0.2D;
	            entityItem.func_70097_a(null, -1);
			}
		}
		return super.onEntityItemUpdate(entityItem);
	}
	
}
