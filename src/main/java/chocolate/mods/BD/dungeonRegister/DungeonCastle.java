/*
 * Registers the castle dungeon: each getBuilder call makes a new BuilderCastle, and its mob ID is
 * 1.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderCastle;

public class DungeonCastle extends DungeonBaseBD {

	@Override
	public BuilderBase getBuilder() {
		return new BuilderCastle();
	}

	@Override
	public int getMobID() {
		return 1;
	}
}
