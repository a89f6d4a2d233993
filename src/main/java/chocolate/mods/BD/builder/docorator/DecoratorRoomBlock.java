/*
 * Decorates dungeon rooms one position at a time. placeDecorationBlock takes a room type, usually
 * drawn by getRandomRoomType, and a side code, then dispatches to a per-room method. That method
 * uses chained random rolls to put blocks, tile entities, item frames, paintings, chests and mobs
 * into the World. Side 5 is a special case in many room methods, while other sides often fall back
 * to decorateFullMonsterRoom, decorateMonsterRoom or placeRandomDecorationBlock. Each instance
 * carries a mobId for banner, shield and mob variants, and the static tempPortalPosition pairs
 * DUNGEON_PORTAL centres across instances.
 */
package chocolate.mods.BD.builder.docorator;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.API.RegisterChestItem;
import chocolate.mods.BD.API.RegisterDungeonMobs;
import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.block.BlockAltarTileEntity;
import chocolate.mods.BD.block.BlockArmorStandTileEntity;
import chocolate.mods.BD.block.BlockBannerStandTileEntity;
import chocolate.mods.BD.builder.BuilderHelper;
import chocolate.mods.BD.items.ItemEnderTranslocator;
import chocolate.mods.BD.mobs.AI.PositionHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapData;

public class DecoratorRoomBlock {

	/**
	 * Holds the first of two DUNGEON_PORTAL side-5 positions until a second one arrives; null
	 * means nothing is waiting. Because the field is static, the pairing spans every instance, so
	 * a call from a different instance still links to the stored position.
	 */
	public static PositionHelper tempPortalPosition = null;
	/**
	 * Bound for the fallback draw in getRandomRoomType, which therefore yields 0 to 3 (BEDROOM to
	 * MONSTER_ROOM) and never OTHER_MONSTER_ROOM.
	 */
	public static final int roomTypes = 4;
	/**
	 * Selects the entry in RegisterDungeonMobs.mobList for flags and shields, and is passed to
	 * BuilderHelper.addCustomBlock and addSpawner for mobs.
	 */
	public final int mobId;
	public int sizeX, sizeY;
	/**
	 * Room type codes accepted by placeDecorationBlock, grouped by hundreds: 0 to 4, 200 to 210,
	 * 300 to 304 and 400. ARCHERS has no case in the dispatch switch, so it goes to the default
	 * branch.
	 */
	public static final int
				BEDROOM = 0,
				KITCHEN = 1, 
				LIBRARY = 2, 
				MONSTER_ROOM = 3,
				OTHER_MONSTER_ROOM = 4,
				
				BIG_LIBRARY = 200,
				
				ALCHEMY = 201,
				BLACKSMITH=202,
				ENCHANTMENT_ROOM=203,
				FLAG_ROOM=204,
				MAGIC_ROOM=205,
				ARMORY=206,
				STORAGE = 207,
				
				NETHER_PORTAL=208,
				END_PORTAL=209,
				DUNGEON_PORTAL=210,
				
				STAIRS=300,
				LADDERS = 301,
				FULL_MONSTER_ROOM = 302,
				BOSS_ROOM = 303,
				ARCHERS = 304,
				
				GARDEN = 400;
	
	/**
	 * The mob id is fixed per instance, so every room an instance decorates uses the same mob
	 * type.
	 */
	public DecoratorRoomBlock(int mobid){
		mobId=mobid;
	}
	
	/**
	 * The second argument, named z, is stored in sizeY.
	 */
	public void setSize( int x, int z){
		sizeX = x;
		sizeY = z;
	}
	

	
	/**
	 * Gets a random modular type. 
	 */
	public static int	getRandomRoomType(Random random) {
		// Rolls are tried in order and the first hit wins, so each later chance is scaled by all
		// earlier misses. For example, NETHER_PORTAL comes out 399/400 × 1/100 ≈ 1.0% of the time,
		// and about 86% of calls fall through every check to the fallback.
		if (random.nextInt(400) == 0) {
			return END_PORTAL;
		}
		if (random.nextInt(100) == 0) {
			return NETHER_PORTAL;
		}
		if (random.nextInt(80) == 0) {
			return DUNGEON_PORTAL;
		}
		if (random.nextInt(60) == 0) {
			return BIG_LIBRARY;
		}
		if (random.nextInt(60) == 0) {
			return ALCHEMY;
		}
		if (random.nextInt(60) == 0) {
			return BLACKSMITH;
		}
		if (random.nextInt(60) == 0) {
			return ENCHANTMENT_ROOM;
		}
		if (random.nextInt(60) == 0) {
			return FLAG_ROOM;
		}
		if (random.nextInt(60) == 0) {
			return ARMORY;
		}
		if (random.nextInt(60) == 0) {
			return STORAGE;
		}
		if (random.nextInt(100) == 0) {
			return MAGIC_ROOM;
		}

		// Uniform over 0 to 3, so each basic type gets about 21% of all calls (86% / 4).
		return random.nextInt(roomTypes);
	}


	
	/**
	 * Decorates one position. The room type picks the method and side passes through unchanged;
	 * several targets take no roomType.
	 */
	public void placeDecorationBlock(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){
		
		// A painting is attempted one block up with a 1 in 100 chance, before and independent of
		// the room-specific decoration; placePainting may still decline it.
		if(random.nextInt(100)==0)
			placePainting(random,world,x,y+1,z,side);
		
		switch(roomType){
		case BEDROOM : decorateBedroom(random,world,x,y,z,roomType,roomHeight,side);break;
		case KITCHEN : decorateKitchen(random,world,x,y,z,roomType,roomHeight,side);break;
		case LIBRARY : decorateLibrary(random,world,x,y,z,roomType,roomHeight,side);break;
		case MONSTER_ROOM : decorateMonsterRoom(random,world,x,y,z,roomHeight,side);break;
		case OTHER_MONSTER_ROOM : decorateAnotherMonsterRoom(random,world,x,y,z,roomHeight,side);break;
		
		case BIG_LIBRARY : decorateBigLibrary(random,world,x,y,z,roomType,roomHeight,side);break;
		case ALCHEMY: decorateAlchemyRoom(random,world,x,y,z,roomType,roomHeight,side);break;
		case BLACKSMITH : decorateBlacksmith(random,world,x,y,z,roomType,roomHeight,side);break;
		case ENCHANTMENT_ROOM : decorateEnchantmentRoom(random,world,x,y,z,roomType,roomHeight,side);break;
		case FLAG_ROOM : decorateFlagRoom(random,world,x,y,z,roomType,roomHeight,side);break;
		case ARMORY : decorateArmoryRoom(random,world,x,y,z,roomType,roomHeight,side);break;
		case STORAGE : decorateStorageRoom(random,world,x,y,z,roomType,roomHeight,side);break;
		case MAGIC_ROOM : decorateMagicRoom(random,world,x,y,z,roomHeight,side);break;
		
		case NETHER_PORTAL : decorateNetherPortalRoom(random,world,x,y,z,roomHeight,side);break;
		case END_PORTAL : decorateEndPortalRoom(random,world,x,y,z,roomHeight,side);break;
		case DUNGEON_PORTAL : decoratePortalRoom(random,world,x,y,z,roomHeight,side);break;
		
		case STAIRS : decorateStairs(random,world,x,y,z,roomType,roomHeight,side);break;
		case LADDERS : decorateLadder(random,world,x,y,z,roomType,roomHeight,side);break;
		case FULL_MONSTER_ROOM : decorateFullMonsterRoom(random,world,x,y,z,roomType,side);break;
		case BOSS_ROOM : decorateBossRoom(random,world,x,y,z,roomHeight,side);break;
		
		case GARDEN: decorateGarden(random,world,x,y,z,roomHeight,side);break;
		
		// Codes with no case, including ARCHERS and any unknown value, get generic decoration, but
		// side 5 gets nothing here.
		default : {
			if(side!=5)
				placeRandomDecorationBlock(random	,world,x,y,z,roomHeight,side);
		}
		}
		
	}
	
