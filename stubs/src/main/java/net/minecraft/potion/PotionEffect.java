// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

/** One active effect: potion id, ticks left and amplifier. */
public class PotionEffect {
	private final int id;
	private int duration, amplifier;

	public PotionEffect(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffect(int id, int duration) {
		this(id, duration, 0);
	}

	public PotionEffect(PotionEffect other) {
		this(other.id, other.duration, other.amplifier);
	}

	public int func_76456_a() {
		return id;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	/** Takes over a stronger or longer effect of the same potion. */
	public void func_76452_a(PotionEffect other) {
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier && duration < other.duration) {
			duration = other.duration;
		}
	}

	/** One tick on {@code e}: acts when due and counts down; false once it has run out. */
	public boolean func_76455_a(EntityLivingBase e) {
		if (duration > 0) {
			Potion p = Potion.field_76425_a[id];
			if (p.func_76397_a(duration, amplifier))
				p.func_76394_a(e, amplifier);
			--duration;
		}
		return duration > 0;
	}
}
