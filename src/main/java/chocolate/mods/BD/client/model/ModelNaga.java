/*
 * Extends ModelHuman with four mouth boxes on field_78116_c and a tail built from three segment
 * boxes. Rendering runs the angle setup, draws four inherited parts, re-aims the mouth boxes from
 * par4, then moves and draws tail segments eight times along a path swayed by par2 and par3.
 */
package chocolate.mods.BD.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelNaga extends ModelHuman{

	ModelRenderer mouth[] = new ModelRenderer[4];
	ModelRenderer tail[];
	public ModelNaga() {	
		super();
		for (int i = 0; i < mouth.length; i++) {
			mouth[i] = new ModelRenderer(this, 24, 0);
			// The index shifts each box one unit in x, which gives a row of four boxes from x=-2
			// to x=1.
			mouth[i].func_78789_a(-2+i, -3, -7, 1, 1, 4);
			field_78116_c.func_78792_a(mouth[i]);
		}

		
		
		// Only indices 0 to 2 are filled, and the render loops read just those three.
		tail = new ModelRenderer[4];
		tail[0] = new ModelRenderer(this, 34, 0);
		tail[0].func_78789_a(-6, 0, -2, 8, 4, 4);
		tail[0].func_78793_a(0, -3, 14);
		tail[1] = new ModelRenderer(this, 34, 8);
		tail[1].func_78789_a(-5, 0, -2, 6, 4, 4);
		tail[1].func_78793_a(0, -3, 14);
		tail[2] = new ModelRenderer(this, 1, 17);
		tail[2].func_78789_a(-4F, 0F, -2F, 4, 3, 3);
		tail[2].func_78793_a(0, -3, 14);

	}
	
	@Override
	public void func_78088_a(Entity par1Entity, float par2, float par3, float par4,
			float par5, float par6, float par7) {
		func_78087_a(par2, par3, par4, par5, par6, par7, par1Entity);
		this.field_78116_c.func_78785_a(par7);
		this.field_78115_e.func_78785_a(par7);
		this.field_78112_f.func_78785_a(par7);
		this.field_78113_g.func_78785_a(par7);

		
		for (int i = 0; i < mouth.length; i++) {
			// The angle sin(par4/10 + 20i)/6 + 0.5 stays between about 0.33 and 0.67, with the
			// phase shifted by index.
			mouth[i].field_78795_f = (float)Math.sin((par4/10+i*20))/6F+0.5F;
		}
		
		float px = 1.5F;
		float py = 10F;
		float pz = 2;
		
		float dist = 3;
		int tailPos;
		// Over i=0..4, py runs 10, 11, 13, 16, 20. Each step px drifts by
		// cos(par2*0.6662)*1.4*par3, so it stays 1.5 when par3 is 0.
		for (int i = 0; i < 5; i++) {
			py += i;
			pz -= (float)Math.sin(i+1);
			px += MathHelper.func_76134_b(par2 * 0.6662F) * 1.4F * par3;
			// For i of 0 to 2 this picks tail[0]; for i of 3 and 4 it ends on tail[1], because the
			// later test wins.
			tailPos = 0;
			if(i >= 4){
				tailPos  = 2;
			}
			if(i > 2){
				tailPos = 1;
			}
			tail[tailPos].field_78800_c = px;
			tail[tailPos].field_78797_d = py;
			tail[tailPos].field_78798_e = pz;
			tail[tailPos].func_78785_a(par7);
		}
		// Three copies of tail[2] follow at the final py and pz, spaced by dist, so z offsets are
		// 0, 3 and 6.
		for (int i = 0; i < 3; i++) {
			px += MathHelper.func_76134_b(par2 * 0.6662F) * 1.4F * par3;
			tail[2].field_78800_c = px;
			tail[2].field_78797_d = py;
			tail[2].field_78798_e = pz + i * dist;
			tail[2].func_78785_a(par7);
		}

	}
	
	@Override
	public void func_78087_a(float par1, float par2, float par3, float par4, float par5, float par6, Entity entity) {
		super.func_78087_a(par1, par2, par3, par4, par5, par6, entity);
	}
	
}
