/*
 * Biped goblin model that adds a small flat box in field_78121_j and draws it twice each frame,
 * oriented from field_78116_c. The angle setup runs the ModelBiped pose first, then casts the
 * entity to EntitySummonedGoblin. When isSitting or isTwoHanded() holds, it overwrites limb angles
 * for a sitting pose or a two-handed grip driven by field_78095_p and par6.
 */
package chocolate.mods.BD.client.model;

import chocolate.mods.BD.mobs.EntitySummonedGoblin;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelSummonedGoblin extends ModelBiped {

	public ModelSummonedGoblin() {
		super(0);
		// Only this constructor builds the box; the four-argument one leaves field_78121_j as
		// ModelBiped made it.
		this.field_78121_j = new ModelRenderer(this, 25, 1);
		this.field_78121_j.func_78793_a(0.0F, 0.0F+0, 0.0F);
		this.field_78121_j.func_78790_a(-7F, -7F, -1, 3, 4, 0, 0);

	}

	public ModelSummonedGoblin(float par1, float par2, int par3, int par4) {
		super(par1, par2, par3, par4);
	}
	
	@Override
	public void func_78087_a(float par1, float par2, float par3, float par4,
			float par5, float par6, Entity entity) {
		super.func_78087_a(par1, par2, par3, par4, par5, par6, entity);
		// The cast throws ClassCastException if this model is given any other entity type.
		EntitySummonedGoblin goblin = (EntitySummonedGoblin)entity;
		if(goblin.isSitting){
			setSittingAngles(par1, par2, par3, par4, par5, par6, goblin);
		}
		if(goblin.isTwoHanded()){
			setTwoHandedAngles(par6);
		}
	}
	
	public void setSittingAngles(float par1, float par2, float par3, float par4,
			float par5, float par6, Entity entity){
		// These add to the arm angles that super set, tilting each by -0.628 (pi/5); the lines
		// below assign outright.
		field_78112_f.field_78795_f += -0.62831855F;
		field_78113_g.field_78795_f += -0.62831855F;

		
		field_78123_h.field_78795_f = -1.5707964F;
		field_78124_i.field_78795_f = -1.5707964F;
		
		// Opposite y angles of plus and minus 0.314 (pi/10) splay the two parts apart.
		field_78123_h.field_78796_g = 0.31415927F;
		field_78124_i.field_78796_g = -0.31415927F;
	}
	

	@Override
	public void func_78088_a(Entity entity, float par2, float par3, float par4, float par5, float par6, float par7)
    {
		super.func_78088_a(entity, par2, par3, par4, par5, par6, par7);
		// This runs after super so the two copies take the head angles that the setup just
		// produced.
		this.func_78110_b(par7);
	}
	
	// Draws the ear piece twice: once facing forward, once turned around behind the head
	public void func_78110_b(float par1)
    {
        this.field_78121_j.field_78800_c = 0.0F;
        this.field_78121_j.field_78798_e = this.field_78116_c.field_78798_e+1;
       
        field_78121_j.field_78796_g = field_78116_c.field_78796_g;
        field_78121_j.field_78795_f = this.field_78116_c.field_78795_f;
        this.field_78121_j.func_78785_a(par1);
        
        // The second copy negates the x angle, turns y by pi and sits one unit in front of the
        // head in z.
        field_78121_j.field_78795_f = -field_78116_c.field_78795_f;
        field_78121_j.field_78796_g = (float) (this.field_78116_c.field_78796_g - Math.PI);
        this.field_78121_j.field_78797_d = field_78116_c.field_78797_d;
        this.field_78121_j.field_78798_e = this.field_78116_c.field_78798_e-1;
        
        this.field_78121_j.func_78785_a(par1);
        
    }
	
	public void setTwoHandedAngles(float time){
		float f6 = 0;
		float xA = 0;
		// swing is sin(field_78095_p*pi), so a value of 0.5 gives 1 and values of 0 or 1 give 0.
		float swing = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI);
		this.field_78112_f.field_78808_h = 0.01F;
		this.field_78113_g.field_78808_h = -0.3F;
		this.field_78112_f.field_78796_g = xA - 0.2F;
		this.field_78113_g.field_78796_g = xA - 0.4F;
		this.field_78112_f.field_78795_f = -1.3F + swing;
		this.field_78113_g.field_78795_f = -1.3F + swing;
		this.field_78112_f.field_78808_h += MathHelper.func_76134_b(time * 0.09F) * 0.05F + 0.05F;
		this.field_78113_g.field_78808_h -= MathHelper.func_76134_b(time * 0.09F) * 0.05F + 0.05F;
		this.field_78112_f.field_78795_f += MathHelper.func_76126_a(time * 0.067F) * 0.05F;
		this.field_78113_g.field_78795_f -= MathHelper.func_76126_a(time * 0.067F) * 0.05F;

		// pos2 becomes 1-(1-p)^4. For example, p=0.5 gives 0.9375, so f6 = sin(0.9375*pi), about
		// 0.195.
		float pos2 = 1F - field_78095_p;
		
		pos2*=pos2;
		pos2*=pos2;
		pos2 = 1F-pos2;
		f6 = MathHelper.func_76126_a(pos2*3.1415927F);
		// headLift grows with the distance between field_78116_c's x angle and 0.7, and is 0 when
		// field_78095_p is 0.
		float headLift = MathHelper.func_76126_a(field_78095_p*3.1415927F)*-(field_78116_c.field_78795_f-0.7F)*0.75F;
		
		field_78112_f.field_78795_f -= f6*1.2D + headLift;
		field_78112_f.field_78796_g += field_78115_e.field_78796_g * 2.0F;
		field_78112_f.field_78808_h = MathHelper.func_76126_a(field_78095_p * (float)Math.PI) * -0.4F;
		
		// This starts from the right arm's already lowered value, so the left arm ends a further
		// f6*1.2+headLift below it.
		field_78113_g.field_78795_f = (float) (field_78112_f.field_78795_f - (f6*1.2D + headLift));
		field_78113_g.field_78796_g += field_78115_e.field_78796_g * 2.0F;
		field_78113_g.field_78808_h = MathHelper.func_76126_a(field_78095_p * (float)Math.PI) * -0.4F;
		
	}
	


}