	/**
	 * Acts on only 1 in 10 calls. Within that, a cascade is tried in order and the first success
	 * decides, so the leading 1 in 4000 entry occurs about once in 40000 calls, and at least 90%
	 * of calls change nothing.
	 */
	public void placeRandomDecorationBlock(Random random , World world , int x,int y, int z,int roomHeight,int side){
		// One branch further down picks a height of y + nextInt(roomHeight - 2) + 1, that is y+1
		// to y+roomHeight-2 (roomHeight 5 gives y+1 to y+3). That branch needs roomHeight of at
		// least 3, because nextInt throws IllegalArgumentException for a bound of zero or less.
		if( random.nextInt(10)==0 ){
			if( random.nextInt(4000)==0){
				world.func_94575_c(x, y,z,Block.field_72066_bS.field_71990_ca);
			}else
			if( random.nextInt(2000)==0 )
				world.func_94575_c(x, y,z,Block.field_72104_bI.field_71990_ca);
			else 
			if( random.nextInt(800)==0 )
				world.func_94575_c(x, y,z,Block.field_82510_ck.field_71990_ca);
			else
			if( random.nextInt(400)==0 )
				world.func_94575_c(x, y,z,Block.field_72032_aY.field_71990_ca);
			else
			if( random.nextInt(500)==0 ){
				// The same replacement sequence appears in decorateAlchemyRoom and
				// decorateKitchen. Any tile entity reported at the spot is first replaced with
				// null, then func_94571_i runs, and only then is the new block written with
				// metadata 0.
				if( world.func_72796_p(x, y, z)!=null ){
					world.func_72837_a(x, y, z, null);
				}
				world.func_94571_i( x, y, z);
				world.func_72832_d(x, y, z, Block.field_72106_bF.field_71990_ca, 0, 3);
			}
			else
			if( random.nextInt(400)==0 )
				world.func_94575_c(x, y,z,Block.field_72096_bE.field_71990_ca);
			else
			if( random.nextInt(100)==0 )
				world.func_94575_c(x, y + random.nextInt(roomHeight - 2) + 1, z,Block.field_71955_W.field_71990_ca);
			else
			if( random.nextInt(100)==0 )
				placeCake(random,world,x,y,z);
			else
			if( random.nextInt(100)==0 )
				placeBed(random,world,x,y,z,side);
			else
			if( random.nextInt(50)==0 )
				world.func_72832_d(x, y,z,Block.field_72108_bG.field_71990_ca,random.nextInt(3),3);
			else
			if( random.nextInt(50)==0 )
				placeFrame(random,world,x,y+1,z,side,new ItemStack(Item.field_77752_aS));
			else
			if( random.nextInt(200)==0 )
				placeMap(random,world,x,y+1,z,side);
			else
			if( random.nextInt(50)==0 )
				placeShied(random,world,x,y+1,z,side);
			else
			if( random.nextInt(50)==0 )
				placeFurnace(random,world,x,y,z,side);
			else
			if( random.nextInt(20)==0 )
				world.func_94575_c(x, y,z,Block.field_72093_an.field_71990_ca);
			else
			if( random.nextInt(15)==0 )
				placeFlowerPot(random,world,x,y,z);
			else
			if( random.nextInt(20)==0 )
				world.func_94575_c(x, y,z,Block.field_72060_ay.field_71990_ca);
		}
	}
	
	/**
	 * For side 5 this fills a column from y to y + roomHeight inclusive (roomHeight + 1 blocks),
	 * plus a second column beside it at z - 1 written with metadata 2. Every other side gets
	 * ordinary monster decoration.
	 */
	public void decorateLadder(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){
		if(side==5){
			for(int j = 0; j <= roomHeight ; j++){
				world.func_94575_c(x, y + j,z,Block.field_72007_bm.field_71990_ca);
				world.func_72832_d(x, y + j,z - 1,Block.field_72055_aF.field_71990_ca,2,3);
			}
		}else{
			decorateFullMonsterRoom(random, world, x, y, z, roomHeight, side);
		}
	}
	
	/**
	 * Uses a stair width of 3.
	 */
	public void decorateStairs(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){
		decorateStairs(random, world, x, y, z, roomType, roomHeight, side,3);
	}
	/**
	 * Side 5 builds a spiral stair. First, each layer from y to y + roomHeight is cleared over a
	 * square of side 2*widthStairs - 1 (5 by 5 for width 3) and a centre post is set. Then each
	 * layer adds widthStairs - 1 steps along one arm and fills the quadrant beside them.
	 */
	public void decorateStairs(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side,int widthStairs){
		if(side==5){
			for(int j = 0; j <= roomHeight ; j++){
				for(int i = -widthStairs + 1; i < widthStairs; i++){
					for(int k = -widthStairs + 1; k < widthStairs; k++){
						// Clearing finishes for every layer before any step is placed, so the
						// later loop's steps and fills are never erased.
						world.func_94571_i(x + i, y + j, z + k);
					}
				}
				world.func_94575_c(x, y + j,z,Block.field_72007_bm.field_71990_ca);
			}
			int direction;
			for(int j = 0; j <= roomHeight ; j++){
				int step = 1;
				// The arm depends on absolute height, so consecutive layers turn a quarter each.
				// With y = 64, layer 0 uses direction 0 (steps toward +z, fill in the +x,+z
				// quadrant) and layer 1 uses direction 1 (steps toward +x, fill in +x,-z). The
				// next two layers use -z with -x,-z, then -x with -x,+z.
				direction = (y + j) % 4;
				if(direction == 0){
					for(step = 1; step < widthStairs; step++){
						world.func_72832_d(x , y + j,z + step,Block.field_71995_bx.field_71990_ca,0,3);
						for(int step1 = 1; step1 < widthStairs; step1++){
							world.func_94575_c(x + step, y + j,z + step1,Block.field_72007_bm.field_71990_ca);
						}
					}
				}
				if(direction == 1){
					for(step = 1; step < widthStairs; step++){
						world.func_72832_d(x + step , y + j,z,Block.field_71995_bx.field_71990_ca,3,3);
						for(int step1 = 1; step1 < widthStairs; step1++){
							world.func_94575_c(x + step1, y + j,z - step,Block.field_72007_bm.field_71990_ca);
						}
					}
				}
				if(direction == 2){
					for(step = 1; step < widthStairs; step++){
						world.func_72832_d(x , y + j,z - step,Block.field_71995_bx.field_71990_ca,1,3);
						for(int step1 = 1; step1 < widthStairs; step1++){
							world.func_94575_c(x - step, y + j,z - step1,Block.field_72007_bm.field_71990_ca);
						}
					}
				}
				if(direction == 3){
					for(step = 1; step < widthStairs; step++){
						world.func_72832_d(x - step, y + j,z,Block.field_71995_bx.field_71990_ca,2,3);
						for(int step1 = 1; step1 < widthStairs; step1++){
							world.func_94575_c(x - step1, y + j,z + step,Block.field_72007_bm.field_71990_ca);
						}
					}
				}
				
			}
		}else{
			decorateFullMonsterRoom(random, world, x, y, z, roomHeight, side);
		}
	}
	
