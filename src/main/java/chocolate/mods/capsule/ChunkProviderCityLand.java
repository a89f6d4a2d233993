/*
 * Generates and populates the chunks of the city dimension. func_73154_d runs a fixed pipeline:
 * func_73206_a fills a 16x16x128 block array with noise-height stone and records each column's
 * height and biome in two instance arrays. func_73207_a then reads those arrays to carve
 * riverbeds, mark road columns and run RoadGen, and the biomes are copied into the chunk.
 * Population posts Forge's Pre and Post events around biome decoration and animal spawning, adds
 * mineshafts, and calls generateCity, which places towers on fixed chunk slots inside 5x5 chunk
 * groups.
 */
package chocolate.mods.capsule;

import chocolate.mods.BD.builder.chunk.BuilderChunkMineshafts;
import chocolate.mods.BD.builder.configurable.BuilderSkyscraper;
import chocolate.mods.city.builder.Perlin;
import chocolate.mods.city.builder.RidgetMultifractal;
import chocolate.mods.city.builder.RoadGen;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSand;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.SpawnerAnimals;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

public class ChunkProviderCityLand extends ChunkProviderGenerate {

		final int buildingScale = 10;
		
		/**
		 * Reseeded per chunk in func_73154_d and again per populate call. Its state carries over
		 * from terrain into RoadGen, and from population into generateCity.
		 */
		private Random field_73220_k;
		private World field_73230_p;

		/**
		 * Its value plus 1 is compared with 0.12 to decide which columns get field_76768_g.
		 */
		RidgetMultifractal rf = new RidgetMultifractal(0.007F);
		/**
		 * Three layers whose values are summed to give each column's height.
		 */
		Perlin ground[] = new Perlin[3];
		/**
		 * Picks the riverbed columns and sets how deep they are carved.
		 */
		RidgetMultifractal river = new RidgetMultifractal(0.001F);
		/**
		 * Indexed x*16+z and overwritten for each chunk. func_73207_a and RoadGen rely on the
		 * values func_73206_a just left for the same chunk.
		 */
		private int[] field_73227_s = new int[256]; //height column
		
		
		BiomeGenBase[] biomes = new BiomeGenBase[256]; //256 is a chunk
		
		public ChunkProviderCityLand(World par1World, long par2) {
			super(par1World, par2, false);
			field_73230_p = par1World;
			this.field_73220_k = new Random(par2);
			for(int i = 0; i < ground.length; i++)
			{
				// The scales are 1024, 1048576 and 1073741824; the last still fits in an int.
				ground[i] = new Perlin(field_73230_p.func_72905_C(),(int)Math.pow(1024, i + 1),field_73220_k);				
			}

		}
		public Chunk func_73154_d(int x, int z)
		{
			// Depends only on the chunk coordinates, so the numbers RoadGen later draws start from
			// a fixed point for each chunk.
			field_73220_k.setSeed(x*341873128712L + z*132897987541L);
			// Holds 16 x 16 columns of 128 blocks, addressed (x*16+z)*128+y.
			byte abyte0[] = new byte[32768];
			func_73206_a(x, z, abyte0);
			// biomes is read after func_73206_a has replaced the array, so this passes the freshly
			// filled one.
			func_73207_a(x,z,abyte0,biomes);

			Chunk chunk = new Chunk(this.field_73230_p, abyte0, x, z);
			byte[] abyte2 = chunk.func_76605_m(); //biome array
			for (int i1 = 0; i1 < 16; ++i1)
			{
		         for (int j1 = 0; j1 < 16; ++j1)
		         {
		        	 // The chunk's biome array is indexed z*16+x while this class uses x*16+z, so
		        	 // the indices swap. For example, x=3, z=5 moves from biomes[53] to
		        	 // abyte2[83].
		        	 abyte2[i1*16+j1] = (byte)this.biomes[j1*16+i1].field_76756_M;
		         }
		    }  

			chunk.func_76603_b();
 
			return chunk;
		}
		
	    /**
	     * fills the column heights with stone and picks a biome for every column
	     */
      
