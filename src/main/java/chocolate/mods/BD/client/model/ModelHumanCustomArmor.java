package chocolate.mods.BD.client.model;

import net.minecraft.entity.Entity;

/**
 * Armour layer for human bodies without legs, such as the naga's: only head, body and arms are
 * drawn, as ModelNaga draws them.
 */
public class ModelHumanCustomArmor extends ModelHuman {

	/**
	 * The expand value inflates every box of this armour layer around the body it covers.
	 */
	public ModelHumanCustomArmor(float expand) {
		super(expand);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float headYaw, float headPitch, float scale) {
		// Pose first, so the armour's head, body and arms take the same angles as the body under
		// them.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		// The legs are never drawn, so their pose goes unused.
		this.field_78116_c.func_78785_a(scale);
		this.field_78114_d.func_78785_a(scale);
		this.field_78115_e.func_78785_a(scale);
		this.field_78112_f.func_78785_a(scale);
		this.field_78113_g.func_78785_a(scale);
	}
}
