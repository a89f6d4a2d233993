// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
	public static DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	public static DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
	public static DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

	public String field_76373_n;
	private boolean unblockable, fire, projectile, explosion, magic;

	public DamageSource(String type) {
		field_76373_n = type;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new EntityDamageSource("player", player);
	}

	public static DamageSource func_92087_a(Entity wearer) {
		return new EntityDamageSource("thorns", wearer).func_82726_p();
	}

	public static DamageSource func_76354_b(Entity direct, Entity owner) {
		return new EntityDamageSourceIndirect("indirectMagic", direct, owner).func_76348_h().func_82726_p();
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	public Entity func_76346_g() {
		return null;
	}

	public Entity func_76364_f() {
		return func_76346_g();
	}

	/**
	 * The host also sets the hunger cost to 0 here; this stub keeps no hunger cost.
	 */
	protected DamageSource func_76348_h() {
		unblockable = true;
		return this;
	}

	protected DamageSource func_76361_j() {
		fire = true;
		return this;
	}

	public DamageSource func_76349_b() {
		projectile = true;
		return this;
	}

	public DamageSource func_82726_p() {
		magic = true;
		return this;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	public boolean func_76347_k() {
		return fire;
	}

	public boolean func_76352_a() {
		return projectile;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public static DamageSource func_94539_a(net.minecraft.world.Explosion ex) {
		DamageSource s = ex != null && ex.func_94613_c() != null ? new EntityDamageSource("explosion.player", ex.func_94613_c())
				: new DamageSource("explosion");
		s.explosion = true;
		return s;
	}
}
