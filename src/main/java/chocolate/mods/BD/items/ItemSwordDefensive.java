/*
 * Implements a configurable defensive sword. Constructor flags turn on projectile deflection while
 * the sword is in use and weakness on hit. Each update tick also writes the holder's name into the
 * stack's NBT. The static projectileDeflection pushes nearby non-living, non-item entities away
 * from a source entity. setMaxDamage is given 2024, but getMaxDamage is overridden to return 2048.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.common.registry.IThrowableEntity;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemSwordDefensive extends ItemBDSword {

	String texture = "betterdungeons:swordDefensive";
	/**
	 * Both flags stay off unless the five-argument constructor is used.
	 */
	boolean projectileDeflection = false;
	boolean weaknessOnHit = false;

	public ItemSwordDefensive(int par1) {
		// Defaults to iron material and the default texture.
		this(par1, EnumToolMaterial.IRON, "betterdungeons:swordDefensive");
	}

	public ItemSwordDefensive(int par1, EnumToolMaterial mat, String texture) {
		super(par1, mat);
		this.texture = texture;
		func_77656_e(2024);
	}

	public ItemSwordDefensive(int par1, EnumToolMaterial mat, String texture,
			boolean deflection, boolean weakness) {
		this(par1, mat, texture);
		projectileDeflection = deflection;
		weaknessOnHit = weakness;
	}

	/**
	 * Only stored by setShieldId (which returns this for chaining) and returned by getShiedID;
	 * nothing else in this class reads it.
	 */
	int shiedID = 0;

	public ItemSwordDefensive setShieldId(int id) {
		shiedID = id;
		return this;
	}

	public int getShiedID() {
		return shiedID;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister par1IconRegister) {
		field_77791_bV = par1IconRegister.func_94245_a(texture);
	}

	public int func_77612_l() {
		return 2048;
	}
	
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity,
			int par4, boolean par5) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer ep = (EntityPlayer) entity;
			
			// Deflection runs only while this exact stack is in use and the flag is set. The wind
			// sound plays once every 30 ticks of the holder's age.
			if (ep.func_71039_bw() && ep.func_71045_bC() == itemStack && projectileDeflection) {	
				if (entity.field_70173_aa % 30 == 0)
					world.func_72956_a(entity, "betterdungeons:wind", 1, 1);
				
				projectileDeflection(entity, 15);
			}
			// The tag is created on first need. OriginalOwner is overwritten on every tick, so it
			// holds the player currently carrying the stack.
			if (itemStack.field_77990_d == null)
				itemStack.field_77990_d = new NBTTagCompound();
			
			itemStack.field_77990_d.func_74778_a("OriginalOwner", ep.func_70023_ak());
		}
		// Runs for every holder, player or not, after the extra logic above.
		super.func_77663_a(itemStack, world, entity, par4, par5);
	}

	@Override
	public boolean func_77644_a(ItemStack par1ItemStack,
			EntityLivingBase target, EntityLivingBase entity) {
		if (weaknessOnHit)
			target.func_70690_d(new PotionEffect(Potion.field_76437_t
					.field_76415_H, 100, 0));
		
		return super.func_77644_a(par1ItemStack, target, entity);
	}

	@Override
	public boolean func_82789_a(ItemStack itemToRepair, ItemStack itemMaterial) {
		return super.func_82789_a(itemToRepair, itemMaterial);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.epic;
	}

	public static void projectileDeflection(Entity source, double dist) {
		// With dist 15, the box grows 14 blocks on each horizontal side and 3 blocks up and down.
		AxisAlignedBB aabb = source.field_70121_D.func_72314_b(dist - 1, 3,
				dist - 1);
		List<Entity> list = source.field_70170_p.func_72872_a(Entity.class, aabb);
		for (Entity e : list) {
			if (e != source) {
				// d points from the entity toward the source, with the source's height lowered by
				// 1.
				Vec3 d = Vec3.func_72443_a(
						source.field_70165_t - e.field_70165_t,
						source.field_70163_u - e.field_70163_u - 1,
						source.field_70161_v - e.field_70161_v);

				double distToEntity = Math.max(40,
						(d.field_72450_a * d.field_72450_a + d.field_72449_c
								* d.field_72449_c) * 10);

				d.func_72432_b();

				double x = d.field_72450_a / distToEntity;
				double y = d.field_72448_b
						/ Math.max(15, d.field_72448_b * d.field_72448_b * 10)
						/ distToEntity;
				double z = d.field_72449_c / distToEntity;

				double speedModifier = 1;
				//check for distance to player
				double dist3D = (source.func_70068_e(e) - 2);
				
				// Items, living entities and the source's mount or rider are never pushed.
				if (dist3D < 10 && !(e instanceof EntityItem) && !(e instanceof EntityLivingBase) && e != source.field_70154_o && e != source.field_70153_n) {
					// Adding -d pushes away from the source; at dist3D 7 a fireball gains about
					// 0.14 speed per tick.
					if (e instanceof EntityFireball)
						e.func_70024_g(-d.field_72450_a / dist3D,
								-d.field_72448_b / dist3D,
								-d.field_72449_c / dist3D);
					else if (e instanceof IThrowableEntity) {
						// Projectiles the source threw itself are left alone, so the holder's own
						// shots fly on.
						if (((IThrowableEntity) e).getThrower() != source)
							e.func_70024_g(-d.field_72450_a / dist3D,
									-d.field_72448_b / dist3D,
									-d.field_72449_c / dist3D);
					} else if (e instanceof EntityArrow) {
						// Arrows get a fixed push of a quarter of the unit vector, whatever their
						// distance.
						dist3D = 4;
						e.func_70024_g(-d.field_72450_a / dist3D,
								-d.field_72448_b / dist3D,
								-d.field_72449_c / dist3D);
					} else {
						// Any other entity gets four times the fireball push: 4/7, about 0.57, at
						// dist3D 7.
						e.func_70024_g(-d.field_72450_a / dist3D * 4,
								-d.field_72448_b / dist3D * 4,
								-d.field_72449_c / dist3D * 4);
					}

					// Client-only particles at the pushed entity, moving along d toward the
					// source.
					if (source.field_70170_p.field_72995_K)
						source.field_70170_p.func_72869_a("enchantmenttable",
								e.field_70165_t
										+ field_77697_d.nextFloat() - 0.5D,
								e.field_70163_u
										+ field_77697_d.nextFloat() - 0.5D,
								e.field_70161_v
										+ field_77697_d.nextFloat() - 0.5D,
								d.field_72450_a, d.field_72448_b,
								d.field_72449_c);
				}
			}
		}
	}
}
