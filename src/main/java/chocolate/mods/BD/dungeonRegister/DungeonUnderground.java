/*
 * Pairs a new BuilderDungeon, made on each getBuilder call, with mob ID 7; biomes and chance come
 * from the base.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderDungeon;

public class DungeonUnderground extends DungeonBaseBD {

	@Override
	public BuilderBase getBuilder() {
		return new BuilderDungeon();
	}

	@Override
	public int getMobID() {
		return 7;
	}

}
