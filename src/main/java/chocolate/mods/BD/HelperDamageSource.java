package chocolate.mods.BD;

import chocolate.mods.BD.projectile.EntityBaseBall;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;

/**
 * Damage sources for the mod's arrows, balls and spells, each credited to whoever shot or cast it.
 */
public class HelperDamageSource {

	/**
	 * A magic arrow's hit: projectile damage.
	 */
	public static DamageSource causeArrowDamage(EntityArrowMagic arrow, Entity shooter) {
		// Credited to the shooter through the arrow, and marked as a projectile.
		return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b();
	}

	/**
	 * A magic arrow's spell effect.
	 */
	public static DamageSource causeIndirectMagicDamage(EntityArrowMagic arrow, Entity shooter) {
		// Unlike the other sources here, this one is not marked as a projectile.
		return DamageSource.func_76354_b(arrow, shooter);
	}

	/**
	 * A burning ball's hit: fire projectile damage, which fire-immune entities ignore. The fire
	 * flag's setter is protected, so these sources set it from a subclass.
	 */
	public static DamageSource causeFireProjectileDamage(EntityBaseBall ball, EntityLivingBase shooter) {
		// The double brace makes an anonymous subclass; its initializer sets the fire flag before
		// func_76349_b runs.
		return new EntityDamageSourceIndirect("fireball", ball, shooter) {{ func_76361_j(); }}.func_76349_b();
	}

	/**
	 * A bullet's or a bubble's hit: projectile damage.
	 */
	public static DamageSource getBulletDamage(EntityBaseBall ball, EntityLivingBase shooter) {
		return new EntityDamageSourceIndirect("thrown", ball, shooter).func_76349_b();
	}

	/**
	 * Flames cast straight from a staff: fire damage from the caster.
	 */
	public static DamageSource causeFireDamage(EntityLivingBase caster) {
		// This source has no projectile mark, so the damage comes from the caster directly.
		return new EntityDamageSource("inFire", caster) {{ func_76361_j(); }};
	}
}
