package chocolate.mods.BD.mobs.AI;

/**
 * A point with a facing: a human's standing spot, its path points and the stops its AI walks to.
 */
public class PositionHelper {

	public double x;
	public double y;
	public double z;
	/**
	 * The facing to take at this point.
	 */
	public float rotY;

	public PositionHelper(double x, double y, double z, float rotY) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.rotY = rotY;
	}
}
