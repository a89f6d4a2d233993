package chocolate.mods.BD.block;

import chocolate.mods.BD.BetterDungeons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The exporter's editor block. Its tile entity holds the region beside it and the map name, which
 * packet 0 sets and exports and which a capsule used on it copies. A right click opens its screen
 * (GuiHandlerBD's 2), which sends packet 0.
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
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// With a capsule in hand the click goes on to the capsule, which copies or pastes here.
		ItemStack is = player.func_71045_bC();
		// Compared by item id only, so every capsule stack passes through, whatever its damage or
		// tag.
		if (is != null && is.func_77973_b().field_77779_bT == BetterDungeons.capsule.field_77779_bT)
			return false;
		// This runs on both sides. The server's handler gives null for 2, so only the client opens
		// GuiEditor.
		player.openGui(BetterDungeons.bd, 2, world, x, y, z);
		return true;
	}

	@Override
	public TileEntity func_72274_a(World world) {
		// Each editor block gets its own region tile entity.
		return new BlockEditorTileEntity();
	}

}
