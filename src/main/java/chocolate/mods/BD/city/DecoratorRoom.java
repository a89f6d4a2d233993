/*
 * Chooses, by chained random draws, what to write at one (x, y, z) of a yc world for a room type.
 * Types 0, 1 and 2 go to their own methods, and any other type goes to a shared table of rare
 * picks. The place helpers write one or two cells through world.b and world.c, and placeFurnace
 * then calls a on the object that world.q returns.
 */
package chocolate.mods.BD.city;

import java.util.Random;

import unnamed.amq;
import unnamed.anr;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class DecoratorRoom {

	public final int roomTypes = 5;
	
	/**
	 * Returns 0 to 4 inclusive; only 0, 1 and 2 have their own branch in placeDecorationBlock.
	 */
	public int getRandomDungeonType(Random random){
		return random.nextInt(roomTypes);
	}
	
	public void placeDecorationBlock(Random random, yc world, int x, int y,int z, int roomType, int height, int side){
		if (roomType == 0){//bedroom
			decorateBedroom(random, world, x, y, z, roomType, height, side);
		}else if (roomType == 1){//kitchen
			decorateKitchen(random, world, x, y, z, roomType, height, side);
		}else if (roomType == 2){//library
			decorateLibrary(random, world, x, y, z, roomType, height, side);
		}else {
			
			// Only one call in 10 writes anything. After that, each else-if makes a fresh draw, so
			// a branch fires only if every earlier one failed: amq.bV.cm has odds 1/10 * 1/4000,
			// and amq.aB.cm is the fallback when every draw misses.
			if (random.nextInt(10) == 0){
				if (random.nextInt(4000) == 0){
					world.b(x, y, z, amq.bV.cm);
				}else if (random.nextInt(2000) == 0){
					world.b(x, y, z, amq.bL.cm);
				}else if (random.nextInt(800) == 0){
					world.b(x, y, z, amq.ck.cm);
				}else if (random.nextInt(400) == 0){
					world.b(x, y, z, amq.bb.cm);
				}else if (random.nextInt(500) == 0){
					world.b(x, y, z, amq.bI.cm);
				}else if (random.nextInt(400) == 0){
					world.b(x, y, z, amq.bH.cm);
				}else if (random.nextInt(100) == 0){
					// height must exceed 2, since Random.nextInt throws for a bound of 0 or less;
					// the y offset then lies from 1 to height - 2.
					world.b(x, y + random.nextInt(height - 2) + 1, z, amq.Z.cm);
				}else if (random.nextInt(100) == 0){
					placeCake(random, world, x, y, z);
				}else if (random.nextInt(100) == 0){
					placeBed(random, world, x, y, z, side);
				}else if (random.nextInt(50) == 0){
					world.b(x, y, z, amq.bJ.cm);
				}else if (random.nextInt(5) == 0){
					placeFurnace(random, world, x, y, z);
				}else if (random.nextInt(5) == 0){
					world.b(x, y, z, amq.aq.cm);
				}else if (random.nextInt(5) == 0){
					placeFlowerPot(random, world, x, y, z);
				}else {
					world.b(x, y, z, amq.aB.cm);
				}
			}
		}
	}
	
    public void decorateBedroom(Random random, yc world, int x, int y ,int z, int roomType, int height, int side){
        // One call in 3 gets past this check, and even then nothing is written when all four inner
        // draws miss.
        if (random.nextInt(3) == 0){
            if (random.nextInt(3) == 0){
                placeBed(random, world, x, y, z, side);
            }else if (random.nextInt(5) == 0){
                world.b(x, y, z, amq.aq.cm);
            }else if (random.nextInt(5) == 0){
                world.b(x, y, z, amq.aB.cm);
            }else if (random.nextInt(5) == 0) {
                placeFlowerPot(random, world, x, y, z);
            }
        }
    }
    
    public void decorateLibrary(Random random, yc world, int x, int y, int z, int roomType, int height, int side){
    	for(int i = 0; i < height; i++){
    		world.b(x, y + i, z, amq.aq.cm);
    	}
    }
    
    public void decorateKitchen(Random random, yc world, int x, int y, int z, int roomType, int height, int side){
    	if (random.nextInt(500) == 0){
    		world.b(x, y, z, amq.bI.cm);
    	}else if (random.nextInt(50) == 0){
    		world.b(x, y, z, amq.bJ.cm);
    	}else {
	    	if (random.nextInt(50) == 0)
	    		placeCake(random, world, x,y, z);
	    	if (random.nextInt(3) == 0)
	    		placeFurnace(random, world, x,y,z);
	    	else if (random.nextInt(3) == 0)
	    		world.b(x, y, z, amq.aB.cm);
    	}
    }
    
    public void placeBed(Random random, yc world, int x, int y, int z, int side){
    	if (side > 4)return;
    	int px = 0;
    	int pz = 0;
    	int md = 0;
    	switch(side){
	    	case 1:
	    		px = 1;
	    		md = 1;
	    		break;
	    	case 2:
	    		px = -1;
	    		md = 3;
	    		break;
	    	case 3:	
	    		pz = 1;
	    		md = 2;
	    		break;
	    	case 4:
	    		pz = -1;
	    		md = 0;
	    		break;
    	}
        // The first write goes to the neighbour with md, and the second to (x, y, z) with md + 8,
        // so md 3 becomes 11.
        world.c(x + px, y, z + pz, amq.V.cm, md);
        world.c(x , y ,z , amq.V.cm, md + 8);
    }
    
    public void placeCake(Random random, yc world, int x, int y, int z){
        world.c(x, y, z, amq.A.cm, random.nextInt(5));
        int md = random.nextInt(5);
        // Draws 0 to 4 and shifts values above 2 up by 4, so md is one of 0, 1, 2, 7 or 8.
        if (md > 2) md += 4;
        world.c(x, y + 1, z, amq.bj.cm, md);
    }
    
    public void placeFlowerPot(Random random, yc world, int x, int y, int z){
    	world.c(x, y, z, amq.A.cm, random.nextInt(5));
    	int md = random.nextInt(7);
    	// The same shift over 0 to 6 makes md one of 0, 1, 2, 7, 8, 9 or 10.
    	if (md > 2) md += 4;
    	world.c(x, y + 1, z, amq.cf.cm, md);
    }
    
    public void placeFurnace(Random random, yc world, int x, int y, int z){
    	world.b(x, y, z, amq.aE.cm);
    	// The cast throws ClassCastException if world.q does not return an anr for this cell.
    	anr furnace = (anr)world.q(x,y,z);
    	// a(1, ...) gets up.m with a count of 1 to 15 one time in 3. a(2, ...) gets at most one of
    	// up.o, up.p or up.n with a count of 1 to 3, from chained draws of 1/5, 1/7 and 1/15.
    	if (random.nextInt(3) == 0)
    		furnace.a(1, new ur(up.m,1 + random.nextInt(15)));
    	if (random.nextInt(5) == 0)
    		furnace.a(2, new ur(up.o,1 + random.nextInt(3)));
    	else if (random.nextInt(7) == 0)
    		furnace.a(2, new ur(up.p,1 + random.nextInt(3)));
    	else if (random.nextInt(15) == 0)
    		furnace.a(2, new ur(up.n,1 + random.nextInt(3)));
    }
    
}