	    public void func_73206_a(int par1, int par2, byte[] par3ArrayOfByte)
	    {
	        // This is a new array rather than a cleared one; every entry is assigned below.
	        this.biomes = new BiomeGenBase[256];

	        for (int i = 0; i < 16; i++)
	        	for(int j = 0; j < 16; j++)
	        	{
	        		double height = 0;
	        		for(int k = 0; k < ground.length; k++)
	        			height += ground[k].getNoiseLevelAtPosition(par1*16+i,par2*16+j);
	        		height = height / 2.0;
	        		
	        		// Computed from unscaled noise. The column becomes a riverbed only when this
	        		// is under 0.58, which needs the river noise below -0.84.
	        		float heigh = 1.0F + river.ridgedMF(par1*16 + i, par2*16 + j)/2; //low value to create riverbeds

	        		height *= 0.58;
	        		
	        		int index = i*16+j;
	        		// The halving and the 0.58 factor make this 29 times the noise sum, clamped to
	        		// 20..100 and truncated. A sum of 2.0 gives 58, any sum up to about 0.69 gives
	        		// 20, and any sum above about 3.45 gives 100.
	        		field_73227_s[index] = (int)Math.min(100,Math.max(height*100, 20));
	        		
		        	float paint = 1.0F + rf.ridgedMF(par1*16 + i, par2*16 + j);
		        	
		        	// Turns the ridge noise into a 0/1 mask.
		        	if(paint > 0.12)
		        		paint = 1;
		        	else paint = 0;

		            // The field_76768_g test comes first, so such a column is never also a
		            // riverbed.
		            if(paint == 0)
		            {
		                this.biomes[index] = BiomeGenBase.field_76768_g;;
		            }
		            else if(heigh < 0.58)
		            {
		            	this.biomes[index] = BiomeGenBase.field_76781_i;
		            }else
		            {
		            	this.biomes[index] = BiomeGenBase.field_76770_e;
		            }
	        		
	            // Only y below the stored height is set; higher positions keep the array's default
	            // 0.
	            for (int j1 = 127; j1 >= 0; j1--)
	            {
	                int l1 = (i*16 + j) * 128 + j1;
	                if (j1 < field_73227_s[index])
	                {
	                    par3ArrayOfByte[l1] = (byte)Block.field_71981_t.field_71990_ca;
	                } 
	            }

	        	}
	        
	       }

	    
	    /**
	     * carves riverbeds and road surfaces into the columns, then lays out the roads
	     */
      
	    public void func_73207_a(int par1, int par2, byte[] par3ArrayOfByte, BiomeGenBase par4ArrayOfBiome[])
	    {
	    	for (int i = 0; i < 16; i++)
	        	for(int j = 0; j < 16; j++)
	        	{
		            float heigh = 0;
		            int index = i*16+j;
		            // Depth is the negated river noise times 10, counted down from the stored
		            // height. For example, 0.95 runs i2 from 0 to 9, setting ten positions from
		            // y=h down to h-9.
		            if(par4ArrayOfBiome[index] == BiomeGenBase.field_76781_i)
		            {
		                heigh = -river.ridgedMF(par1*16 + i, par2*16 + j);
		                for(int i2 = 0; i2 <= heigh*10; i2++)
		                {
		                	// At i2=0 this is y equal to the stored height, the first position
		                	// above the stone.
		                	int l1 = index*128 + field_73227_s[index] - i2;
		                	par3ArrayOfByte[l1] = (byte)Block.field_71943_B.field_71990_ca;
		                }
		            }
		            
		            if(par4ArrayOfBiome[index] == BiomeGenBase.field_76768_g)
	            	{
		                // A single block directly on top of the stone column.
		                int l1 = index*128 + field_73227_s[index];
	            		par3ArrayOfByte[l1] = (byte)Block.field_72089_ap.field_71990_ca;
	            	}

		            
	        	}	    	
	    	
	    	// RoadGen works on these same arrays and draws from the Random seeded in func_73154_d.
	    	RoadGen rg = new RoadGen(par3ArrayOfByte,field_73227_s,par4ArrayOfBiome);
	    	rg.generate(field_73220_k, par1, par2);
	    	
	    }
		public void func_73153_a(IChunkProvider chunkProvider, int par2, int par3)
		{
		        // The static flag is true only for the decoration and spawning below. It is reset
		        // before the mineshafts and buildings are placed.
		        BlockSand.field_72192_a = true;
		        int k = par2 * 16;
		        int l = par3 * 16;
		        // Sampled at offset (16,16) from the chunk origin, which is the first column of
		        // the diagonal neighbour chunk.
		        BiomeGenBase biomegenbase = this.field_73230_p.func_72807_a(k + 16, l + 16);
		        this.field_73220_k.setSeed(this.field_73230_p.func_72905_C());
		        // Halving, doubling and adding 1 makes the multiplier odd: 7 stays 7, and 8
		        // becomes 9.
		        long i1 = this.field_73220_k.nextLong() / 2L * 2L + 1L;
		        long j1 = this.field_73220_k.nextLong() / 2L * 2L + 1L;
		        // * binds before + and + before ^, so this is (x*i1 + z*j1) XOR the world seed.
		        this.field_73220_k.setSeed((long)par2 * i1 + (long)par3 * j1 ^ this.field_73230_p.func_72905_C());
		        boolean flag = false;

		        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(chunkProvider, field_73230_p, field_73220_k, par2, par3, flag));

