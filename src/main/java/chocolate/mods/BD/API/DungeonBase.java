package chocolate.mods.BD.API;

/**
 * A dungeon the world generator can place: the biomes it may stand in, its chance and the mob set
 * it is filled with. ConfigHelper.getDungeon sets the biomes and chance from its config file.
 */
public interface DungeonBase {

	String[] getBiomes();

	int getChance();

	int getMobID();

	void setBiomes(String[] biomes);

	void setChance(int chance);
}
