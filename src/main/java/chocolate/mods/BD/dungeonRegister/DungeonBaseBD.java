/*
 * Holds the biome list and spawn chance shared by the dungeon subclasses, with setters that return
 * this for chaining; on its own it supplies no builder and mob ID 0.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.API.DungeonBase;
import chocolate.mods.BD.Core.BuilderBase;

public class DungeonBaseBD implements DungeonBase {

	String[] biomeList;
	/**
	 * Chance starts at 10 until setChance replaces it.
	 */
	int chance = 10;

	@Override
	public BuilderBase getBuilder() {
		return null;
	}

	@Override
	public String[] getBiomes() {
		return biomeList;
	}

	public DungeonBaseBD setBiomes(String[] biomes) {
		this.biomeList = biomes;
		return this;
	}

	@Override
	public int getChance() {
		return chance;
	}

	public DungeonBaseBD setChance(int chance) {
		this.chance = chance;
		return this;
	}

	@Override
	public int getMobID() {
		return 0;
	}

}
