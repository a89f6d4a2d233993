package chocolate.mods.BD.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The exporter's editor block. Its tile entity holds the region beside it and the map name, which
 * packet 0 sets and exports and which a capsule used on it copies.
 */
public class BlockEditor extends BlockContainer{

	public BlockEditor(int par1) {
		super(par1, Material.field_76245_d);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister) {
		field_94336_cN = par1IconRegister.func_94245_a("betterdungeons:editor");
	}

	@Override
	public TileEntity func_72274_a(World world) {
		return new BlockEditorTileEntity();
	}

}
