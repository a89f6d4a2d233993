package chocolate.mods.BD;

import unnamed.ly;
import unnamed.md;
import unnamed.oh;

/**
 * Nearest-target task limited to candidates that pass the inherited check and have aU below aT.
 */
public class AITargetNearestHurtAlly extends oh {

	String entityType = null;

	/**
	 * The entityType argument is dropped here and the field stays null.
	 */
	public AITargetNearestHurtAlly(md par1EntityLiving, Class par2Class,
			float par3, int par4, boolean par5, String entityType) {
		this(par1EntityLiving, par2Class, par3, par4, par5, false);
	}

	public AITargetNearestHurtAlly(md par1EntityLiving, Class par2Class,
			float par3, int par4, boolean par5, boolean par6) {
		this(par1EntityLiving, par2Class, par3, par4, par5, par6, (ly) null);
	}

	public AITargetNearestHurtAlly(md par1, Class par2, float par3, int par4,
			boolean par5, boolean par6, ly par7IEntitySelector) {
		super(par1, par2, par3, par4, par5, par6, par7IEntitySelector);
	}

	/**
	 * Returns true if the state of this task does not conflict with other
	 * tasks, and the entity can be a target.
	 */
	protected boolean a(md par1EntityLiving, boolean par2) {
		// Rejects a candidate when the inherited check fails or when aU is at least aT; for
		// example aU 20 with aT 20 is rejected.
		return (!super.a(par1EntityLiving, par2))
				|| par1EntityLiving.aU() >= par1EntityLiving.aT() ? false
				: true;
	}
}
