/*
 * Pairs a new BuilderStronghold, made on each getBuilder call, with mob ID 2; biomes and chance
 * come from the base.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderStronghold;

public class DungeonStronghold extends DungeonBaseBD {
	
	@Override
	public BuilderBase getBuilder() {
		return new BuilderStronghold();
	}

	@Override
	public int getMobID() {
		return 2;
	}
}
