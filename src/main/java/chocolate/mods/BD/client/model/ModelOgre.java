/*
 * Builds on ModelHuman by attaching an extra 8x6x4 box to field_78115_e and replacing
 * field_78116_c and field_78114_d with 8x8x8 boxes pushed forward to z=-7, the second inflated by
 * a further 0.5. Before each inherited render it re-places field_78123_h and field_78124_i at
 * x=-2.5 and 2.5.
 */
package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelOgre extends ModelHuman{
    public ModelRenderer bipedBody2;
	
    public ModelOgre()
    {
        // Delegates with zero par1, the inflation the constructor below gives every box except
        // bipedBody2.
        this(0.0F);
    }
    
    public ModelOgre(float par1)
    {
    	super(par1);
        bipedBody2 = new ModelRenderer(this, 16, 22);
        bipedBody2.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 6, 4, 0.0F);
        bipedBody2.func_78793_a(0.0F, 6.0F, -3.0F);
        field_78115_e.func_78792_a(bipedBody2);
        
        field_78116_c = new ModelRenderer(this, 0, 0);
        field_78116_c.func_78790_a(-4.0F, -5.0F, -7.0F, 8, 8, 8, par1);
        field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        
        field_78114_d = new ModelRenderer(this, 32, 0);
        field_78114_d.func_78790_a(-4.0F, -5.0F, -7.0F, 8, 8, 8, par1+0.5F);
        field_78114_d.func_78793_a(0.0F, 0.0F, 0.0F);
    
    }

	@Override
	public void func_78088_a(Entity par1Entity, float par2, float par3, float par4,
			float par5, float par6, float par7) {
		
		field_78123_h.func_78793_a(-2.5F, 0.0F, 0.0F);
		field_78124_i.func_78793_a(2.5F, 0.0F, 0.0F);
		
		super.func_78088_a(par1Entity, par2, par3, par4, par5, par6, par7);
	}

}
