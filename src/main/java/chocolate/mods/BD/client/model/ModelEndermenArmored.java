/*
 * Builds and poses a tall, thin humanoid model on top of ModelHuman. The constructor lays out six
 * parts that all share the local vertical shift of -14. func_78087_a first lets the superclass
 * pose the parts, then overwrites and clamps those values and reads the entity's flags to add
 * aiming and shield poses. The entity passed in must be an EntityEndermenArmored, because it is
 * cast without a check. setAimingAngles reads field_78116_c's angles, so it has to run after that
 * part has been posed.
 */
package chocolate.mods.BD.client.model;

import chocolate.mods.BD.mobs.EntityEndermenArmored;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelEndermenArmored extends ModelHuman {

	/**
	 * Delegates to the one-argument constructor with 0, which in turn delegates to the
	 * two-argument one.
	 */
	public ModelEndermenArmored() {
		this(0f);
	}

	public ModelEndermenArmored(float expantion) {
		this(expantion, 0f);
	}

	public ModelEndermenArmored(float expand, float y_offset) {
		super(0, -14f, 64, 32);

		// Every part below is placed with this local yOffset of -14 and sized with this local
		// expansion of 0.
		float yOffset = -14f;
		float expansion = 0f;

		field_78119_l = 0;
		field_78120_m = 0;

		field_78117_n = false;
		field_78118_o = false;

		// field_78114_d is given expansion - 0.5, so with expansion at 0 its 8x8x8 box gets -0.5,
		// unlike the 0 used for the other boxes.
		field_78114_d = new ModelRenderer(this, 0, 16);
		field_78114_d.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, expansion - 0.5F);
		field_78114_d.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);

		field_78115_e = new ModelRenderer(this, 32, 16);
		field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, expansion);
		field_78115_e.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);

		// The four limb parts are all built from (this, 56, 0) with a 2x30x2 box. The upper two
		// sit at 2 + yOffset = -12 and the lower two start at 12 + yOffset = -2.
		field_78112_f = new ModelRenderer(this, 56, 0);
		field_78112_f.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 30, 2, expansion);
		field_78112_f.func_78793_a(-3.0F, 2.0F + yOffset, 0.0F);

		field_78113_g = new ModelRenderer(this, 56, 0);
		field_78113_g.field_78809_i = true;
		field_78113_g.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 30, 2, expansion);
		field_78113_g.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);

		field_78123_h = new ModelRenderer(this, 56, 0);
		field_78123_h.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 30, 2, expansion);
		field_78123_h.func_78793_a(-2.0F, 12.0F + yOffset, 0.0F);

		field_78124_i = new ModelRenderer(this, 56, 0);
		field_78124_i.field_78809_i = true;
		field_78124_i.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 30, 2, expansion);
		field_78124_i.func_78793_a(2.0F, 12.0F + yOffset, 0.0F);
	}

	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
		// The superclass pose runs first and everything below adjusts the values it produced, so
		// the order of these statements matters.
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);

		float yOffset = -14f;
		field_78116_c.field_78806_j = true;

		field_78115_e.field_78795_f = 0.0F;
		field_78115_e.field_78797_d = yOffset;
		field_78115_e.field_78798_e = -0f;
		field_78123_h.field_78795_f -= 0f;
		field_78124_i.field_78795_f -= 0f;

		// Halving and then clamping keeps each of the four parts within -0.4..0.4. A superclass
		// value of 1.0 becomes 0.5 and is cut to 0.4, while 0.6 becomes 0.3 and is kept.
		field_78112_f.field_78795_f *= 0.5D;
		field_78113_g.field_78795_f *= 0.5D;
		field_78123_h.field_78795_f *= 0.5D;
		field_78124_i.field_78795_f *= 0.5D;
		float f6 = 0.4f;
		if (field_78112_f.field_78795_f > f6)
			field_78112_f.field_78795_f = f6;
		if (field_78113_g.field_78795_f > f6)
			field_78113_g.field_78795_f = f6;
		if (field_78112_f.field_78795_f < -f6)
			field_78112_f.field_78795_f = -f6;
		if (field_78113_g.field_78795_f < -f6)
			field_78113_g.field_78795_f = -f6;
		if (field_78123_h.field_78795_f > f6)
			field_78123_h.field_78795_f = f6;
		if (field_78124_i.field_78795_f > f6)
			field_78124_i.field_78795_f = f6;
		if (field_78123_h.field_78795_f < -f6)
			field_78123_h.field_78795_f = -f6;
		if (field_78124_i.field_78795_f < -f6)
			field_78124_i.field_78795_f = -f6;

		field_78112_f.field_78798_e = 0f;
		field_78113_g.field_78798_e = 0f;
		field_78123_h.field_78798_e = 0f;
		field_78124_i.field_78798_e = 0f;

		// 9 + yOffset puts field_78123_h and field_78124_i at -5 on every call, replacing the -2
		// set in the constructor.
		field_78123_h.field_78797_d = 9f + yOffset;
		field_78124_i.field_78797_d = 9f + yOffset;

		field_78116_c.field_78798_e = -0f;
		// field_78116_c is set to 1 + yOffset = -13 here, before it is copied below.
		field_78116_c.field_78797_d = 1f + yOffset;

		// field_78114_d mirrors field_78116_c's position and three angles. The copy is taken
		// before the drop applied below, so when that drop runs, field_78116_c ends at -18 while
		// field_78114_d stays at -13.
		field_78114_d.field_78800_c = field_78116_c.field_78800_c;
		field_78114_d.field_78797_d = field_78116_c.field_78797_d;
		field_78114_d.field_78798_e = field_78116_c.field_78798_e;
		field_78114_d.field_78795_f = field_78116_c.field_78795_f;
		field_78114_d.field_78796_g = field_78116_c.field_78796_g;
		field_78114_d.field_78808_h = field_78116_c.field_78808_h;

		// The unchecked cast throws ClassCastException if this model is posed with any other
		// entity type.
		EntityEndermenArmored e = (EntityEndermenArmored) entity;
		// field_78116_c is lowered by 5 when either field_82175_bq or isAiming() is true.
		if (e.field_82175_bq || e.isAiming()) {
			float headDrop = 1.0F;
			this.field_78116_c.field_78797_d -= headDrop * 5.0F;
		}

		// Aiming is applied before defending, so when both flags are set, setShiedRotation runs
		// last and works on the angles left by setAimingAngles.
		if (e.isAiming())
			setAimingAngles(f2);

		if (e.isDefending())
			setShiedRotation(f2);
	}

	@Override
	public void setAimingAngles(float f2) {
		// With offset 0.1 and multiplier 1, field_78112_f's field_78796_g becomes field_78116_c's
		// value - 0.14 and field_78113_g's becomes that value + 0.24. Both field_78795_f values
		// become field_78116_c's value - π/2 + 0.28, because the -= of (0.12 - 0.4) adds 0.28.
		float offset = 0.1F;
		float multiplier = 1.0F;
		this.field_78112_f.field_78808_h = 0.0F;
		this.field_78113_g.field_78808_h = 0.0F;
		this.field_78112_f.field_78796_g = -(0.2F - offset * 0.6F) + field_78116_c.field_78796_g;
		this.field_78113_g.field_78796_g = -0.1F - offset * 0.6F + field_78116_c.field_78796_g + 0.4F;
		this.field_78112_f.field_78795_f = -1.5707964F + field_78116_c.field_78795_f;
		this.field_78113_g.field_78795_f = -1.5707964F + field_78116_c.field_78795_f;
		this.field_78112_f.field_78795_f -= offset * 1.2F - multiplier * 0.4F;
		this.field_78113_g.field_78795_f -= offset * 1.2F - multiplier * 0.4F;
		// f2 drives a small sway. The cos term adds between 0 and 0.1 to field_78112_f and
		// subtracts the same from field_78113_g, and the sin term moves their field_78795_f values
		// by up to 0.05 in opposite directions.
		this.field_78112_f.field_78808_h += MathHelper.func_76134_b(f2 * 0.09F) * 0.05F + 0.05F;
		this.field_78113_g.field_78808_h -= MathHelper.func_76134_b(f2 * 0.09F) * 0.05F + 0.05F;
		this.field_78112_f.field_78795_f += MathHelper.func_76126_a(f2 * 0.067F) * 0.05F;
		this.field_78113_g.field_78795_f -= MathHelper.func_76126_a(f2 * 0.067F) * 0.05F;
	}
}
