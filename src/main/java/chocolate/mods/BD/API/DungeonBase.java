package chocolate.mods.BD.API;

import chocolate.mods.BD.Core.BuilderBase;

/**
 * A dungeon the world generator can place: the biomes it may stand in, its chance and the mob set
 * it is filled with. ConfigHelper.getDungeon sets the biomes and chance from its config file.
 */
public interface DungeonBase {

	/** The builder that places this dungeon. */
	BuilderBase getBuilder();

	String[] getBiomes();

	int getChance();

	/**
	 * The key looked up in RegisterDungeonMobs; an id with no set registered under it gives null.
	 */
	int getMobID();

	DungeonBase setBiomes(String[] biomes);

	DungeonBase setChance(int chance);
}
