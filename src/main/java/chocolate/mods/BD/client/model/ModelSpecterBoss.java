/*
 * Variant of ModelSpecter whose drawAsGosht override always returns false.
 */
package chocolate.mods.BD.client.model;

public class ModelSpecterBoss extends ModelSpecter {

	@Override
	public boolean drawAsGosht() {
		return false;
	}

}
