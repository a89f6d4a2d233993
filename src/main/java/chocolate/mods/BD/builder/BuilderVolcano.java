/*
 * Builds a volcano structure in the world in three steps: a voxel map from createVolcan, a small
 * walled box, then a chain of dungeon rooms ending in a boss room. createVolcan grows a cone by
 * calling iterate layer by layer. Each iterate call copies filled columns down one layer and
 * spreads the fill sideways at random. The value that counts as "filled" is the static filer,
 * which createVolcan sets before each batch of iterate calls. Because filer is static, all
 * instances share it, so the order of these steps matters.
 */
package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;

import java.util.Random;

import unnamed.amq;
import unnamed.yc;

public class BuilderVolcano extends BuilderBase{
	
	
	int numTiles;
	/**
	 * Cell value that iterate grows. createVolcan sets it to 1 for the cone and then to 0 for the
	 * hollow inside.
	 */
	static int filer = 1;
	/**
	 * Written into every cell before seeding, so cells never reached stay apart from both filer
	 * values.
	 */
	static int vacio = -1;
	int counter = 120;
	
	
	@Override
	public void generate(Random random, yc world, int x,
			int y, int z) {
		// Delegates with mob value 4.
		generate(random,world,x,y,z,4);
	}
	@Override
	public void generate(Random random, yc world, int x, int y,
			int z, int mob) {
		BuilderHelper build = new BuilderHelper(world);
		// Offsets of -50 put the 100-by-100 footprint so that x,z sits at its centre. The map is
		// placed at height 5 whatever y is.
		int despX = -50; 
		int despZ = -50;
		
		build.fillMap(world, new Random(),createVolcan(), x+despX, 5 , z+despZ, 1 , mob);
		
		// After this shift the box below spans x+16..x+40 and z..z+4 (z+10-a-6 with a in 0..4), at
		// heights 5..12.
		despZ += 60; despX +=90;
		y++;
		
		for(int a = 0; a < 5; a++){
			for(int b = 0; b < 8; b++){
				for(int c = 0; c < 25; c ++){
					// Layers b=0 and b=7 get amq.ao.cm, as does every fourth c on the two outer
					// rows a=0 and a=4. All other box cells are set to 0.
					if(b == 0 || b == 7 || (c%4 == 0 && (a == 0||a==4)) )
						world.b(x+despX-c, b+5 , z+despZ-a-6, amq.ao.cm);
					else
						world.b(x+despX-c, b+5 , z+despZ-a-6, 0);
				}
			}
		}
		
		generateReversedDungeon(new Random(),world, x+despX, 4, z+despZ,build);
		
		
	}
	
	
	public int[][][] createVolcan(){
	    final int final_size_x = 100;
	    final int final_size_y = 100;
	    final int final_size_z = 130;
	    
	    // Seeding at 128, two below the top, keeps iterate's read of layer h+1 (at most 129) in
	    // range.
	    final int start_h = final_size_z - 2;
		Random rand = new Random();
		
		// Reset because the previous call left filer at 0.
		filer = 1;
		
		// Indexed [x][height][y], so the second index is vertical and has 130 layers.
		int map[][][] = new int[final_size_x][final_size_z][final_size_y], cont = 0;
		for(int x = 0; x < map.length; x++){
			for(int y = 0; y < map[0][0].length; y++){
					for(int z = 0; z < map[0].length; z++){
						map[x][z][y] = vacio;
				}
			}
		}
		//seed the fire agent at height start_h
		for(int x = 0; x < 5; x++){
			for(int y = 0; y < 5; y++){
				map[48+x][start_h ][48+y] = filer;
			}
		}
		//iterate vertically from start_h down to 1 and add noise layers
		for(int i = start_h; i > 0; i--){
				map = iterate(i,map,rand,0.30f);
		}
		// With filer 0, the next passes grow an empty region inside the cone from a seeded
		// opening.
		filer = 0;
		// Opening width is 4..13, and e centres it. For example, width 10 gives e=45, covering
		// cells 45..54.
		int entranceSize = rand.nextInt(10)+4;
		int e = 50-entranceSize/2;
		for(int x = 0; x < entranceSize; x++){
			for(int y = 0; y < entranceSize; y++){
				map[e+x][start_h -10 ][e+y] = filer;
			}
		}
		//carve the hollow inside of the volcano
		for(int i = start_h - 10; i > 0; i--){
			map = iterate(i,map,rand,0.22f);
		}
		// The trimmed map is 120 layers high, and only layers 115 down to 1 are copied. Layers 0
		// and 116..119 keep Java's default 0.
		int[][][] nmap = new int[map.length][map[0].length-10][map[0][0].length];
		for(int c = map[0].length-15;c>0;c--){
			for(int x = 0;x<map.length;x++){
				for(int y = 0;y<map[0][0].length;y++){
					nmap[x][c][y] = map[x][c][y];
				}
			}
		}
		
		map = nmap;
		int chance;
		for(int x = 0; x < map.length; x++){
			for(int y = 0; y < map[0][0].length; y++){
				// Each column is scanned top-down. topLayer holds until the first 1 is met, then
				// inwall holds until the first 0 is met.
				boolean topLayer = true,inwall = false,inhole=false;
				for(int z = map[0].length-1; z >= 0; z--){
					if(topLayer && map[x][z][y]==1){
						if(rand.nextInt(150) == 0){
							map[x][z+1][y] = 10;
						}
						topLayer = false; inwall = true;
					}
					if(inwall){
						if(map[x][z][y]==0){
							inwall=false;
							inhole = true;
							if(rand.nextInt(450) == 0){
								map[x][z+1][y] = 10;
							}
						}
						// While inwall (including the first 0 of the hole), each cell has a 1-in-8
						// chance of being replaced. The thresholds give 16, 15, 14, 21 and 56 with
						// chances of 65, 23, 8, 3 and 1 percent.
						if(rand.nextInt(8)==0){
							chance = rand.nextInt(100);
							if(chance <65){
								map[x][z][y] = 16;
							}else if(chance <88){
								map[x][z][y] = 15;
							}else if(chance<96){
								map[x][z][y] = 14;
							}else if(chance< 99){
								map[x][z][y] = 21;
							}else{
								map[x][z][y] = 56;
							}
						}
					}
					// Cells on the bottom layer that are still 0 become 10.
					if(z == 0 && map[x][0][y] == 0){
						map[x][z][y] = 10;
					}
				}
			}
		}
		//lay a path winding down along the inner wall, side by side
		int x = 40, y = 65, z = 40;
		int inc=0,dist=0;
		boolean bot = false;
		// Each round lays four runs of 87 along the sides, and y drops by one with a 1-in-10
		// chance per step. inc widens the rounds by one each time, and the loop exits after a
		// round that began at y==0.
		while(!bot){
			if(y==0)
				bot = true;
			dist = 0;
			for(int f = 40-inc;f < map[0][0].length;f++){
				// Counts matching cells from 40-inc onward. Adding 40-inc then turns the count
				// into the end index of the run.
				if(map[x][y][f] == 0||map[f][y][60] == 10){
					dist++;
				}
			}
			dist+=40-inc;
			for(int c = 40-inc;c < dist; c++){
				for(int d = 40-inc;d> 0 && (map[d][y][c] == 0 ||map[d][y][c] == 10);d--){
					map[d][y][c] = 87;
					if(rand.nextInt(800)==0){
						map[d][y+1][c] = 52;
					}else if(rand.nextInt(700)==0){
						map[d][y+1][c] = 54;
						map[d][y+2][c] = 52;
					}
				}
				if(rand.nextInt(10)==1&&c<60+inc&&y>0){
					y--;
				}
			}
			dist = 0;

			for(int f = 40-inc;f < map.length;f++){
				if(map[f][y][60] == 0||map[f][y][60] == 10){
					dist++;
				}
			}
			dist+=40-inc;
			for(int a = 40-inc;a < dist; a++){
				for(int b = 60+inc;b < map[0][0].length&&(map[a][y][b] == 0||map[a][y][b] == 10);b++){
					map[a][y][b] = 87;
					if(rand.nextInt(800)==0){
						map[a][y+1][b] = 52;
					}else if(rand.nextInt(700)==0){
						map[a][y+1][b] = 54;
						map[a][y+2][b] = 52;
					}
				}
				if(rand.nextInt(10)==1&&a<60+inc&&y>0){
					y--;
				}
			}
			dist = 0;
			for(int f = 60+inc;f >  0;f--){
				if(map[x][y][f] == 0||map[f][y][60] == 10){
					dist++;
				}
			}
			dist+=40-inc;
			for(int d = 60+inc;d > map.length - dist; d--){
				for(int i = 60+inc;i < map[0][0].length && (map[i][y][d] == 0||map[i][y][d] == 10);i++){
					map[i][y][d] = 87;
					if(rand.nextInt(800)==0){
						map[i][y+1][d] = 52;
					}else if(rand.nextInt(700)==0){
						map[i][y+1][d] = 54;
						map[i][y+2][d] = 52;
					}
				}
				if(rand.nextInt(10)==1&&d<60+inc&&y>0){
					y--;
				}
			}
			dist = 0;
			for(int f = 60+inc;f >  0;f--){
				if(map[f][y][60] == 0||map[f][y][60] == 10){
					dist++;
				}
			}
			dist+=40-inc;
			for(int a = 60+inc;a > map.length - dist; a--){
				for(int b = 40-inc;b > 0 && (map[a][y][b] == 0||map[a][y][b] == 10);b--){
					map[a][y][b] = 87;
					if(rand.nextInt(800)==0){
						map[a][y+1][b] = 52;
					}else if(rand.nextInt(700)==0){
						map[a][y+1][b] = 54;
						map[a][y+2][b] = 52;
					}
				}
				if(rand.nextInt(10)==1&&a>40-inc&&y>0){
					y--;
				}
			}
			
			inc++;
		}
		
		return map;
	}
	/**
	 * Returns a new array and leaves map unchanged.
	 */
	public int[][][] iterate(int h, int[][][] map, Random rand, float chance){
		int[][][] nmap = new int[map.length][map[0].length][map[0][0].length];
		
		boolean spread = false;
		int k=0;
		// k is 0 on the top layer so it copies itself. Below it, k is 1, so a cell takes filer
		// when the cell above holds it. Layer 0 is never copied and stays 0.
		for(int c = map[0].length-1;c>0;c--){
			for(int x = 0;x<map.length;x++){
				for(int y = 0;y<map[0][0].length;y++){
					nmap[x][c][y] = map[x][c][y];
					if(map[x][c+k][y] == filer){
						nmap[x][c][y] = filer;
					}
				}
			}
			k=1;
		}
		//spread out fire;
		for(int aw = 1; aw < map.length-1; aw++ ){
			for(int a = 1; a < map[0][0].length-1; a++){
				if(map[aw-1][h+1][a]==filer){
					spread = true;
				}
				if(map[aw+1][h+1][a]==filer){
					spread = true;
				}
				
				if(map[aw][h+1][a+1]==filer){
					spread = true;
				}
				if(map[aw][h+1][a-1]==filer){
					spread = true;
				}
				if(spread){
						if(rand.nextFloat()<chance){
							nmap[aw][h][a] = filer;
						}
				}
				spread = false;
			
			}
		}
		return nmap;
	}
	
