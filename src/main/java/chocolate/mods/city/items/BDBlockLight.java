/*
 * Defines a light block that has zero-size bounds, no collision box and a thin 0.3-0.6 selection
 * box, and that clears itself through scheduled ticks. func_71861_g schedules the first tick 4
 * ticks ahead. A tick at metadata 0 or 1 adds 2 and reschedules; metadata 2 then turns into id 0
 * and metadata 3 into Block.field_71943_B. Metadata 15 never changes, and only for 15 does ray
 * tracing use a 0.3-0.7 box.
 */
package chocolate.mods.city.items;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BDBlockLight extends Block {
	public BDBlockLight(int i) {
		super(i, Material.field_76255_k);
        func_71900_a(0.8F);
        // Zero bounds on every axis, so the block has no visible or solid extent by default.
        func_71905_a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        func_71907_b(true);
	}

	public boolean func_71926_d() {
		return false;
	}

	@Override
	public AxisAlignedBB func_71872_e(World world, int i, int j, int k){
		// No collision box, so entities pass through.
		return null;
	}

	public AxisAlignedBB func_71911_a_(World world, int i, int j, int k){
		float min = 0.3f;
		float max = 0.6f;
		// Block (10, 64, 5) gives a selection box from (10.3, 64.3, 5.3) to (10.6, 64.6, 5.6).
		return AxisAlignedBB.func_72330_a((double)i + min, (double)j + min, (double)k + min, (double)i + max, (double)j + max, (double)k + max);
	}

	public boolean func_71918_c(IBlockAccess iblockaccess, int i, int j, int k) {
		return false;
	}

	public int func_71856_s_() {
		return 1;
	}

	public boolean func_71913_a(int i, boolean flag) {
		return true;
	}
	
	@Override
	public MovingObjectPosition func_71878_a(World world, int i, int j, int k, Vec3 vec3d, Vec3 vec3d1)
	{
		if (world.func_72805_g(i, j, k) == 15)
		{
			// Bounds live on the single shared Block object. They are widened only for this one
			// trace and reset right after, otherwise every instance would keep the 0.3-0.7 box.
			func_71905_a(0.3F, 0.3F, 0.3F, 0.7F, 0.7F, 0.7F);
		}
		MovingObjectPosition movingobjectposition = super.func_71878_a(world, i, j, k, vec3d, vec3d1);
		func_71905_a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		return movingobjectposition;
	}

	@Override
	public void func_71862_a(World world, int i, int j, int k, Random random){
		super.func_71862_a(world, i, j, k, random);
	}
	
	

	public void func_71847_b(World world, int i, int j, int k, Random random){
		int metaData = world.func_72805_g(i, j, k);
		// Metadata 4 to 14 also falls through with no change and no reschedule.
		if(metaData == 15) return;
		if(metaData >= 2){
			if(metaData == 2) world.func_94575_c(i, j, k, 0);
			if(metaData == 3) world.func_94575_c(i, j, k, Block.field_71943_B.field_71990_ca);
		}else{
			// Metadata 0 becomes 2 and 1 becomes 3, then another tick is scheduled func_71859_p_
			// (4) ticks later. A block placed at 0 therefore lasts two ticks before it is cleared.
			world.func_72921_c(i, j, k, metaData + 2, 2);
			world.func_72836_a(i, j, k, field_71990_ca, func_71859_p_(world));
		}
	}

	public int func_71859_p_(World par1World){
		return 4;
	}

	public void func_71861_g(World par1World, int par2, int par3, int par4){
		par1World.func_72836_a(par2, par3, par4, field_71990_ca, func_71859_p_(par1World));
	}

	public boolean func_71930_b(World par1World, int par2, int par3, int par4){
		return true;
	}

	/**
	 * Empty body, so this call does nothing for this block.
	 */
	public void func_71914_a(World par1World, int par2, int par3, int par4, int par5, float par6, int par7){}

	/**
	 * Empty body, so this call does nothing for this block either.
	 */
	protected void func_71929_a(World par1World, int par2, int par3, int par4, ItemStack par5ItemStack) {}

}
