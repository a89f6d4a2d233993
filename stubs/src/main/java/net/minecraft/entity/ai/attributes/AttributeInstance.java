// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** One attribute of one entity: its base value and the modifiers applied to it. */
public class AttributeInstance {
	private final Attribute attribute;
	private double base;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.base = attribute.defaultValue;
	}

	/**
	 * Changes here reach no attribute map, unlike the host's modifiable instance, which marks the
	 * changed attribute in its map.
	 */
	public void func_111128_a(double value) {
		base = value;
	}

	public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.id))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.id, modifier);
	}

	public void func_111124_b(AttributeModifier modifier) {
		modifiers.remove(modifier.id);
	}

	public AttributeModifier func_111127_a(UUID id) {
		return modifiers.get(id);
	}

	public double func_111126_e() {
		double value = base;
		for (AttributeModifier m : modifiers.values())
			if (m.operation == 0)
				value += m.amount;
		double result = value;
		for (AttributeModifier m : modifiers.values())
			if (m.operation == 1)
				result += value * m.amount;
		for (AttributeModifier m : modifiers.values())
			if (m.operation == 2)
				result *= 1.0D + m.amount;
		return Math.max(attribute.min, Math.min(attribute.max, result));
	}
}
