/*
 * Pairs a new BuilderPirateShip, made on each getBuilder call, with mob ID 3; biomes and chance
 * come from the base.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderPirateShip;

public class DungeonShip extends DungeonBaseBD {
	
	@Override
	public BuilderBase getBuilder() {
		return new BuilderPirateShip();
	}

	@Override
	public int getMobID() {
		return 3;
	}
}
