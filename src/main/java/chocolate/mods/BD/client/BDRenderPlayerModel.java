/*
 * Overrides the player model's pose so that arm rotations are rewritten after the base biped
 * angles are computed. The two-handed pose applies when the held stack's item is an ItemBigSword.
 * The shield pose applies when func_70632_aY is true. Both checks run only when the held stack is
 * non-null. Both helpers write only rotation fields of parts inherited from ModelBiped and read
 * field_78095_p, the field_78116_c pitch and the field_78115_e yaw, so they must run after the
 * super call that sets those.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.items.ItemBigSword;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

public class BDRenderPlayerModel extends ModelBiped {
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
            float headPitch, float scale,Entity entity) {
		// Super runs first, so the angles written below overwrite its result.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale,entity);
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer ep = (EntityPlayer)entity;
			// Neither pose applies without a held stack, even when func_70632_aY is true.
			if(ep.field_71071_by.func_70448_g() != null)
			{
				ItemStack is = ep.field_71071_by.func_70448_g();
				
				if(is.func_77973_b() instanceof ItemBigSword)
				{
					setTwoHandedAngles(scale);
				}
				// This runs after the two-handed pose, so setShiedRotation's angles for
				// field_78113_g replace those just set.
				if(ep.func_70632_aY())
				{
					setShiedRotation(scale);
				}
			}

		}
	}
	
	public void setTwoHandedAngles(float time)
	{
	    float swingSin = 0.0F;
	    float rotationYaw = 0.0F;
	    // sin(field_78095_p·π) is 0 at 0 and at 1 and peaks at 1 at 0.5, raising both pitches from
	    // -0.8 during a swing.
	    float swing = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F);
	    
	    this.field_78112_f.field_78808_h = 0.0F;
	    this.field_78113_g.field_78808_h = -0.3F;
	    
	    this.field_78112_f.field_78796_g = rotationYaw - 0.6F;
	    this.field_78113_g.field_78796_g = rotationYaw + 0.6F;
	    
	    this.field_78112_f.field_78795_f = -0.8F + swing;
	    this.field_78113_g.field_78795_f = -0.8F + swing;

	    // The idle sway is mirrored: one part gets +, the other -, with amplitude 0.05 around an
	    // offset of 0.05.
	    this.field_78112_f.field_78808_h += MathHelper.func_76134_b(time * 0.09F) * 0.05F + 0.05F;
	    this.field_78113_g.field_78808_h -= MathHelper.func_76134_b(time * 0.09F) * 0.05F + 0.05F;
	    this.field_78112_f.field_78795_f += MathHelper.func_76126_a(time * 0.067F) * 0.05F;
	    this.field_78113_g.field_78795_f -= MathHelper.func_76126_a(time * 0.067F) * 0.05F;
	    
	    // This computes swing = 1-(1-p)^4. For p=0.5 it gives 0.9375, whose sine of 0.9375π is
	    // about 0.195; times 1.2 that is about 0.234.
	    swing = 1.0F - this.field_78095_p;
	    swing *= swing;
	    swing *= swing;
	    swing = 1.0F - swing;
	    swingSin = MathHelper.func_76126_a(swing * 3.1415927F);
	    // For p=0.5 and a head pitch of 0: 1·0.7·0.75 = 0.525, so each pitch drops by about 0.76
	    // in total.
	    float headSwing = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;
	    this.field_78112_f.field_78795_f = (float)(this.field_78112_f.field_78795_f - (swingSin * 1.2D + headSwing));
	    this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
	    // This assignment replaces the roll from the base pose and sway, leaving only
	    // -0.4·sin(p·π).
	    this.field_78112_f.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F;
	    
	    // The left arm takes the same swing offset from its own pitch, so both arms swing together
	    // and each keeps its idle sway.
	    this.field_78113_g.field_78795_f = (float)(this.field_78113_g.field_78795_f - (swingSin * 1.2D + headSwing));
	    this.field_78113_g.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
	    this.field_78113_g.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F;
	}
	
	public void setShiedRotation(float time)
	{
	    float armSwing = 0.0F;
	    float bodySwing = 0.0F;
	    
	    {
	    	this.field_78113_g.field_78808_h =  -0.7F;
	    	this.field_78113_g.field_78796_g = 1.2F;
	    	// Pitch is -π/2 plus the head's pitch, so the raised part follows head tilt.
	    	this.field_78113_g.field_78795_f =  -1.5707964F  + this.field_78116_c.field_78795_f;
	    	this.field_78113_g.field_78795_f -= armSwing * 1.2F - bodySwing * 0.4F;
	    	// Same sway terms as setTwoHandedAngles, driven by this method's parameter.
	    	this.field_78113_g.field_78808_h -= MathHelper.func_76134_b(time * 0.09F) * 0.05F + 0.05F;
	    	this.field_78113_g.field_78795_f -= MathHelper.func_76126_a(time * 0.067F) * 0.05F;
	    }
	}
}
