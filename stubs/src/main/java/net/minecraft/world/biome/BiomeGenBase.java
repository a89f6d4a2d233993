// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.world.World;

public class BiomeGenBase {
	public static final BiomeGenBase[] field_76773_a = new BiomeGenBase[256];
	public static final BiomeGenBase field_76771_b = new BiomeGenBase(0, "Ocean", -1.0F, 0.4F, 0.5F);
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains", 0.1F, 0.3F, 0.8F);
	public static final BiomeGenBase field_76769_d = new BiomeGenBase(2, "Desert", 0.1F, 0.2F, 2.0F).top(Block.field_71939_E);
	public static final BiomeGenBase field_76770_e = new BiomeGenBase(3, "Extreme Hills", 0.3F, 1.5F, 0.2F);
	private static final BiomeGenBase forest = new BiomeGenBase(4, "Forest", 0.1F, 0.3F, 0.7F);
	public static final BiomeGenBase field_76768_g = new BiomeGenBase(5, "Taiga", 0.1F, 0.4F, 0.05F);
	public static final BiomeGenBase field_76780_h = new BiomeGenBase(6, "Swampland", -0.2F, 0.1F, 0.8F);
	public static final BiomeGenBase field_76781_i = new BiomeGenBase(7, "River", -0.5F, 0.0F, 0.5F);
	public static final BiomeGenBase field_76778_j = new BiomeGenBase(8, "Hell", 0.1F, 0.3F, 2.0F);
	public static final BiomeGenBase field_76776_l = new BiomeGenBase(10, "FrozenOcean", -1.0F, 0.5F, 0.0F);
	public static final BiomeGenBase field_76777_m = new BiomeGenBase(11, "FrozenRiver", -0.5F, 0.0F, 0.0F);
	public static final BiomeGenBase field_76774_n = new BiomeGenBase(12, "Ice Plains", 0.1F, 0.3F, 0.0F);
	public static final BiomeGenBase field_76775_o = new BiomeGenBase(13, "Ice Mountains", 0.3F, 1.3F, 0.0F);
	/**
	 * Mycelium fills both the top and filler layers here, while in the host this biome's filler
	 * stays dirt and only its top is mycelium.
	 */
	public static final BiomeGenBase field_76789_p = new BiomeGenBase(14, "MushroomIsland", 0.2F, 1.0F, 0.9F).top(Block.field_71994_by);
	public static final BiomeGenBase field_76788_q = new BiomeGenBase(15, "MushroomIslandShore", -1.0F, 0.1F, 0.9F);
	public static final BiomeGenBase field_76787_r = new BiomeGenBase(16, "Beach", 0.0F, 0.1F, 0.8F).top(Block.field_71939_E);
	public static final BiomeGenBase field_76786_s = new BiomeGenBase(17, "DesertHills", 0.3F, 0.8F, 2.0F).top(Block.field_71939_E);
	public static final BiomeGenBase field_76782_w = new BiomeGenBase(21, "Jungle", 0.2F, 0.4F, 1.2F);
	public static final BiomeGenBase field_76792_x = new BiomeGenBase(22, "JungleHills", 1.8F, 0.5F, 1.2F);
	public static final BiomeGenBase field_76783_v = new BiomeGenBase(20, "Extreme Hills Edge", 0.2F, 0.8F, 0.2F);

	public final int field_76756_M;
	public String field_76791_y;
	public float field_76748_D, field_76749_E, field_76750_F;
	public byte field_76752_A = (byte) Block.field_71980_u.field_71990_ca;
	public byte field_76753_B = (byte) Block.field_71979_v.field_71990_ca;
	public BiomeDecorator field_76760_I = new BiomeDecorator();
	/** The kinds of animals that spawn here, as {@link SpawnListEntry}s. */
	protected List field_76762_K = new ArrayList();

	/** Sheep, pigs, chickens and cows live everywhere but in the sea, sand, the nether and on mushroom land. */
	public BiomeGenBase(int id) {
		field_76756_M = id;
		field_76773_a[id] = this;
		// The host gives mushroom land (14 and 15) mooshrooms rather than an empty list, and adds
		// wolves to forest and taiga and ocelots and extra chickens to jungle, which this list
		// leaves out.
		if (id != 0 && id != 2 && id != 8 && id != 10 && id != 14 && id != 15 && id != 16 && id != 17) {
			field_76762_K.add(new SpawnListEntry(EntitySheep.class, 12, 4, 4));
			field_76762_K.add(new SpawnListEntry(EntityPig.class, 10, 4, 4));
			field_76762_K.add(new SpawnListEntry(EntityChicken.class, 10, 4, 4));
			field_76762_K.add(new SpawnListEntry(EntityCow.class, 8, 4, 4));
		}
	}

	private BiomeGenBase(int id, String name, float minHeight, float maxHeight, float temperature) {
		this(id);
		field_76791_y = name;
		field_76748_D = minHeight;
		field_76749_E = maxHeight;
		field_76750_F = temperature;
	}

	private BiomeGenBase top(Block block) {
		field_76752_A = field_76753_B = (byte) block.field_71990_ca;
		return this;
	}

	/**
	 * The body is empty here, while the host runs the biome's decorator to place ores, trees,
	 * flowers and other features.
	 */
	public void func_76728_a(World world, Random random, int x, int z) {
	}

	/** The spawn list for the kind of creature (only animals are kept). */
	public List func_76747_a(EnumCreatureType type) {
		return type == EnumCreatureType.creature ? field_76762_K : new ArrayList();
	}

	/** A kind of entity that spawns in a biome, with its weight and group size. */
	public static class SpawnListEntry {
		public Class field_76300_b;
		public int field_76292_a, field_76301_c, field_76299_d;

		public SpawnListEntry(Class cls, int weight, int min, int max) {
			field_76300_b = cls;
			field_76292_a = weight;
			field_76301_c = min;
			field_76299_d = max;
		}
	}
}