	//places the chain of dungeon rooms and stairs, ending with the boss room
	private void generateReversedDungeon(Random random, yc world, int x,
			int y, int z, BuilderHelper build) {	
		int dir=0,prevDir=0;
		z-=15;
		String fName = "volcano/";
		// pattern and move both have 28 entries and are read at the same index.
		int[] pattern = new int[]{11 , 11, 7, 10, 6, 9, 1, 20, 4, 11, 5, 8, 2, 9,20,
								11, 7, 10, 6, 9, 1, 20, 4, 11, 5, 8, 2, 9};
		byte[] move = new byte[]{3, 3, 2, 2, 1, 1, 0, 2, 3, 3, 0,0,1,1,3,
							  3, 2, 2, 1, 1, 0, 2, 3, 3, 0,0,1,1};	
		for(int i = 0; i < pattern.length; i++){
			// Values below 20 pick a random room template. move[i] then steps 15 blocks: 0 is +z,
			// 1 is -x, 2 is -z, 3 is +x.
			if(pattern[i]<20){
				float[][][] map = BuilderHelper.getRandomMap(fName+"dungeonRooms/"+pattern[i], random);
				build.fillMap(world, new Random(),map, x, y, z, 4 , 0);
				switch(move[i]){
				case 0: z+=15; break;
				case 1: x-=15; break;
				case 2:	z-=15; break;
				case 3:	x+=15; break;
				}
			}else{
				// Value 20 places a stairs piece named by the previous move and raises y by 10.
				// This occurs at i = 7, 14 and 21, so i-1 is always valid and the total rise is
				// 30.
				build.fillMap(world, new Random(), BuilderHelper.getMap(fName+"stairs"+move[(i-1)]), x, y, z, 4 , 0);
				y +=10;
				switch(move[i]){
				case 0: z+=15; break;
				case 1: x-=15; break;
				case 2:	z-=15; break;
				case 3:	x+=15; break;
				}
			}
		}
		// The boss room goes at the position after the last move.
		float[][][] map = BuilderHelper.getMap(fName+"bossRoom");
		build.fillMap(world, new Random(), map, x, y, z, 4 , 0);
	}

	/**
	 * Returns whether c is among the first n entries of num; n must not exceed num.length.
	 */
	private boolean checkDir(int[] num,int c,int n){
		for(int i = 0; i < n; i++){
			if(num[i] == c){
				return true;
			}
		}
		return false;
	}
}
