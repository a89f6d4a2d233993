package chocolate.mods.BD.client.model;

/**
 * Model of the summoned undead: the skeleton warrior's thin-limbed body, unexpanded.
 */
public class ModelSkeletonSummoned extends ModelSkeletonWarrior {

	public ModelSkeletonSummoned() {
		// Expand 0 keeps every box at its base size.
		super(0.0F);
	}
}