	/**
	 * Side 0 gets nothing. Otherwise a framed item is tried first at 1 in 30, independently, and
	 * then one outcome comes from the chain. Later entries shrink with each earlier miss: a bed is
	 * 1 in 5, the next block 4/5 × 1/10 = 8%.
	 */
	public void decorateBedroom(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){

		if(side!=0){
			if(random.nextInt(30)==0){				
				placeFrame(random,world,x,y+1,z,side,new ItemStack(Item.field_77752_aS));
			}
			
			if(random.nextInt(5)==0){
				placeBed(random,world,x,y,z,side);
			}else
			if(random.nextInt(10)==0){
				world.func_94575_c(x, y,z,Block.field_72093_an.field_71990_ca);
				
			}else
			if(random.nextInt(10)==0){
				world.func_94575_c(x, y,z,Block.field_72060_ay.field_71990_ca);
			}else
			if(random.nextInt(10)==0){
				placeFlowerPot(random,world,x,y,z);
			}else
			if(random.nextInt(15)==0){
				// Builds a two-block stack: one block at y and another above it with metadata 5.
				world.func_94575_c(x, y,z,Block.field_72078_bL.field_71990_ca);
				world.func_72832_d(x, y + 1,z,Block.field_72043_aJ.field_71990_ca,5,3);
			}
			
			else
			if(random.nextInt(30)==0)
				addWeaponChest(random,world,x,y,z,side);
			else
			if(random.nextInt(25)==0)
				BuilderHelper.addChest(random,world,x,y,z);
			else
				decorateFullMonsterRoom(random, world, x, y, z, roomHeight, side);
		}
	}
	
	/**
	 * Side 5 always gets the block. Any other side gets it 1 in 3 of the time, then a framed item
	 * at 2/3 × 1/50, and otherwise monster decoration.
	 */
	public void decorateLibrary(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){

		if(side==5 || random.nextInt(3)==0)
			world.func_94575_c(x, y,z,Block.field_72093_an.field_71990_ca);
		else
		if(random.nextInt(50)==0){		
			placeFrame(random,world,x,y+1,z,side,new ItemStack(Item.field_77752_aS));
		}else
			decorateFullMonsterRoom(random, world, x, y, z, roomHeight, side);
		
	}
	
	/**
	 * Fills a column of exactly roomHeight blocks, y to y + roomHeight - 1, for every side, with
	 * no random roll.
	 */
	public void decorateBigLibrary(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){
		for(int i=0;i<roomHeight;i++)
			world.func_94575_c(x, y + i,z,Block.field_72093_an.field_71990_ca);
	}
	
	/**
	 * Side 5 always gets the replacement sequence used in placeRandomDecorationBlock, and other
	 * sides get it 1 in 5 of the time. The next 4/5 × 1/5 = 16% get a block with random metadata 0
	 * to 2.
	 */
	public void decorateAlchemyRoom(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){
		if(side==5 || random.nextInt(5)==0){
			if( world.func_72796_p(x, y, z)!=null ){
				world.func_72837_a(x, y, z, null);
			}
			world.func_94571_i( x, y, z);
			world.func_72832_d(x, y, z, Block.field_72106_bF.field_71990_ca, 0, 3);
		}
		else
		if(random.nextInt(5)==0)
			world.func_72832_d(x, y,z,Block.field_72108_bG.field_71990_ca,random.nextInt(3),3);
		else
			decorateFullMonsterRoom(random, world, x, y, z, roomHeight, side);
	}
	
	/**
	 * Non-centre sides are filled 7 times in 8; side 5 and the remaining eighth go to monster
	 * decoration. Sides 1, 2 and 3 each choose their own block, with metadata 15 for side 3, while
	 * sides 0 and 4 keep the default.
	 */
	public void decorateStorageRoom(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){
		if(side!=5 && random.nextInt(8)!=0){
			int id = Block.field_72061_ba.field_71990_ca;
			int md = 0;
			if(side==1){
				id=Block.field_71997_br.field_71990_ca;
			}
			if(side==2){
				id = Block.field_111038_cB.field_71990_ca;
			}
			if(side==3){
				id = Block.field_72001_bo.field_71990_ca;
				md = 15;
			}
			// Reassigning roomHeight makes the stack 0 to roomHeight - 1 blocks tall (roomHeight 4
			// gives 0 to 3). roomHeight must be positive, or nextInt throws.
			roomHeight = random.nextInt(roomHeight);
			for(int i=0;i<roomHeight;i++)
				world.func_72832_d( x, y + i, z,id,md,3);
		}else{
			decorateFullMonsterRoom(random, world, x, y, z, roomHeight, side);
		}
	}
	
	/**
	 * Side 5 places a single block, and every other side gets a full column of roomHeight blocks
	 * with no roll.
	 */
	public void decorateEnchantmentRoom(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){
		if(side==5){
			world.func_94575_c(x, y, z, Block.field_72096_bE.field_71990_ca);
		}
		else{
			for(int i=0;i<roomHeight;i++)
				world.func_94575_c(x, y + i,z,Block.field_72093_an.field_71990_ca);
		}
	}
	
