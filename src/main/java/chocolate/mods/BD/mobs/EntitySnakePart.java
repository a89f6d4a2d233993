/*
 * Builds a chain of body segments that trail a head creature. initBody spawns the chain one link
 * at a time. Each update pulls a segment toward its previous link, sends damage to the head, and
 * removes the segment once the head is gone or flagged. Removing a segment also removes every
 * segment after it.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySnakePart extends Entity {
	/**
	 * The link this segment follows: the head itself for the first segment, otherwise another
	 * segment.
	 */
	Entity prev;
	EntitySnakePart next;
	EntityCreature head;

	public EntitySnakePart(World par1World) {
		super(par1World);
		func_70105_a(1.3f, 1.3f);
	}

	/**
	 * Adds i + 1 further segments behind this one, all at this position and sharing head; head
	 * must already be set, because setHead calls a method on it.
	 */
	public void initBody(int i) {
		next = new EntitySnakePart(field_70170_p);
		next.setPrevious(this);
		next.setHead(head);
		next.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_72838_d(next);
		}
		if (i > 0) {
			next.initBody(i - 1);
		}
	}

	/**
	 * Segments take no damage of their own: with a head the server forwards it and the client
	 * reports false, and without a head the segment is removed.
	 */
	public boolean func_70097_a(DamageSource par1DamageSource, float par2) {
		if (head != null) {
			if (!field_70170_p.field_72995_K) {
				return head.func_70097_a(par1DamageSource, par2);
			}
			return false;
		}
		if (!field_70170_p.field_72995_K) {
			func_70106_y();
		}
		return true;
	}

	public void func_70106_y() {
		if (next != null) {
			// Removal runs only toward the tail; earlier segments and the head stay.
			next.func_70106_y();
		}
		super.func_70106_y();
	}

	@Override
	public void func_70071_h_() {
		if (!field_70170_p.field_72995_K) {
			if (head == null) {
				func_70106_y();
			} else if (head.field_70128_L) {
				func_70106_y();
			}
		}
		if (prev != null) {
			// Follow the previous segment, speed depending on the gap
			float d = func_70032_d(prev);

			if (d > 18f) {
				d = 18;
			}
			if (prev == head) {
				if (d < 3) {
					d = 3;
				}
			} else if (d < 1.5) {
				d /= 5;
			}

			double x = field_70165_t - prev.field_70165_t;
			double z = field_70161_v - prev.field_70161_v;
			double y = field_70163_u - prev.field_70163_u;
			double trotationYaw = Math.atan2(x, z);
			double trotationPitch = Math.atan2(y, MathHelper.func_76133_a(x * x + z * z));
			// Motion is half the speed along the direction to prev; with prev 4 blocks ahead on z,
			// atan2 gives pi and the segment moves 2 toward it, halving the gap.
			field_70181_x = -Math.sin(trotationPitch) * d / 2;
			field_70159_w = -Math.sin(trotationYaw) * d / 2;
			field_70179_y = -Math.cos(trotationYaw) * d / 2;
			field_70177_z = (float) -Math.toDegrees(trotationYaw);

		}
		super.func_70071_h_();

		// Position is advanced straight by the motion after the base update, with pitch left
		// unchanged.
		func_70080_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x,
				field_70161_v + field_70179_y, field_70177_z, field_70125_A);
	}

	public boolean func_70028_i(Entity par1Entity) {
		// True for this segment, its two neighbours and the head.
		return this == par1Entity || next == par1Entity || prev == par1Entity
				|| par1Entity == head;
	}

	/**
	 * Nothing is watched or saved, so prev, next and head exist only while the chain stays loaded.
	 */
	protected void func_70088_a() {}

	protected void func_70037_a(NBTTagCompound nbttagcompound) {}

	protected void func_70014_b(NBTTagCompound nbttagcompound) {}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	public boolean func_70104_M() {
		// Stays pushable only while not flagged dead.
		return !field_70128_L;
	}

	public void setHead(EntityCreature head) {
		this.head = head;
		if (this.head.func_70045_F()) {
			field_70178_ae = true;
		}
	}

	public void setPrevious(Entity pre) {
		prev = pre;
	}
}
