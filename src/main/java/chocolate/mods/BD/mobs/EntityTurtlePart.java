/*
 * A hit box belonging to an EntityTurtle set through setBody. It keeps its own hit counter in
 * data-watcher slot 11 (100, or 300 after setHead) and forwards damage to turtle.attackFromPart on
 * the server. Also on the server, it removes itself when it has no turtle or the turtle is dead.
 * Loading from saved data removes it and saving writes nothing, so parts never come back from a
 * save.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.mobs.boss.EntityTurtle;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityTurtlePart extends Entity {

	public EntityTurtlePart(World world) {
		super(world);
		field_70178_ae = true;
		func_70105_a(1.0F, 1.0F);
		setHeartsLife(100);
		this.field_70145_X = true;
	}

	@Override
	public boolean func_70097_a(DamageSource damageSource, float dmg) {
		// Truncated after subtracting: 100 minus 7.5 stores 92, and the result is kept as a short.
		setHeartsLife((int) (getHeartsLife() - dmg));
		if (getHeartsLife() <= 0) {
			func_70106_y();
		}
		// Returns the turtle's answer, or false on the client or with no turtle; the counter above
		// drops in every case.
		if (!this.field_70170_p.field_72995_K && turtle!=null) {
			return turtle.attackFromPart(damageSource, dmg);
		}
		return false;
	}

	@Override
	public void func_70071_h_() {
		if (!field_70170_p.field_72995_K) {
			// A part with no body set by its first server update is removed.
			if (turtle == null) {
				func_70106_y();
			} else if (turtle.field_70128_L) {
				func_70106_y();
			}
		}
		super.func_70071_h_();
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	EntityTurtle turtle;

	public void setBody(EntityTurtle eb) {
		this.turtle = eb;
	}

	int maxHealth = 100;

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	public boolean func_70028_i(Entity entity) {
		// Treats itself and its turtle as the same entity.
		return this == entity || turtle == entity;
	}

	public int getMaxHealth() {
		// Matches the starting values given in setHead and func_70088_a.
		return isHead() ? 300 : 100;
	}

	public void setHead() {
		field_70180_af.func_75692_b(10, Byte.valueOf((byte) 1));
		setHeartsLife(300);
	}

	public boolean isHead() {
		return field_70180_af.func_75683_a(10)==1;
	}

	public void setAttacking(boolean par1) {
		field_70180_af.func_75692_b(10, Byte.valueOf((byte) (par1 ? 1 : 0)));
	}

	public int getHeartsLife() {
		return field_70180_af.func_75693_b(11);
	}

	public void setHeartsLife(int l) {
		field_70180_af.func_75692_b(11, Short.valueOf((short) l));
	}

	protected void func_70088_a() {
		field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
		// Slot 10 begins at 0, so isHead is false, and slot 11 begins at 100.
		field_70180_af.func_75682_a(11, Short.valueOf((short) 100));
	}

	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		nbttagcompound = null;
		// Any part read back from saved data is removed immediately.
		func_70106_y();

	}

	protected void func_70014_b(NBTTagCompound nbttagcompound) {

	}

}
