/*
 * Defines one piece of a turtle armor set whose type (the armor slot it fits) picks its icon, its
 * durability, its render texture and its healing tick. Each tick it is worn, the piece heals its
 * wearer by one point once per 400-tick cycle, and hearts appear on the client. The client gets
 * its custom models from ClientProxy, and the piece can be repaired with one specific
 * BetterDungeons material.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.client.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemArmorTurtle extends ItemArmorBase {


	/**
	 * Armor slot type handed to the superclass, kept here for icon names, texture choice and heal
	 * timing.
	 */
	int type;
	String name;
	public ItemArmorTurtle(int id, int type, String name) {
		super(id, TURTLE, 1, type);
		this.type = type;
		this.name = name;
		// Durability is diamond armor's value for the same slot plus 100, so each piece outlasts
		// its diamond counterpart by exactly 100 uses.
		func_77656_e(EnumArmorMaterial.DIAMOND.func_78046_a(type)+100);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:turtle"+type);
	}
	
	@Override
	public void onUpdateEquiped(ItemStack itemStack, World world, EntityLivingBase entity) {
		// Pieces fire at different offsets within the 400-tick cycle: type 0 at tick 0, 1 at 100,
		// 2 at 200, 3 at 300. A full set therefore heals once every 100 ticks. Types of 4 or more
		// never match, since the remainder stays below 400.
		if (entity.field_70173_aa % 400 == 100*type) {
			entity.func_70691_i(1F);
			// The heal runs on both sides, but hearts are spawned only where the world is the
			// client one.
			if (world.field_72995_K) {
				entity.field_70170_p.func_72869_a("heart",
				entity.field_70165_t + field_77697_d.nextDouble() - 0.5D,
				entity.field_70163_u + field_77697_d.nextDouble(),
				entity.field_70161_v + field_77697_d.nextDouble() - 0.5D, 0D, 1D, 0D);
    		}
		}
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
		// Type 2 draws from the second texture layer; every other type uses the first.
		if (((ItemArmorTurtle) stack.func_77973_b()).type == 2) {
			return "betterdungeons:textures/entity/turtle_2.png";
		}
		return "betterdungeons:textures/entity/turtle_1.png";
	}
	
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.epic;
    }
	
	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 24000;
	};
	
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
			int armorSlot) {
		// Slot 1 gets the body model and slot 0 the helmet model. Any other slot returns null,
		// which leaves the renderer's default model in place.
		if (armorSlot == 1)
		{
			return ClientProxy.turtleArmorModel;
		}
		else if (armorSlot == 0)
		{
			return ClientProxy.turtleHelmetModel;
		}
		return null;
	}
	@Override
	public boolean func_82789_a(ItemStack itemToRepair, ItemStack itemMaterial) {
		// Material stacks with damage value 1 repair the piece; any other material falls back to
		// the superclass check.
		return itemMaterial.func_77973_b() == BetterDungeons.material && itemMaterial.func_77960_j() == 1 || super.func_82789_a(itemToRepair, itemMaterial);
	}
}
