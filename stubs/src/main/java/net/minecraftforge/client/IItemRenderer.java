// Stand-in for Forge's interface (Minecraft 1.6.4), holding only what this mod uses.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

/** A mod's own drawing of an item, asked first whether it draws the given view. */
public interface IItemRenderer {
	enum ItemRenderType {
		ENTITY, EQUIPPED, EQUIPPED_FIRST_PERSON, INVENTORY, FIRST_PERSON_MAP
	}

	enum ItemRendererHelper {
		ENTITY_ROTATION, ENTITY_BOBBING, EQUIPPED_BLOCK, BLOCK_3D, INVENTORY_BLOCK
	}

	boolean handleRenderType(ItemStack item, ItemRenderType type);

	boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

	/** data: for EQUIPPED, the block renderer (none here) and the entity holding the item. */
	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
