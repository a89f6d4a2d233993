package chocolate.mods.BD;

import unnamed.ly;
import unnamed.md;
import unnamed.oh;

public class AITargetNearestRival extends
        oh {

	String[] entityType = null;

	public AITargetNearestRival(md par1EntityLiving, Class par2Class,
			float par3, int par4, boolean par5, String[] entityType) {
		this(par1EntityLiving, par2Class, par3, par4, par5, false);
		this.entityType = entityType;
	}

	public AITargetNearestRival(md par1EntityLiving, Class par2Class,
			float par3, int par4, boolean par5, boolean par6) {
		this(par1EntityLiving, par2Class, par3, par4, par5, par6, (ly) null);
	}

	public AITargetNearestRival(md par1, Class par2, float par3, int par4,
			boolean par5, boolean par6, ly par7IEntitySelector) {
		super(par1, par2, par3, par4, par5, par6, par7IEntitySelector);
	}

	/**
	 * Returns true if the state of this task does not conflict with other
	 * tasks, and the entity can be a target.
	 */
	protected boolean a(md par1EntityLiving, boolean par2) {
		// Only IEntityClass candidates can qualify; every other entity yields false.
		if (par1EntityLiving instanceof IEntityClass) {
			String enemyType = ((IEntityClass) par1EntityLiving).getType();
			// The strings are compared by their text, so distinct instances with equal text match.
			if (enemyType == null || enemyType.equals("")) {
				return false;
			}
			// Throws NullPointerException when entityType is null, as the constructors without a
			// String[] leave it.
			for (int i = 0; i < entityType.length; i++) {
				if (enemyType.equals(entityType[i])) {
					return true;
				}
			}
		}
		return false;
	}
}