	public void decorateBlacksmith(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){
		// Sets the centre block and surrounds it with another block below and on all four
		// horizontal sides, leaving the space above open.
		if(side==5){
			world.func_94575_c(x, y,z,Block.field_71938_D.field_71990_ca);
			world.func_94575_c(x, y - 1,z,Block.field_72089_ap.field_71990_ca);
			world.func_94575_c(x + 1, y,z,Block.field_72089_ap.field_71990_ca);
			world.func_94575_c(x - 1, y,z,Block.field_72089_ap.field_71990_ca);
			world.func_94575_c(x, y,z + 1,Block.field_72089_ap.field_71990_ca);
			world.func_94575_c(x, y,z - 1,Block.field_72089_ap.field_71990_ca);
		}
		else
		if(random.nextInt(5)==0)
			world.func_72832_d( x, y, z, Block.field_82510_ck.field_71990_ca, side, 3);
		else
		if(random.nextInt(5)==0)
			placeFurnace(random,world,x,y,z,side);
		else
		if(random.nextInt(20)==0){
			// The item is drawn from RegisterChestItem.mineralList, and placeTable does the block
			// and tile entity.
			ItemStack is = RegisterChestItem.getRandomItemStack(RegisterChestItem.mineralList, random);
			placeTable(random,world,x,y,z,is);
		}else
		if(random.nextInt(40)==0)
			addWeaponChest(random,world,x,y,z,side);
		else
		if(random.nextInt(40)==0)
			addWeaponChest(random,world,x,y,z,side);
		else
			decorateFullMonsterRoom(random, world, x, y, z, roomHeight, side);
	}
	
	/**
	 * Side 5 gets a banner stand with default rotation. Other sides get one 1 in 5 of the time,
	 * turned by side: 1 to -90, 2 to 90, 4 to 180, while 0 and 3 keep 0.
	 */
	public void decorateFlagRoom(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){
		if(side==5){
			world.func_94575_c(x, y,z,BetterDungeons.bannerStand.field_71990_ca);
			// createTileEntity only builds the object; setTileEntity below attaches it at x, y, z
			// once hasFlag and item are set. If mobId has no entry in mobList, hasFlag is still
			// true but no item is assigned.
			BlockBannerStandTileEntity stand = ((BlockBannerStandTileEntity)BetterDungeons.bannerStand.createTileEntity( world, 0) );
			if(stand!=null){
				DungeonMonstersBase mobType = null;
				stand.hasFlag = true;
				mobType = RegisterDungeonMobs.mobList.get(mobId);
				if(mobType!=null)
					stand.item = new ItemStack( BetterDungeons.banner,1, mobType.getFlagId(world, x,y,z));
				setTileEntity(world, x, y, z, stand);
			}
		}
		else
		if(random.nextInt(5)==0){
			int rotation = 0;
			switch(side){
			case 1: rotation = -90;break;
			case 2: rotation = 90;break;
			case 4: rotation = 180;break;
			
			}
			world.func_94575_c(x, y,z,BetterDungeons.bannerStand.field_71990_ca);
			BlockBannerStandTileEntity stand = ((BlockBannerStandTileEntity)BetterDungeons.bannerStand.createTileEntity( world, 0) );
			if(stand!=null){
				DungeonMonstersBase mobType = null;
				stand.hasFlag = true;
				stand.rotation=rotation;
				mobType = RegisterDungeonMobs.mobList.get(mobId);
				if(mobType!=null)
					stand.item = new ItemStack( BetterDungeons.banner,1, mobType.getFlagId(world, x,y,z));
				setTileEntity(world, x, y, z, stand);
			}
		}
		else
		if(random.nextInt(10)==0)
			placeShied(random,world,x,y+1,z,side);
		else
			decorateFullMonsterRoom(random, world, x, y, z, roomHeight, side);
	}
	
	/**
	 * Side 5 always gets an armor stand. Other sides try a stand at 1 in 20, then a shield at
	 * 19/20 × 1/8, then a weapon chest at 1 in 16 of what remains, and otherwise monster
	 * decoration.
	 */
	public void decorateArmoryRoom(Random random , World world , int x,int y, int z,int roomType,int roomHeight,int side){
		if(side==5){
			placeArmorStand(random,world,x,y,z,side);
		}
		else
		if(random.nextInt(20)==0){
			placeArmorStand(random,world,x,y,z,side);
		}
		else
		if(random.nextInt(8)==0)
			placeShied(random,world,x,y+1,z,side);
		else
		if(random.nextInt(16)==0)
			addWeaponChest(random,world,x,y,z,side);
		else
			decorateFullMonsterRoom(random, world, x, y, z, roomHeight, side);
	}
	
	/**
	 * Rotation follows side as in decorateFlagRoom, except that side 0 gets a random 0 to 359.
	 */
	public void placeArmorStand(Random random , World world , int x,int y, int z,int side){
		int rotation = 0;
		switch(side){
		case 0:
				rotation = random.nextInt(360);break;
		case 1: rotation = -90;break;
		case 2: rotation = 90;break;
		case 4: rotation = 180;break;
		}
		world.func_94575_c(x, y,z,BetterDungeons.armorStand.field_71990_ca);
		BlockArmorStandTileEntity stand = ((BlockArmorStandTileEntity)BetterDungeons.armorStand.createTileEntity( world, 0) );
		if(stand!=null){
			stand.rotation=rotation;
			int lvl = 0;
			while(lvl < 5 && random.nextInt(Math.max(2, lvl))==0)lvl++;
			for(int i=0;i<4;i++){	
				// The four item slots get BDHelper.getArmor with slot numbers 1 to 4 and the same
				// level.
				stand.item[i] = BDHelper.getArmor(random, i + 1, lvl);
			}
			
			setTileEntity(world, x, y, z, stand);
		}
	}			
	
