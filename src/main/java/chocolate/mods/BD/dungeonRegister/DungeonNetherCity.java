/*
 * Supplies a fresh BuilderNether on each getBuilder call and keeps the inherited mob ID of 0.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderNether;

public class DungeonNetherCity extends DungeonBaseBD {

	@Override
	public BuilderBase getBuilder() {
		return new BuilderNether();
	}

}
