package chocolate.mods.BD.projectile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The hook an ItemHookShoot fires: a ball of the HOOKSHOT type, so ProjectileHookShoot flies,
 * anchors and pulls it. Its level is the hook's level (3 for the spider hook); it has its own
 * class so that it gets the hook renderer.
 */
public class EntityHookShoot extends EntityBaseBall {

	/**
	 * Sets the type itself, since this constructor passes no type to the base class.
	 */
	public EntityHookShoot(World world) {
		super(world);
		setType(EnumProjectile.HOOKSHOT.id);
	}

	public EntityHookShoot(World world, EntityPlayer player, int lvl, ItemStack item) {
		super(world, player, EnumProjectile.HOOKSHOT.id, item, lvl);
	}

	/**
	 * Returns the level unchanged, so hook types and levels share one numbering.
	 */
	public int getHookType() {
		return getlvl();
	}

	public double getRadius() {
		return getBallData().getRadius();
	}

	public int getRopeColor() {
		return getBallData().getRopeColor();
	}
}
