// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityEgg;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Entity classes by their save name, as the registries fill it. */
public class EntityList {
	public static final Map<String, Class<? extends Entity>> field_75625_b = new HashMap<String, Class<? extends Entity>>();
	public static final Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();

	static {
		// Only these 23 kinds, plus any later passed to addMapping, are known by name, far fewer
		// than Minecraft registers, and no numeric ids are kept.
		Class[] classes = { EntityItem.class, EntityXPOrb.class, EntityPainting.class, EntityArrow.class, EntityItemFrame.class,
				EntityEgg.class, EntityBoat.class, EntityCreeper.class, EntitySpider.class, EntityZombie.class, EntitySlime.class,
				EntityGhast.class, EntityPigZombie.class, EntityCaveSpider.class, EntitySilverfish.class, EntityBat.class, EntityPig.class,
				EntitySheep.class, EntityCow.class, EntityChicken.class, EntityWolf.class, EntityHorse.class, EntityVillager.class };
		String[] names = { "Item", "XPOrb", "Painting", "Arrow", "ItemFrame", "ThrownEgg", "Boat", "Creeper", "Spider", "Zombie", "Slime",
				"Ghast", "PigZombie", "CaveSpider", "Silverfish", "Bat", "Pig", "Sheep", "Cow", "Chicken", "Wolf", "EntityHorse", "Villager" };
		for (int i = 0; i < classes.length; i++)
			addMapping(classes[i], names[i]);
	}

	public static void addMapping(Class<? extends Entity> cls, String name) {
		field_75625_b.put(name, cls);
		field_75626_c.put(cls, name);
	}

	public static String func_75621_b(Entity entity) {
		return field_75626_c.get(entity.getClass());
	}

	/** A new entity of the named kind in the world, or null if the name is unknown. */
	public static Entity func_75620_a(String name, World world) {
		Class<? extends Entity> cls = field_75625_b.get(name);
		if (cls == null)
			return null;
		try {
			return cls.getConstructor(World.class).newInstance(world);
		} catch (Exception e) {
			throw new RuntimeException("Can't create entity " + name, e);
		}
	}

	public static Entity func_75615_a(NBTTagCompound tag, World world) {
		Entity entity = func_75620_a(tag.func_74779_i("id"), world);
		if (entity != null)
			entity.func_70020_e(tag);
		return entity;
	}
}
