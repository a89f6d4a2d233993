// Stand-in for FML's registry (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

/** Mod entities, entered in EntityList as {@code modid.name} (the name spawners and saves use). */
public class EntityRegistry {
	public static void registerModEntity(Class<? extends Entity> cls, String name, int id, Object mod, int trackingRange,
			int updateFrequency, boolean sendsVelocityUpdates) {
		// Unlike FML, the id and tracking arguments are ignored.
		EntityList.addMapping(cls, mod.getClass().getAnnotation(Mod.class).modid() + "." + name);
	}
}
