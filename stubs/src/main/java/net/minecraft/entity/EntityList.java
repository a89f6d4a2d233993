// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Entity classes by their save name, as the registries fill it. */
public class EntityList {
	public static final Map<String, Class<? extends Entity>> field_75625_b = new HashMap<String, Class<? extends Entity>>();
	public static final Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();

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
