/*
 * Draws its one quad between flushes of the shared batch. func_70539_a ends the batch, binds
 * ClientProxy.texture, emits four vertices, and then binds TestEffect.particleTextures and starts
 * the batch again. The cell comes from field_94054_b and field_94055_c, which the constructor sets
 * to 0, and the empty func_94053_h override replaces the inherited version with a no-op.
 */
package chocolate.mods.BD.particles;

import chocolate.mods.BD.client.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

/**
 * Particle drawn from one 16 by 16 cell of the mod's item sheet (ClientProxy.texture) as a
 * camera-facing quad.
 */
public class ParticleTest extends EntityFX {
	
    public ParticleTest(World par1World, double par2, double par4, double par6) {
        super(par1World, par2, par4, par6);
        this.field_94054_b = 0; //particleTextureIndexX
        this.field_94055_c = 0; //particleTextureIndexY
    }
	
    public void func_70539_a(Tessellator par1Tessellator,
			float par2, float par3, float par4, float par5, float par6, float par7) {
        Minecraft mc = Minecraft.func_71410_x();
        // The batch so far is drawn with the particle sheet; this quad is drawn alone with the
        // mod's sheet, and the particle sheet is bound again for the rest of the batch.
        par1Tessellator.func_78381_a();
        mc.field_71446_o.func_110577_a(ClientProxy.texture);
        par1Tessellator.func_78382_b();
        par1Tessellator.func_78380_c(func_70070_b(par2));
                
        float minU = (float)(this.field_94054_b) / 16.0F;
        // One cell spans 1/16 = 0.0625 of the sheet. Adding 0.0624375 instead stops just short of
        // the next cell's edge, so cell (0,0) runs from U 0 to 0.0624375.
        float maxU = minU + 0.0624375F;
        float minV = (float)(this.field_94055_c) / 16.0F;
        float maxV = minV + 0.0624375F;
        // The four corners are offset from the centre along par3 to par7, each multiplied by this
        // scale, which is 0.1 times field_70544_f.
        float scale = 0.1F * this.field_70544_f;

        // Each axis is linearly interpolated by par2 between the previous value (field_70169_q
        // here) and the current one (field_70165_t). Then field_70556_an, field_70554_ao or
        // field_70555_ap is subtracted.
        float renderX = (float)(this.field_70169_q + (this.field_70165_t - this.field_70169_q) * (double)par2 - field_70556_an);
        float renderY = (float)(this.field_70167_r + (this.field_70163_u - this.field_70167_r) * (double)par2 - field_70554_ao);
        float renderZ = (float)(this.field_70166_s + (this.field_70161_v - this.field_70166_s) * (double)par2 - field_70555_ap);
        float colorScale = 1.0F;
        par1Tessellator.func_78369_a(colorScale * this.field_70552_h, colorScale * this.field_70553_i, colorScale * this.field_70551_j, this.field_82339_as);
        par1Tessellator.func_78374_a((double)(renderX - par3 * scale - par6 * scale), (double)(renderY - par4 * scale), (double)(renderZ - par5 * scale - par7 * scale), (double)maxU, (double)maxV);
        par1Tessellator.func_78374_a((double)(renderX - par3 * scale + par6 * scale), (double)(renderY + par4 * scale), (double)(renderZ - par5 * scale + par7 * scale), (double)maxU, (double)minV);
        par1Tessellator.func_78374_a((double)(renderX + par3 * scale + par6 * scale), (double)(renderY + par4 * scale), (double)(renderZ + par5 * scale + par7 * scale), (double)minU, (double)minV);
        par1Tessellator.func_78374_a((double)(renderX + par3 * scale - par6 * scale), (double)(renderY - par4 * scale), (double)(renderZ + par5 * scale - par7 * scale), (double)minU, (double)maxV);
        par1Tessellator.func_78381_a();
        mc.field_71446_o.func_110577_a(TestEffect.particleTextures);
        par1Tessellator.func_78382_b();
	}
    
    @Override
    public void func_94053_h()
    {
    }
}