	/**
	 * Only side 5 does anything. One third of the time, four posts stand at the corners (x±2,
	 * z±2), each two blocks high with a head block at y + 2. The post and head pair is one of
	 * three variants at 1/3 each, and only the default pair uses metadata 3. Otherwise an arch is
	 * built along x from x - 2 to x + 2, spanning y - 1 to y + 3.
	 */
	public void decorateMagicRoom(Random random , World world , int x,int y, int z,int roomHeight, int side){
		if(side==5){
			if(random.nextInt(3)==0){
				int pillarId = Block.field_72007_bm.field_71990_ca;
				int headID = Block.field_71946_M.field_71990_ca;
				int metadata = 3;
				if(random.nextInt(3)==0){
					pillarId = Block.field_72033_bA.field_71990_ca;
					headID = Block.field_72089_ap.field_71990_ca;
					metadata = 0;
				}else
				if(random.nextBoolean()){
					pillarId = Block.field_94339_ct.field_71990_ca;
					headID = Block.field_71946_M.field_71990_ca;
					metadata = 0;
				}
				world.func_94575_c(x - 2,y,z - 2 ,pillarId);
				world.func_94575_c(x - 2,y + 1,z - 2 ,pillarId);
				world.func_72832_d( x - 2,y + 2,z - 2 ,headID,metadata,3);				
				world.func_94575_c(x + 2,y,z - 2 ,pillarId);
				world.func_94575_c(x + 2,y + 1,z - 2 ,pillarId);
				world.func_72832_d( x + 2,y + 2,z - 2 ,headID,metadata,3);				
				world.func_94575_c(x + 2,y,z + 2 ,pillarId);
				world.func_94575_c(x + 2,y + 1,z + 2 ,pillarId);
				world.func_72832_d(x + 2,y + 2,z + 2 ,headID,metadata,3);				
				world.func_94575_c(x - 2,y,z + 2 ,pillarId);
				world.func_94575_c(x - 2,y + 1,z + 2 ,pillarId);
				world.func_72832_d(x - 2,y + 2,z + 2 ,headID,metadata,3);				
			}else{
				int block = Block.field_72007_bm.field_71990_ca;
				int stairs = Block.field_71995_bx.field_71990_ca;
				
				world.func_94575_c(x - 2,y - 1,z,block);
				world.func_94575_c(x - 2,y,z,block);
				world.func_94575_c(x - 2,y + 1,z,block);
				// The arch's stair writes pass 0 as the last argument, while the body blocks at x
				// pass 3.
				world.func_72832_d(x - 2,y + 2,z,stairs,0,0);
				
				world.func_94575_c(x - 1,y - 1,z,block);
				world.func_72832_d(x - 1,y,z,stairs,1,0);
				world.func_72832_d(x - 1,y + 2,z,stairs,5,0);
				world.func_72832_d(x - 1,y + 3,z,stairs,0,0);
				
				world.func_72832_d(x ,y - 1,z,block,3,3);
				world.func_72832_d(x ,y + 3,z,block,3,3);
				
				world.func_94575_c(x + 1 ,y - 1,z,block);
				world.func_72832_d(x + 1,y,z,stairs,0,0);
				world.func_72832_d(x + 1,y + 2,z,stairs,4,0);
				world.func_72832_d(x + 1,y + 3,z,stairs,1,0);
				
				world.func_94575_c(x + 2 ,y - 1,z,block);
				world.func_94575_c(x + 2 ,y,z,block);
				world.func_94575_c(x + 2 ,y + 1,z,block);
				world.func_72832_d(x + 2 ,y + 2,z,stairs,1,0);
				
				
			}
			
		}
	}
	
	/**
	 * Side 5 only. The origin first moves to z - 1 and y - 1. The frame is then four wide (x - 1
	 * to x + 2) and five tall (y to y + 4) with its corners filled, and the 2 by 3 interior at x
	 * and x + 1, y + 1 to y + 3 gets a second block.
	 */
	public void decorateNetherPortalRoom(Random random , World world , int x,int y, int z,int roomHeight, int side){
		if(side==5){
			z--;y--;
			int block = Block.field_72089_ap.field_71990_ca;
			world.func_94575_c(x, y , z,block);
			world.func_94575_c(x + 1, y , z,block);
			world.func_94575_c(x , y + 4 , z,block);
			world.func_94575_c(x + 1, y + 4, z,block);
			for(int i=0;i<=4;i++){
				world.func_94575_c(x - 1 , y + i , z , block );
				world.func_94575_c(x + 2 , y + i , z , block );
			}
			for(int i=1;i<=3;i++){
				world.func_94575_c(x , y + i , z,Block.field_72015_be.field_71990_ca);
				world.func_94575_c(x + 1, y + i , z,Block.field_72015_be.field_71990_ca);
			}
			
		}
	}

	/**
	 * Side 5 only. After the shift, the ring covers x - 3 to x + 1 and z - 3 to z + 1 at y + 1,
	 * with three blocks per edge and empty corners. The edges use metadata 0, 2, 3 and 1 for the
	 * +z, -z, -x and +x edges.
	 */
	public void decorateEndPortalRoom(Random random , World world , int x,int y, int z,int roomHeight, int side){
		if(side==5){
			x-=3;z-=3;y++;
			int block = Block.field_72104_bI.field_71990_ca;
			for(int i=1;i<4;i++){
				world.func_72832_d(x + i, y ,z + 4,block,0,3);
				world.func_72832_d(x + i, y ,z ,block,2,3);
				world.func_72832_d(x , y ,z + i,block,3,3);
				world.func_72832_d(x + 4, y ,z + i,block,1,3);
			}
			for(int i=1;i<=3;i++){
			}
		}
	}

	/**
	 * Side-5 calls alternate. The first stores its position in the shared tempPortalPosition, and
	 * the next links both with addPortalTo and resets it to null, so an odd leftover position
	 * waits for the following call.
	 */
	public void decoratePortalRoom(Random random , World world , int x,int y, int z,int roomHeight, int side){
		if(side==5){
			if(tempPortalPosition==null){
				tempPortalPosition = new PositionHelper(x, y, z, 0);
			}else{
				addPortalTo(world,x,y,z,
						(int)tempPortalPosition.x,
						(int)tempPortalPosition.y,
						(int)tempPortalPosition.z);
				tempPortalPosition=null;
			}
		}
		else{
			decorateFullMonsterRoom(random, world, x, y, z, roomHeight, side);
		}
	}
	
	/**
	 * Places a banner stand with metadata 2 at each end, each holding a translocator stack that
	 * ItemEnderTranslocator.setPosition points at the other end. The stand at x, y, z points to i,
	 * j, k and the reverse. Each end is skipped if its createTileEntity returns null.
	 */
	public void addPortalTo(World world,int x,int y,int z,int i, int j, int k){
		BlockBannerStandTileEntity stand = (BlockBannerStandTileEntity) BetterDungeons.bannerStand.createTileEntity(world, 0);
		int metadata = 2;
		if( stand!=null ){	
			world.func_72832_d(x,y,z, BetterDungeons.bannerStand.field_71990_ca, metadata,3);
			stand.item = ItemEnderTranslocator.setPosition(new ItemStack( BetterDungeons.translocator ), i, j, k);
			setTileEntity(world, x, y, z, stand);
		}
		stand = (BlockBannerStandTileEntity) BetterDungeons.bannerStand.createTileEntity(world, 0);
		if( stand!=null ){	
			world.func_72832_d(i,j,k, BetterDungeons.bannerStand.field_71990_ca, metadata,3);
			stand.item = ItemEnderTranslocator.setPosition(new ItemStack( BetterDungeons.translocator ), x, y, z);
			setTileEntity(world, i, j, k, stand);
		}

	}
	
	
	
	
	/**
	 * Side 5 always gets BuilderHelper.addTreasure. Other sides run a cascade of 1 in 15 weapon,
	 * plain and mineral chests, then 1 in 20 treasure, and otherwise decorateMonsterRoom.
	 * decorateBossRoom sends half of its non-centre positions here.
	 */
	public void decorateTreasure(Random random , World world , int x,int y, int z ,int roomHeight, int side){
		if(side==5){
			BuilderHelper.addTreasure(random, world, x, y, z);
		}else
		if(random.nextInt(15)==0)
			BuilderHelper.addWeaponChest(random, world, x, y, z);
		else
		if(random.nextInt(15)==0)
			BuilderHelper.addChest(random, world, x, y, z);
		else
		if(random.nextInt(15)==0)
			BuilderHelper.addMineralChest(random, world, x, y, z);
		else
		if(random.nextInt(20)==0)
			BuilderHelper.addTreasure(random, world, x, y, z);
		else
			
			decorateMonsterRoom(random, world, x, y, z, roomHeight, side);
	}