		        biomegenbase.func_76728_a(this.field_73230_p, this.field_73220_k, k, l);
		        SpawnerAnimals.func_77191_a(field_73230_p, biomegenbase, k + 8, l + 8, 16, 16, field_73220_k);
		        
		        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(chunkProvider, field_73230_p, field_73220_k, par2, par3, flag));

		        BlockSand.field_72192_a = false;
		        
		        // Draws from the Random wherever decoration and spawning left it, starting at y 5.
		        BuilderChunkMineshafts mineshafts = new BuilderChunkMineshafts();
		        mineshafts.generate(field_73220_k,this.field_73230_p,k,5,l);

		        
		        generateCity(chunkProvider, par2, par3);
		}
		
		@Override
		public List func_73155_a(EnumCreatureType par1EnumCreatureType, int par2,
				int par3, int par4) {
			
			return super.func_73155_a(par1EnumCreatureType, par2, par3, par4);
		}

		@Override
		public void func_82695_e(int par1, int par2)
		{
			//nothing, no structures are recreated
		}

		public void generateCity(IChunkProvider chunkProvider, int par2, int par3)
		{
			int k = par2 * 16 ;
	        int l = par3 * 16 ;
	       
	        //Generate buildings
	        int buildingHeight = field_73220_k.nextInt(6)+1;
	        
            Perlin hs = new Perlin(field_73230_p.func_72905_C(),(int)Math.pow(256,1),field_73220_k);
            // The compound assignment truncates back to int: 3 + 0.47*10 = 7.7 becomes 7.
            buildingHeight += hs.getNoiseLevelAtPosition(k+8,l+8)*10;

    		int chance = 10;

			//generating city centers
	        field_73220_k.setSeed(par2/5*341873128712L + par3/5*132897987541L  + field_73230_p.func_72905_C());
	        chance = field_73220_k.nextInt(3);
	        
	        int par2Temp = par2 % 5;
	        int par3temp = par3 % 5;
	        
	        // Shifts negative remainders into 0..4: chunk -3 gives -3 % 5 = -3, which becomes 2.
	        if(par2Temp < 0)
	        	par2Temp = 5+par2Temp;
	        if(par3temp < 0)
	        	par3temp = 5+par3temp;
	        
	        // Reseeded per chunk, so size choices differ between chunks of the same group.
	        field_73220_k.setSeed(par2*341873128712L + par3*132897987541L  ^ field_73230_p.func_72905_C());

	        
	        // In a chance-0 group, only the chunk at offset (1,1) builds.
	        if(chance == 0) // only for type 1
	        {
	        	if(par2Temp == 1 && par3temp == 1)
	        	{
		        	BuilderSkyscraper bc = new BuilderSkyscraper();
		        		        	
		        	int rndBuilding = field_73220_k.nextInt(7);
		        	// The footprint side, rooms*roomSize, comes out between 63 and 66 blocks.
		        	switch (rndBuilding) {
					case 0: bc.rooms = 6; bc.roomSize = 11; break;
					case 1: bc.rooms = 11; bc.roomSize = 6; break;
					case 2: bc.rooms = 8; bc.roomSize = 8; break;
					case 3: bc.rooms = 9; bc.roomSize = 7; break;
					case 4: bc.rooms = 7; bc.roomSize = 9; break;
					case 5: bc.rooms = 5; bc.roomSize = 13; break;
					default: bc.rooms = 13; bc.roomSize = 5; break;
					}

					// Aborts if any column of the square footprint has an excluded biome.
					if(!canSpawnBuilding(field_73230_p, k, l, bc.rooms * bc.roomSize, bc.rooms * bc.roomSize))
						return;

		        	bc.flats = buildingHeight;	
					// The height is sampled at the footprint centre, 33 blocks in for a 66-wide
					// tower, then lowered by 1.
					int h = field_73230_p.func_72825_h(k+bc.rooms * bc.roomSize/2,l+bc.rooms * bc.roomSize/2)-1;
		        	// Shifted 2 blocks back on x and z, and 1 below h.
		        	bc.generate(field_73220_k, field_73230_p, k-2, h-1, l-2, 1);
	        		
	        	}
	        }
	        else if(chance <= 4) // only for type 3
	        {       	
	        	// With both offsets in {1,3}, four of the group's 25 chunks build a tower 28 to 30
	        	// blocks wide.
	        	if((Math.abs(par2Temp) == 1 || Math.abs(par2Temp) == 3) && (Math.abs(par3temp) == 1 || Math.abs(par3temp) == 3))
	        	{
		        	BuilderSkyscraper bc = new BuilderSkyscraper();
		        		        	
		        	int rndBuilding = field_73220_k.nextInt(4);
		        	switch (rndBuilding) {
					case 0: bc.rooms = 4; bc.roomSize = 7; break;
					case 1: bc.rooms = 7; bc.roomSize = 4; break;
					case 2: bc.rooms = 5; bc.roomSize = 6; break;
					default: bc.rooms = 6; bc.roomSize = 5; break;
					}

					if(!canSpawnBuilding(field_73230_p, k, l, bc.rooms * bc.roomSize, bc.rooms * bc.roomSize))
						return;
					
		        	bc.flats = buildingHeight;
					
					int spawnX = k+bc.rooms * bc.roomSize/2;
					int spawnY = l+bc.rooms * bc.roomSize/2;
					
					int h = field_73230_p.func_72825_h(spawnX,spawnY)-1;
		        	// Placed at the chunk origin, one below h.
		        	bc.generate(field_73220_k, field_73230_p, k, h-1, l, 1);
	        	}
	        }
	        else
	        {
	        	int par2Offset = -1;
	        	int par3Offset = -1;
	        	
	        	if(par3temp == 4)
        			par3Offset = -6;
	        	if(par3temp == 2)
        			par3Offset = 4;
	        	if(par3temp == 1)
        			par3Offset = -3;
        		if(par2Temp == 4)
        			par2Offset = -6;
	        	if(par2Temp == 2)
        			par2Offset = 4;
	        	if(par2Temp == 1)
        			par2Offset = -3;	        	
	        	
	        	if(par2Offset == -1 || par3Offset == -1 )
	        		return;

	        	BuilderSkyscraper bc = new BuilderSkyscraper();
	        	bc.rooms = 3; bc.roomSize = 7;
	        	if(!canSpawnBuilding(field_73230_p, k+par2Offset, l+par3Offset, bc.rooms * bc.roomSize, bc.rooms * bc.roomSize))
					return;
		        bc.flats = buildingHeight;
				int h = field_73230_p.func_72825_h(k+bc.rooms * bc.roomSize/2,l+bc.rooms * bc.roomSize/2)-1;
	        	bc.generate(field_73220_k, field_73230_p, k+par2Offset, h, l+par3Offset, 1);

	        }
		}
		/**
		 * Checks every column of the sizeX by sizeZ area through the world's biome lookup and
		 * stops at the first excluded biome. A 66-wide tower can take 4356 lookups. Two of the
		 * excluded biomes are the ones func_73206_a assigns.
		 */
		public boolean canSpawnBuilding(World worldObj, int par2, int par3, int sizeX, int sizeZ)
		{
			for(int i = 0; i < sizeX; i++)
				for(int j = 0; j < sizeZ; j++)
				{
					BiomeGenBase bioma = worldObj.func_72807_a( par2 + i,par3 + j);
					if(bioma == BiomeGenBase.field_76771_b || bioma == BiomeGenBase.field_76781_i || bioma == BiomeGenBase.field_76768_g)
					{
						return false;
					}
				}
			return true;
		}
}
