package chocolate.mods.BD.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

/**
 * An exporter marker block (mob, boss, chest or void). Its metadata is the kind it marks, which
 * the exporter and the capsule save with it, so it drops and lists each of its kinds on its own.
 * Icon i is "betterdungeons:" + icon + i.
 */
public class BlockEditorMarker extends Block{

	public int kinds;
	public String icon;
	public Icon[] icons;

	public BlockEditorMarker(int par1, int kinds, String icon) {
		super(par1, Material.field_76245_d);
		this.kinds = kinds;
		this.icon = icon;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister) {
		// kinds must be at least 1, or func_71858_a divides by zero.
		icons = new Icon[kinds];
		for(int i = 0; i < kinds; i++){
			icons[i] = par1IconRegister.func_94245_a("betterdungeons:" + icon + i);
		}
	}

	@Override
	public Icon func_71858_a(int par1, int par2) {
		// par2 is the metadata. For example, metadata 5 with 4 kinds draws icon 1.
		return icons[par2 % kinds];
	}

	@Override
	public int func_71899_b(int par1) {
		// The drop keeps the metadata, so a marker keeps its kind when broken.
		return par1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_71879_a(int blockId, CreativeTabs par2CreativeTabs, List par3List) {
		// There is one creative entry per kind, with metadata 0 to kinds - 1.
		for(int i = 0; i < kinds; i++){
			par3List.add(new ItemStack(blockId, 1, i));
		}
	}

}