	/**
	 * Side 5 always gets a container: treasure 1 in 10, a weapon chest 9/10 × 1/3 = 30%, a plain
	 * chest 9/10 × 2/3 × 1/3 = 20%, and a mineral chest for the remaining 40%. Other sides get one
	 * at much lower odds before falling back to decorateMonsterRoom.
	 */
	public void decorateLootRoom(Random random , World world , int x,int y, int z ,int roomHeight, int side){

		if(side==5){
			if(random.nextInt(10)==0)
				BuilderHelper.addTreasure(random, world, x, y, z);
			else
			if(random.nextInt(3)==0)
				BuilderHelper.addWeaponChest(random, world, x, y, z);
			else
			if(random.nextInt(3)==0)
				BuilderHelper.addChest(random, world, x, y, z);
			else
				BuilderHelper.addMineralChest(random, world, x, y, z);
		}else
		if(random.nextInt(30)==0)
			BuilderHelper.addWeaponChest(random, world, x, y, z);
		else
		if(random.nextInt(30)==0)
			BuilderHelper.addChest(random, world, x, y, z);
		else
		if(random.nextInt(30)==0)
			BuilderHelper.addMineralChest(random, world, x, y, z);
		else
		if(random.nextInt(50)==0)
			BuilderHelper.addTreasure(random, world, x, y, z);
		else
			decorateMonsterRoom(random, world, x, y, z, roomHeight, side);
	}

	/**
	 * Ignores side and roomHeight. 1 in 32 positions get a mob, and a quarter of those, 1 in 128
	 * overall, also get an EntityHorse at the same coordinates.
	 */
	public void decorateGarden(Random random , World world , int x,int y, int z,int roomHeight, int side){
		if(random.nextInt(32)==0){
			addMob(random,world,x,y,z);
			if(random.nextInt(4)==0){
				EntityHorse e = new EntityHorse(world);
				e.func_70107_b(x, y, z);
				world.func_72838_d(e);	
			}
		}
	}
	
	/**
	 * Side 5 always gets a mob at the centre, and each of the four orthogonal neighbours gets one
	 * independently at 1 in 6, giving 1 to 5 mobs. Other sides try chests, treasure and a mob in
	 * turn, then pass to placeRandomDecorationBlock.
	 */
	public void decorateMonsterRoom(Random random , World world , int x,int y, int z ,int roomHeight, int side){

		if(side==5){
			addMob(random,world,x,y,z);
			if(random.nextInt(6)==0)
				addMob(random,world,x+1,y,z);
			if(random.nextInt(6)==0)
				addMob(random,world,x-1,y,z);
			if(random.nextInt(6)==0)
				addMob(random,world,x,y,z+1);
			if(random.nextInt(6)==0)
				addMob(random,world,x,y,z-1);
			
		}else
		if(random.nextInt(60)==0)
			BuilderHelper.addWeaponChest(random, world, x, y, z);
		else
		if(random.nextInt(60)==0)
			BuilderHelper.addChest(random, world, x, y, z);
		else
		if(random.nextInt(60)==0)
			BuilderHelper.addMineralChest(random, world, x, y, z);
		else
		if(random.nextInt(100)==0)
			BuilderHelper.addTreasure(random, world, x, y, z);
		else
		if(random.nextInt(60)==0)
			addMob(random,world,x,y,z);
		else
			placeRandomDecorationBlock(random, world, x, y, z, roomHeight, side);
	}

	/**
	 * For side 5, the four diagonal neighbours each get a mob at 1 in 4, and a spawner goes one
	 * block below the centre at 1 in 40. Every side, side 5 included, then also runs
	 * decorateMonsterRoom, so a centre gets both sets of mobs.
	 */
	public void decorateAnotherMonsterRoom(Random random , World world , int x,int y, int z ,int roomHeight, int side){

		if(side==5){

			if(random.nextInt(4)==0)
				addMob(random,world,x+1,y,z+1);
			if(random.nextInt(4)==0)
				addMob(random,world,x-1,y,z-1);
			if(random.nextInt(4)==0)
				addMob(random,world,x-1,y,z+1);
			if(random.nextInt(4)==0)
				addMob(random,world,x+1,y,z-1);

			
			if(random.nextInt(40)==0)
				BuilderHelper.addSpawner(random,world,x,y-1,z,mobId);
		}
		decorateMonsterRoom(random, world, x, y, z, roomHeight, side);
	}
	
	/**
	 * Side 5, and 1 in 20 other positions, get an extra custom block one above with level 2 to 4
	 * (nextInt(3) + 2) before the decorateAnotherMonsterRoom pass. Otherwise a single mob at 1 in
	 * 10 replaces that pass entirely.
	 */
	public void decorateHardMonsterRoom(Random random , World world , int x,int y, int z ,int roomHeight, int side){

		if(side==5 || random.nextInt(20)==0){
			BuilderHelper.addCustomBlock(x, y + 1, z, 8000, random.nextInt(3) + 2, world, mobId, null);
			decorateAnotherMonsterRoom(random, world, x, y, z, roomHeight, side);
		}else
		if(random.nextInt(10)==0)
			addMob(random,world,x,y,z);
		else
			
			decorateAnotherMonsterRoom(random, world, x, y, z, roomHeight, side);
		
	}

	
	/**
	 * The centre gets a level-15 custom block one above it, above the 0 to 14 range that addMob
	 * draws, plus the decorateAnotherMonsterRoom pass. Other sides split 50/50 between treasure
	 * and monster decoration.
	 */
	public void decorateBossRoom(Random random , World world , int x,int y, int z ,int roomHeight, int side){
		if(side==5){
			BuilderHelper.addCustomBlock(x, y + 1, z, 8000, 15, world, mobId, null);
			decorateAnotherMonsterRoom(random, world, x, y, z, roomHeight, side);
		}
		else{
			if(random.nextBoolean())
				decorateTreasure(random, world, x, y, z, roomHeight, side);
			else
				decorateAnotherMonsterRoom(random, world, x, y, z, roomHeight, side);
		}
	}
	
