package chocolate.mods.BD.builder;

import chocolate.mods.BD.builder.configurable.BuilderCastle;

import net.minecraft.block.Block;

/**
 * The castle built of snow blocks, for cold biomes.
 */
public class BuilderCastleSnow extends BuilderCastle {

	public BuilderCastleSnow() {
		// BuilderCastle.load reads wallBlock with the current id as its default, so the walls stay
		// snow when the key is missing.
		wallBlock = new BuilderBlockData(Block.field_72039_aU);
	}

	@Override
	public String getName() {
		return "snowCastle";
	}
}
