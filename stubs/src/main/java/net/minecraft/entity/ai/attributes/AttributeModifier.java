// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** A change to an attribute: operation 0 adds, 1 adds amount x base, 2 multiplies by 1 + amount. */
public class AttributeModifier {
	final UUID id;
	final String name;
	final double amount;
	final int operation;

	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public AttributeModifier(String name, double amount, int operation) {
		this(UUID.randomUUID(), name, amount, operation);
	}

	/**
	 * The flag is ignored here; Minecraft's stores it to decide whether the modifier is saved.
	 */
	public AttributeModifier func_111168_a(boolean saved) {
		return this;
	}
}