	/**
	 * Side 5 always puts a mob at the diagonal x + 1, z + 1. It then rolls eight independent 1 in
	 * 8 chances over the four orthogonal and four diagonal neighbours, so that first diagonal can
	 * be hit a second time, and adds a spawner below the centre at 1 in 40. Other sides get a
	 * single mob at 1 in 15.
	 */
	public void decorateFullMonsterRoom(Random random , World world , int x,int y, int z ,int roomHeight, int side){

		if(side==5){

			addMob(random,world,x+1,y,z+1);
			
			if(random.nextInt(8)==0)
				addMob(random,world,x+1,y,z);
			if(random.nextInt(8)==0)
				addMob(random,world,x-1,y,z);
			if(random.nextInt(8)==0)
				addMob(random,world,x,y,z+1);
			if(random.nextInt(8)==0)
				addMob(random,world,x,y,z-1);
			
			if(random.nextInt(8)==0)
				addMob(random,world,x+1,y,z+1);
			if(random.nextInt(8)==0)
				addMob(random,world,x-1,y,z-1);
			if(random.nextInt(8)==0)
				addMob(random,world,x-1,y,z+1);
			if(random.nextInt(8)==0)
				addMob(random,world,x+1,y,z-1);
			
			if(random.nextInt(40)==0)
				BuilderHelper.addSpawner(random,world,x,y-1,z,mobId);
		}else
		if(random.nextInt(15)==0)
			addMob(random,world,x,y,z);
	}

	
	/**
	 * Uses side only to pass it on. A 1 in 250 replacement as in placeRandomDecorationBlock comes
	 * first, then a cake, three single blocks, a food furnace, another block, a table and finally
	 * a food chest, each tried only when every earlier roll missed.
	 */
	public void decorateKitchen(Random random , World world , int x,int y, int z ,int roomType,int roomHeight, int side){
		if(random.nextInt(250)==0){
			if( world.func_72796_p(x, y, z)!=null ){
				world.func_72837_a(x, y, z, null);
			}
			world.func_94571_i( x, y, z);
			world.func_72832_d(x, y, z, Block.field_72106_bF.field_71990_ca, 0, 3);
		}
		else
		if(random.nextInt(30)==0)
			placeCake(random,world,x,y,z);
		else
		if(random.nextInt(50)==0)
			world.func_94575_c(x, y,z,Block.field_72108_bG.field_71990_ca);
		else
		if(random.nextInt(50)==0)
			world.func_94575_c(x, y,z,Block.field_71997_br.field_71990_ca);
		else
		if(random.nextInt(50)==0)
			world.func_94575_c(x, y,z,Block.field_72061_ba.field_71990_ca);
		else
		if(random.nextInt(8)==0)
			placeFoodFurnace(random,world,x,y,z,side);
		else
		if(random.nextInt(10)==0)
			world.func_94575_c(x, y,z,Block.field_72060_ay.field_71990_ca);
		else
		if(random.nextInt(8)==0){
			world.func_94575_c(x, y,z,BetterDungeons.table.field_71990_ca);
			BlockAltarTileEntity table = (BlockAltarTileEntity)BetterDungeons.table.createTileEntity( world, 0);
			if(table!=null){
				// Each entry is 1 in 3 of what remains: the first is 1/3, the second 2/9, down to
				// the seventh at (2/3)^6 × 1/3 ≈ 2.9%. In about (2/3)^7 ≈ 5.9% of cases none hits
				// and the item stays null.
				ItemStack is = null;
				if(random.nextInt(3)==0)
					is = new ItemStack(Item.field_77754_aU);
				else if(random.nextInt(3)==0)
					is = new ItemStack(Item.field_77734_bj);
				else if(random.nextInt(3)==0)
					is = new ItemStack(Item.field_77771_aG);
				else if(random.nextInt(3)==0)
					is = new ItemStack(Item.field_77743_bc);
				else if(random.nextInt(3)==0)
					is = new ItemStack(Item.field_77736_bl);
				else if(random.nextInt(3)==0)
					is = new ItemStack(Item.field_77764_aP);
				else if(random.nextInt(3)==0)
					is = new ItemStack(Item.field_77778_at);
				table.item = is;
			}
			setTileEntity(world, x, y, z, table);
		}else
		if(random.nextInt(20)==0)
			BuilderHelper.addFoodChest(random, world, x, y, z);
	}

	/**
	 * Unlike the kitchen table, this does not check the created tile entity for null before use.
	 */
	public void placeTable(Random random , World world , int x,int y, int z, ItemStack is){
		world.func_94575_c(x, y,z,BetterDungeons.table.field_71990_ca);
		BlockAltarTileEntity table = (BlockAltarTileEntity)BetterDungeons.table.createTileEntity( world, 0);
		table.item = is;
		setTileEntity(world, x, y, z, table);
	}
	/**
	 * Sides above 4 place nothing. Sides 1 to 4 put one block a step away (toward +x, -x, +z, -z
	 * respectively) and one at x, y, z with the same metadata plus 8. For side 0, neither offset
	 * changes, so both writes land on x, y, z and the second one remains.
	 */
	public void placeBed(Random random , World world , int x,int y, int z,int side){
		if(side >4)
			return;
		int xo = 0;
		int zo = 0;
		int md = 0;
		switch(side){
		case 1: xo = 1;md = 1;break;
		case 2: xo = -1;md = 3;break;
		case 3: zo = 1;md = 2;break;
		case 4: zo = -1;md = 0;break;
		}
		world.func_72832_d(x + xo,y,z + zo,Block.field_71959_S.field_71990_ca,md,3);
		world.func_72832_d(x ,y,z ,Block.field_71959_S.field_71990_ca,md + 8,3);
	}

	/**
	 * Builds two stacked blocks, each with its own random metadata 0 to 4; placeFlowerPot uses the
	 * same lower block.
	 */
	public void placeCake(Random random , World world , int x,int y, int z){
		world.func_72832_d(x, y,z,Block.field_71988_x.field_71990_ca,random.nextInt(5),3);
		int md = random.nextInt(5);
		world.func_72832_d(x, y + 1,z,Block.field_72009_bg.field_71990_ca,md,3);		
	}
	
	public void placeFlowerPot(Random random , World world , int x,int y, int z){
		world.func_72832_d(x, y,z,Block.field_71988_x.field_71990_ca,random.nextInt(5),3);
		// Metadata is one of 0, 1, 2, 7, 8, 9 and 10, each 1 in 7, because draws of 3 to 6 are
		// shifted up by 4.
		int md = random.nextInt(7);
		if(md > 2)
			md+=4;
		world.func_72832_d(x, y + 1,z,Block.field_82516_cf.field_71990_ca,md,3);		
	}
	
