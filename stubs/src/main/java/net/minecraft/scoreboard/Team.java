// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.scoreboard;

/** A team of players or mobs. */
public abstract class Team {
	public boolean func_142054_a(Team other) {
		return other != null && this == other;
	}

	public abstract String func_96661_b();

	public abstract String func_142053_d(String name);

	public abstract boolean func_98297_h();

	public abstract boolean func_96665_g();
}
