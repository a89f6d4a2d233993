// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A villager with its profession (0 farmer .. 4 butcher). */
public class EntityVillager extends EntityCreature implements IAnimals {
	private int profession;

	public EntityVillager(World world) {
		this(world, 0);
	}

	public EntityVillager(World world, int profession) {
		super(world);
		this.profession = profession;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		// Unlike Minecraft, the trades are not saved, so a reloaded villager draws new ones.
		tag.func_74768_a("Profession", profession);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		profession = tag.func_74762_e("Profession");
	}

	private net.minecraft.village.MerchantRecipeList buyingList;

	/** The trades, made on first use by the trade handlers of the profession (vanilla trades are not modelled). */
	public net.minecraft.village.MerchantRecipeList func_70934_b(net.minecraft.entity.player.EntityPlayer player) {
		if (buyingList == null) {
			buyingList = new net.minecraft.village.MerchantRecipeList();
			cpw.mods.fml.common.registry.VillagerRegistry.manageVillagerTrades(buyingList, this, profession, field_70146_Z);
		}
		return buyingList;
	}
}
