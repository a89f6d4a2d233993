// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai.attributes;

/** A named attribute of living entities with its default value and bounds. */
public class Attribute {
	private final String name;
	final double defaultValue, min, max;

	/**
	 * No range check here; Minecraft's RangedAttribute throws when min exceeds max or the default
	 * lies outside them.
	 */
	public Attribute(String name, double defaultValue, double min, double max) {
		this.name = name;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public String func_111108_a() {
		return name;
	}
}
