// Stand-in for FML's interface (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.common.registry;

import net.minecraft.entity.Entity;

/** An entity thrown or shot by another. */
public interface IThrowableEntity {
	Entity getThrower();

	void setThrower(Entity entity);
}
