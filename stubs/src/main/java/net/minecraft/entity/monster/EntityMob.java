// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.monster;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentThorns;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** A hostile creature: it hunts the closest visible player and strikes by its attack damage. */
public abstract class EntityMob extends EntityCreature implements IMob {
	public EntityMob(World world) {
		super(world);
		field_70728_aV = 5;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	/**
	 * Minecraft's mob also ages faster in light above 0.5 and is removed on Peaceful; this stub
	 * does neither.
	 */
	@Override
	public void func_70636_d() {
		func_82168_bl();
		super.func_70636_d();
	}

	@Override
	protected Entity func_70782_k() {
		EntityPlayer player = field_70170_p.func_72890_a(this, 16.0D);
		return player != null && !player.field_71075_bZ.field_75098_d && func_70685_l(player) ? player : null;
	}

	/** Takes the damage and turns on whoever dealt it. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (!super.func_70097_a(source, amount))
			return false;
		Entity e = source.func_76346_g();
		if (e != null && e != this && field_70153_n != e && field_70154_o != e)
			field_70789_a = e;
		return true;
	}

	/** Hits {@code target} with its attack damage, enchantment bonus, knockback and fire aspect. */
	public boolean func_70652_k(Entity target) {
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		int knockback = 0;
		if (target instanceof EntityLivingBase) {
			damage += EnchantmentHelper.func_77512_a(this, (EntityLivingBase) target);
			knockback += EnchantmentHelper.func_77507_b(this, (EntityLivingBase) target);
		}
		boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
		if (hit) {
			if (knockback > 0) {
				target.func_70024_g(-Math.sin(field_70177_z * Math.PI / 180.0D) * knockback * 0.5D, 0.1D,
						Math.cos(field_70177_z * Math.PI / 180.0D) * knockback * 0.5D);
				field_70159_w *= 0.6D;
				field_70179_y *= 0.6D;
			}
			int fire = EnchantmentHelper.func_90036_a(this);
			if (fire > 0)
				target.func_70015_d(fire * 4);
			if (target instanceof EntityLivingBase)
				EnchantmentThorns.func_92096_a(this, (EntityLivingBase) target, field_70146_Z);
		}
		return hit;
	}

	/** Strikes when close enough and not cooling down. */
	@Override
	protected void func_70785_a(Entity target, float distance) {
		if (field_70724_aR <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > field_70121_D.field_72338_b
				&& target.field_70121_D.field_72338_b < field_70121_D.field_72337_e) {
			field_70724_aR = 20;
			func_70652_k(target);
		}
	}

	@Override
	public float func_70783_a(int x, int y, int z) {
		return 0.5F - field_70170_p.func_72801_o(x, y, z);
	}
}
