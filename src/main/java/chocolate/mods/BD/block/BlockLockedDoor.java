package chocolate.mods.BD.block;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The door ItemLockedDoor places at config.blockID + 6. It is locked: a right click never opens
 * it, and, being iron, it is left to BlockDoor's redstone handling like an iron door.
 */
public class BlockLockedDoor extends BlockDoor{

	public BlockLockedDoor(int par1) {
		super(par1, Material.field_76243_f);
	}

	@Override
	public boolean func_71903_a(World par1World, int par2, int par3,
			int par4, EntityPlayer par5EntityPlayer, int par6, float par7,
			float par8, float par9) {
		// A click neither opens the door nor is consumed, so the held item's own use still runs.
		return false;
	}

}