	/**
	 * The spot is reset with func_94571_i and the block is written. The tile entity is then looked
	 * up at the same position and cast to TileEntityFurnace, and slots 1 and 2 are filled
	 * independently.
	 */
	public void placeFurnace(Random random , World world , int x,int y, int z ,int side){
		world.func_94571_i(x, y, z);
		world.func_94575_c(x, y,z,Block.field_72051_aB.field_71990_ca);
		TileEntityFurnace furnace = (TileEntityFurnace) world.func_72796_p(x, y, z); 
		if(furnace!=null){
			// Slot 1 gets a stack of 1 to 15 at 1 in 4, else the same item with damage 1 at 1 in
			// 4, else a single item at 1 in 20, so a bit over half of furnaces leave it empty.
			if(random.nextInt(4)==0)
				furnace.func_70299_a(1,new ItemStack( Item.field_77705_m,1 + random.nextInt(15)) );
			else if(random.nextInt(4)==0)
				furnace.func_70299_a(1,new ItemStack( Item.field_77705_m,1 + random.nextInt(15), 1) );
			else if(random.nextInt(20)==0)
				furnace.func_70299_a(1,new ItemStack( Item.field_77775_ay,1, 1) );
			// Slot 2 tries 1 in 5, then 1 in 7, then 1 in 15, each giving a stack of 1 to 3.
			if(random.nextInt(5)==0)
				furnace.func_70299_a(2,new ItemStack( Item.field_77703_o,1 + random.nextInt(3)) );
			else if(random.nextInt(7)==0)
				furnace.func_70299_a(2,new ItemStack( Item.field_77717_p,1 + random.nextInt(3)) );
			else if(random.nextInt(15)==0)
				furnace.func_70299_a(2,new ItemStack( Item.field_77702_n,1 + random.nextInt(3)) );
		}
	}
	

	/**
	 * Same layout as placeFurnace, but the block is written through the metadata call with
	 * metadata 0, and slot 2 draws from three other items, each 1 in 5 of what remains.
	 */
	public void placeFoodFurnace(Random random , World world , int x,int y, int z ,int side){
		world.func_94571_i(x, y, z);
		world.func_72832_d(x, y,z,Block.field_72051_aB.field_71990_ca,0,3);
		TileEntityFurnace furnace = (TileEntityFurnace) world.func_72796_p(x, y, z); 
		if(furnace!=null){
			if(random.nextInt(4)==0)
				furnace.func_70299_a(1,new ItemStack( Item.field_77705_m,1 + random.nextInt(15)) );
			else if(random.nextInt(4)==0)
				furnace.func_70299_a(1,new ItemStack( Item.field_77705_m,1 + random.nextInt(15), 1) );
			else if(random.nextInt(20)==0)
				furnace.func_70299_a(1,new ItemStack( Item.field_77775_ay) );
			if(random.nextInt(5)==0)
				furnace.func_70299_a(2,new ItemStack( Item.field_77784_aq,1 + random.nextInt(3)) );
			else if(random.nextInt(5)==0)
				furnace.func_70299_a(2,new ItemStack( Item.field_77754_aU,1 + random.nextInt(3)) );
			else if(random.nextInt(5)==0)
				furnace.func_70299_a(2,new ItemStack( Item.field_77741_bi,1 + random.nextInt(3)) );
		}
	}

	/**
	 * Creates a map stack whose damage is the next id from func_72841_b for the key "map", and
	 * registers a new MapData under "map_" plus that id. It sets field_76197_d to a random 0 to 4
	 * and field_76201_a, field_76199_b to x and z, then frames the stack.
	 */
	public void placeMap(Random random , World world , int x,int y, int z ,int side){
		ItemStack is = new ItemStack(Item.field_77744_bd, 1, world.func_72841_b("map") );
		String s = "map_" + is.func_77960_j();
		
		MapData mapdata = new MapData(s);
		world.func_72823_a(s, mapdata);
		mapdata.field_76197_d = (byte)random.nextInt(5);
		mapdata.field_76201_a = x;
		mapdata.field_76199_b = z;
		placeFrame(random, world, x, y, z, side, is);

		
	}
	
	/**
	 * Sides 1 to 4 shift the position one block (x - 1, x + 1, z - 1, z + 1) and remap side to 3,
	 * 1, 0, 2 before the entity is built; other sides pass through unchanged. The entity is added
	 * only when func_70518_d returns true and world.field_72995_K is false.
	 */
	public void placePainting(Random random , World world , int x,int y, int z ,int side){
		
		switch(side){
		case 1: x--;side = 3;break;
		case 2: x++;side = 1;break;
		case 3: z--;side = 0;break;
		case 4: z++;side = 2;break;
		}		
		EntityPainting e = new EntityPainting(world, x, y, z, side);	
		if(e.func_70518_d() && !world.field_72995_K){		
			world.func_72838_d(e);
		}
		
	}
	
	/**
	 * Nothing is placed when mobId has no entry in mobList; otherwise the shield's damage is the
	 * mob type's flag id for this position.
	 */
	public void placeShied(Random random , World world , int x,int y, int z ,int side) {
		DungeonMonstersBase mobType = RegisterDungeonMobs.mobList.get(mobId);
		if(mobType!=null)
			placeFrame(random, world, x, y, z, side, new ItemStack(BetterDungeons.shied,1,mobType.getFlagId(world, x,y,z)));
	}
	
	/**
	 * Uses the same position and side remapping as placePainting. The item goes into the frame
	 * only once func_70518_d passes, and the world.field_72995_K test gates only adding the
	 * entity.
	 */
	public void placeFrame(Random random , World world , int x,int y, int z ,int side,ItemStack is){
		
		switch(side){
		case 1: x--;side = 3;break;
		case 2: x++;side = 1;break;
		case 3: z--;side = 0;break;
		case 4: z++;side = 2;break;
		}		
		EntityItemFrame e = new EntityItemFrame(world, x, y, z, side);	
		if(e.func_70518_d() ){
			e.func_82334_a(is);
			if(!world.field_72995_K)
				world.func_72838_d(e);
		}
	}	
	/**
	 * Delegates to BuilderHelper.addWeaponChest without the side.
	 */
	public void addWeaponChest(Random random , World world ,int  x,int y,int z,int side){
		BuilderHelper.addWeaponChest(random, world, x, y, z);
	}
		
	/**
	 * The level is 0 to 4, plus 5 on each of two independent 1 in 5 rolls, so it ranges from 0 to
	 * 14. For example, base 3 with one bonus gives 8, and 10 to 14 occurs 1 in 25 of the time.
	 */
	public void addMob(Random random , World world ,int  x,int y,int z){
		int lvl = random.nextInt(5);
		if(random.nextInt(5)==0)
			lvl+=5;
		if(random.nextInt(5)==0)
			lvl+=5;
		
		BuilderHelper.addCustomBlock(x, y, z, 8000, lvl, world, mobId, null);
	}	
	
	/**
	 * When func_72796_p reports an existing tile entity, null is passed to func_72837_a first,
	 * then t. The room methods call this after building a tile entity with createTileEntity.
	 */
	public void setTileEntity(World world,int  x,int y,int z,TileEntity t){
		if( world.func_72796_p(x, y, z)!=null ){
			world.func_72837_a(x, y, z, null);
		}
		world.func_72837_a(x, y, z, t);
	}	
	
}
