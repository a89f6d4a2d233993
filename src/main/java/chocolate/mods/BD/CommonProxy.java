package chocolate.mods.BD;

import chocolate.mods.BD.block.BlockAltarTileEntity;
import chocolate.mods.BD.block.BlockArmorStandTileEntity;
import chocolate.mods.BD.block.BlockBannerStandTileEntity;
import chocolate.mods.BD.block.BlockCapsuleTileEntity;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.block.BlockTileEntityMobSpawner;

import cpw.mods.fml.common.registry.GameRegistry;

/**
 * Server side of the proxy: registers the tile entities under the ids ClientProxy gives them,
 * without renderers. ClientProxy overrides each method with the client's renderers and sounds.
 */
public class CommonProxy {

	public void registerRenderInformation() {
	}

	public void registerAudio() {
	}

	public void registerTileEntities() {
		// These names are saved with each tile entity in the world. Renaming one, spelling
		// included, means existing tiles of that kind are no longer loaded.
		GameRegistry.registerTileEntity(BlockTileEntityMobSpawner.class, "BetterDungeonSpwaner");
		GameRegistry.registerTileEntity(BlockCapsuleTileEntity.class, "CapsuleStation");
		GameRegistry.registerTileEntity(BlockBannerStandTileEntity.class, "BannerHolder");
		GameRegistry.registerTileEntity(BlockAltarTileEntity.class, "bdTable");
		GameRegistry.registerTileEntity(BlockArmorStandTileEntity.class, "bdArmorStand");
		// The same flag as the editor blocks in BetterDungeons.load, so this tile entity is
		// registered exactly when its block is.
		if (BetterDungeons.config.exporterEnabled)
			GameRegistry.registerTileEntity(BlockEditorTileEntity.class, "Exporter block");
	}
}
