/*
 * Pairs a new BuilderCastleSnow, made on each getBuilder call, with mob ID 6; biomes and chance
 * come from the base.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderCastleSnow;

public class DungeonSnowCastle extends DungeonBaseBD {

	@Override
	public BuilderBase getBuilder() {
		return new BuilderCastleSnow();
	}

	@Override
	public int getMobID() {
		return 6;
	}
}
