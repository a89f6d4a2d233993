package chocolate.mods.BD;

/**
 * Server side of the proxy: registers the tile entities without renderers. ClientProxy overrides
 * each method with the client's renderers and sounds.
 */
public class CommonProxy {

	public void registerRenderInformation() {
	}

	public void registerAudio() {
	}

	public void registerTileEntities() {
	}
}
