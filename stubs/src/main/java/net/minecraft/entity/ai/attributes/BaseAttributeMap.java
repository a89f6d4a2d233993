// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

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
}
