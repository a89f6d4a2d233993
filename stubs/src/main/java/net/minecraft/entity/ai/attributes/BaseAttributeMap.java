// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

/** The attributes one entity has, by name. */
public class BaseAttributeMap {
	private final Map<String, AttributeInstance> byName = new HashMap<String, AttributeInstance>();

	public AttributeInstance func_111150_b(Attribute attribute) {
		if (byName.containsKey(attribute.func_111108_a()))
			throw new IllegalArgumentException("Attribute is already registered!");
		AttributeInstance instance = new AttributeInstance(attribute);
		byName.put(attribute.func_111108_a(), instance);
		return instance;
	}

	public AttributeInstance func_111151_a(Attribute attribute) {
		return byName.get(attribute.func_111108_a());
	}

	public AttributeInstance func_111152_a(String name) {
		return byName.get(name);
	}

	/** Takes off the modifiers of a map of attribute name to modifier. */
	public void func_111148_a(Multimap<String, AttributeModifier> modifiers) {
		for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
			AttributeInstance inst = func_111152_a(e.getKey());
			if (inst != null)
				inst.func_111124_b(e.getValue());
		}
	}

	/** Puts on the modifiers of a map of attribute name to modifier, replacing any with the same id. */
	public void func_111147_b(Multimap<String, AttributeModifier> modifiers) {
		for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
			AttributeInstance inst = func_111152_a(e.getKey());
			if (inst != null) {
				inst.func_111124_b(e.getValue());
				inst.func_111121_a(e.getValue());
			}
		}
	}
}
