package chocolate.mods.capsule;

/**
 * Server side of the capsule mod's proxy; the client's ClientProxy overrides it.
 */
public class CommonProxy {

	/**
	 * Both are empty here; nothing is registered unless a subclass overrides them.
	 */
	public void registerRenderInformation() {
	}

	public void registerTileEntities() {
	}
}
