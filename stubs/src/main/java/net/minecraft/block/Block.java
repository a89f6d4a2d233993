// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	/** Every block by id; a block's constructor fills its slot. */
	public static final Block[] field_71973_m = new Block[4096];

	/**
	 * Only these vanilla ids get a block here; every other vanilla id stays null in field_71973_m,
	 * unlike Minecraft, which fills all its own ids.
	 */
	public static final Block field_71981_t = new Block(1, Material.rock);
	public static final Block field_71980_u = new Block(2, Material.grass);
	public static final Block field_71979_v = new Block(3, Material.ground);
	public static final Block field_71978_w = new Block(4, Material.rock);
	public static final Block field_71988_x = new Block(5, Material.field_76245_d);
	public static final Block field_71987_y = new Block(6, Material.field_76254_j);
	public static final Block field_71986_z = new Block(7, Material.rock);
	public static final Block field_71943_B = new Block(9, Material.field_76244_g);
	public static final Block field_71938_D = new Block(11, Material.field_76256_h);
	public static final Block field_71939_E = new BlockSand(12, Material.field_76251_o);
	public static final Block field_71940_F = new BlockSand(13, Material.field_76251_o);
	public static final Block field_71951_J = new Block(17, Material.field_76245_d);
	public static final Block field_71952_K = new Block(18, Material.field_76254_j);
	public static final Block field_71945_L = new Block(19, Material.grass);
	public static final Block field_71946_M = new Block(20, Material.field_76264_q);
	public static final Block field_71957_Q = new Block(24, Material.rock);
	public static final Block field_71959_S = new Block(26, Material.cloth);
	public static final Block field_71955_W = new Block(30, Material.field_76232_D);
	public static final Block field_71962_X = new Block(31, Material.field_76255_k);
	public static final Block field_71961_Y = new Block(32, Material.field_76255_k);
	public static final Block field_72101_ab = new Block(35, Material.cloth);
	public static final Block field_72109_af = new BlockMushroom(39);
	public static final Block field_72103_ag = new BlockMushroom(40);
	public static final Block field_72083_ai = new Block(42, Material.iron);
	public static final Block field_72085_aj = new BlockHalfSlab(43, true, Material.rock);
	public static final Block field_72079_ak = new BlockHalfSlab(44, false, Material.rock);
	public static final Block field_72081_al = new Block(45, Material.rock);
	public static final Block field_72091_am = new Block(46, Material.tnt);
	public static final Block field_72093_an = new Block(47, Material.field_76245_d);
	public static final Block field_72087_ao = new Block(48, Material.rock);
	public static final Block field_72089_ap = new Block(49, Material.rock);
	public static final Block field_72067_ar = new Block(51, Material.field_76250_n);
	public static final Block field_72065_as = new BlockContainer(52, Material.rock) {
		@Override
		public TileEntity func_72274_a(World world) {
			return new TileEntityMobSpawner();
		}
	};
	public static final Block field_72077_au = new BlockContainer(54, Material.field_76245_d) {
		@Override
		public TileEntity func_72274_a(World world) {
			return new TileEntityChest();
		}
	};
	public static final Block field_72071_ax = new Block(57, Material.iron);
	public static final Block field_72060_ay = new Block(58, Material.field_76245_d);
	public static final Block field_72058_az = new Block(59, Material.field_76254_j);
	public static final Block field_72050_aA = new Block(60, Material.ground);
	public static final Block field_72051_aB = new BlockContainer(61, Material.rock) {
		@Override
		public TileEntity func_72274_a(World world) {
			return new TileEntityFurnace();
		}
	};
	public static final Block field_72052_aC = new BlockContainer(62, Material.rock) {
		@Override
		public TileEntity func_72274_a(World world) {
			return new TileEntityFurnace();
		}
	};
	public static final Block field_72054_aE = new BlockDoor(64, Material.field_76245_d);
	public static final Block field_72055_aF = new Block(65, Material.circuits);
	public static final Block field_72056_aG = new Block(66, Material.circuits);
	public static final Block field_72043_aJ = new Block(69, Material.circuits);
	public static final Block field_72045_aL = new BlockDoor(71, Material.field_76243_f);
	public static final Block field_72037_aS = new Block(78, Material.snow);
	public static final Block field_72036_aT = new Block(79, Material.ice);
	public static final Block field_72039_aU = new Block(80, Material.craftedSnow);
	public static final Block field_72041_aW = new Block(82, Material.clay);
	public static final Block field_72032_aY = new Block(84, Material.field_76245_d);
	public static final Block field_72031_aZ = new Block(85, Material.field_76245_d);
	public static final Block field_72061_ba = new Block(86, Material.pumpkin);
	public static final Block field_72012_bb = new Block(87, Material.rock);
	public static final Block field_72015_be = new Block(90, Material.portal);
	public static final Block field_72009_bg = new Block(92, Material.field_76238_C);
	public static final Block field_72007_bm = new Block(98, Material.rock);
	public static final Block field_72000_bn = new Block(99, Material.field_76245_d);
	public static final Block field_72001_bo = new Block(100, Material.field_76245_d);
	public static final Block field_72003_bq = new Block(102, Material.field_76264_q);
	public static final Block field_71997_br = new Block(103, Material.pumpkin);
	public static final Block field_71998_bu = new Block(106, Material.field_76255_k);
	public static final Block field_71993_bv = new Block(107, Material.field_76245_d);
	public static final Block field_71995_bx = new Block(109, Material.rock);
	public static final Block field_71994_by = new Block(110, Material.grass);
	public static final Block field_72033_bA = new Block(112, Material.rock);
	public static final Block field_72098_bB = new Block(113, Material.rock);
	public static final Block field_72096_bE = new Block(116, Material.rock);
	public static final Block field_72106_bF = new Block(117, Material.iron);
	public static final Block field_72108_bG = new Block(118, Material.iron);
	public static final Block field_72104_bI = new Block(120, Material.rock);
	public static final Block field_72078_bL = new Block(123, Material.redstoneLight);
	public static final Block field_72080_bM = new Block(124, Material.redstoneLight);
	public static final Block field_72088_bQ = new Block(128, Material.rock);
	public static final Block field_72066_bS = new Block(130, Material.rock);
	public static final Block field_82515_ce = new Block(139, Material.rock);
	public static final Block field_82516_cf = new Block(140, Material.circuits);
	public static final Block field_82513_cg = new Block(141, Material.field_76254_j);
	public static final Block field_82514_ch = new Block(142, Material.field_76254_j);
	public static final Block field_82510_ck = new Block(145, Material.anvil);
	public static final Block field_94339_ct = new Block(155, Material.rock);
	public static final Block field_111038_cB = new Block(170, Material.grass);
	public final int field_71990_ca;
	public final Material field_72018_cp;
	protected Icon field_94336_cN;
	protected float hardness;
	protected float resistance;
	protected int lightValue;
	protected boolean tickRandomly;
	protected String unlocalizedName = "tile.null";
	protected CreativeTabs creativeTab;
	protected double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	public Block(int id, Material material) {
		if (field_71973_m[id] != null)
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + field_71973_m[id]);
		field_71973_m[id] = this;
		field_71990_ca = id;
		field_72018_cp = material;
	}

	public Block func_71848_c(float hardness) {
		this.hardness = hardness;
		return this;
	}

	public Block func_71894_b(float resistance) {
		this.resistance = resistance * 3.0F;
		return this;
	}

	public Block func_71900_a(float light) {
		lightValue = (int) (15.0F * light);
		return this;
	}

	public Block func_71907_b(boolean tick) {
		tickRandomly = tick;
		return this;
	}

	public Block func_71864_b(String name) {
		unlocalizedName = "tile." + name;
		return this;
	}

	public String func_71917_a() {
		return unlocalizedName;
	}

	public Block func_71849_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	public final void func_71905_a(float x0, float y0, float z0, float x1, float y1, float z1) {
		minX = x0;
		minY = y0;
		minZ = z0;
		maxX = x1;
		maxY = y1;
		maxZ = z1;
	}

	public double func_83009_v() {
		return minX;
	}

	public double func_83007_w() {
		return maxX;
	}

	public double func_83005_z() {
		return minZ;
	}

	public double func_83006_A() {
		return maxZ;
	}

	public void func_71902_a(IBlockAccess world, int x, int y, int z) {
	}

	public boolean func_71926_d() {
		return true;
	}

	public boolean func_71886_c() {
		return true;
	}

	public int func_71857_b() {
		return 0;
	}

	public int func_71856_s_() {
		return 0;
	}

	public int func_71859_p_(World world) {
		return 10;
	}

	public boolean func_71918_c(IBlockAccess world, int x, int y, int z) {
		return !field_72018_cp.func_76230_c();
	}

	public boolean func_71913_a(int meta, boolean hitLiquid) {
		return true;
	}

	public AxisAlignedBB func_71872_e(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	public AxisAlignedBB func_71911_a_(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	/** Where the segment from a to b meets this block's bounds at (x, y, z), or null. */
	public MovingObjectPosition func_71878_a(World world, int x, int y, int z, Vec3 a, Vec3 b) {
		func_71902_a(world, x, y, z);
		MovingObjectPosition hit = AxisAlignedBB.func_72330_a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ)
				.func_72327_a(a, b);
		return hit == null ? null : new MovingObjectPosition(x, y, z, hit.field_72310_e, hit.field_72307_f);
	}

	public boolean func_71930_b(World world, int x, int y, int z) {
		int id = world.func_72798_a(x, y, z);
		return id == 0 || field_71973_m[id] == null || field_71973_m[id].isBlockReplaceable(world, x, y, z);
	}

	public void func_71861_g(World world, int x, int y, int z) {
	}

	public void func_71852_a(World world, int x, int y, int z, int id, int meta) {
	}

	public void func_71847_b(World world, int x, int y, int z, Random random) {
	}

	public void func_71862_a(World world, int x, int y, int z, Random random) {
	}

	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) {
		return false;
	}

	public void func_71921_a(World world, int x, int y, int z, EntityPlayer player) {
	}

	public void func_71891_b(World world, int x, int y, int z, Entity entity) {
	}

	public void func_71860_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	public int func_71899_b(int meta) {
		return 0;
	}

	/** Drops this block's item (its own id, {@link #func_71899_b} damage) unless the chance fails. */
	public void func_71914_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
		// Drops exactly one stack of the block's own id and ignores fortune. Minecraft instead
		// takes its drops from the block's dropped-id and quantity methods, which Forge routes
		// through getBlockDropped.
		if (!world.field_72995_K && world.field_73012_v.nextFloat() <= chance)
			func_71929_a(world, x, y, z, new ItemStack(field_71990_ca, 1, func_71899_b(meta)));
	}

	protected void func_71929_a(World world, int x, int y, int z, ItemStack stack) {
		// The item spawns at the block's centre with no random offset and no check of the
		// doTileDrops game rule, both of which Minecraft applies.
		if (!world.field_72995_K)
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
	}

	public Icon func_71858_a(int side, int meta) {
		return field_94336_cN;
	}

	public Icon func_71851_a(int side) {
		return func_71858_a(side, 0);
	}

	/**
	 * Registers nothing, so field_94336_cN stays null unless a subclass sets it; Minecraft
	 * registers an icon under the block's texture name here.
	 */
	public void func_94332_a(IconRegister register) {
	}

	public void func_71879_a(int id, CreativeTabs tab, List list) {
		list.add(new ItemStack(id, 1, 0));
	}

	/** Forge: whether another block may take this one's place. */
	public boolean isBlockReplaceable(World world, int x, int y, int z) {
		return field_72018_cp.func_76222_j();
	}

	public float func_71904_a(Entity exploder) {
		return resistance / 5.0F;
	}

	/** Forge: whether a block with this metadata carries a tile entity. */
	public boolean hasTileEntity(int metadata) {
		return false;
	}

	/** Forge: a new tile entity for a block with this metadata. */
	public TileEntity createTileEntity(World world, int metadata) {
		return null;
	}
}
