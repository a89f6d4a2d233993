/*
 * Gives each dungeon kind a fixed integer id, numbered 0 to 8 in declaration order.
 */
package chocolate.mods.BD.API;

/**Enumeration with the dungeons ID.*/
public enum EnumDungeon {
	VOLCANO(0),
	JUNGLECAVE(1),
	STRONGHOLD(2),
	NETHER_CITY(3),
	UNDERGROUND_DUNGEON(4),
	CASTLE(5),
	ICE_CAVE(6),
	SNOW_CASTLE(7),
	SHIP(8);
	
	public int id;
	
	EnumDungeon(int id){
		this.id = id;
	}
}
