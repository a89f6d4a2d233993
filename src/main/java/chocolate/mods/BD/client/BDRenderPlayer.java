package chocolate.mods.BD.client;

import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Player renderer used when config.overridePlayerModel is set: the host's player renderer drawing
 * with BDRenderPlayerModel, which adds the two-handed and shield poses.
 */
public class BDRenderPlayer extends RenderPlayer {

	/**
	 * super() sets up the host's model first; both references are then replaced.
	 */
	public BDRenderPlayer() {
		super();
		// Both the drawn model and the one whose held-item pose the host sets must be the new one.
		BDRenderPlayerModel model = new BDRenderPlayerModel();
		this.field_77045_g = model;
		this.field_77109_a = model;
	}
}
