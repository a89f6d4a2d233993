/*
 * Client-only particle drawn as one textured quad from the texture held in ClientProxy. The
 * constructor hands position and velocity to EntityFX, then sets inherited fields. On each render
 * call, func_70539_a picks a 1/16-wide cell of the sheet from the icon indices and interpolates
 * the position between ticks. It then emits four vertices through a fresh Tessellator and rebinds
 * the standard particle sheet. Per-tick updates are left entirely to the base class.
 */
package chocolate.mods.BD.particles;

import chocolate.mods.BD.client.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class TestEffect extends EntityFX{

	static final ResourceLocation particleTextures = new ResourceLocation("textures/particle/particles.png");
	private int coolDown;

    /**
     * Base-class state is set first by super, so the assignments after it overwrite whatever the
     * base constructor left in those fields; coolDown starts at zero.
     */
    public TestEffect(World world, double x, double y, double z, double velx, double vely, double velz) {
        super(world, x, y, z, velx, vely, velz);
        field_70547_e = 10;
        field_70170_p = world;
        func_70536_a(0);
        coolDown = 0;
        field_70179_y = 0;
        field_70159_w  = 0;
    }
	
	public void func_70539_a(Tessellator tess, float partialTicks, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY)
	{
		int iconX = field_94054_b;
		int iconY = field_94055_c;
		// draws with its own tessellator so the mod texture can be bound, then restores the vanilla particle sheet
		tess = new Tessellator();
		tess.func_78382_b();

		tess.func_78380_c(func_70070_b(partialTicks));

		Minecraft.func_71410_x().field_71446_o.func_110577_a(ClientProxy.texture);
		
		// The column is iconX mod 16, scaled to sheet units; for example iconX 19 gives 3/16 =
		// 0.1875, and the cell's far edge is 0.1875 + 0.0624375 = 0.2499375.
		float particle2ndX = (float)( (float)iconX % 16.0f / 16.0f);
		float particleX = particle2ndX + 0.0624375F;
		// iconY / 16 is integer division before the float divide, so iconY 32 gives 2 / 16.0 =
		// 0.125, while any iconY below 16 gives 0.
		float particle2ndY = ((float)(iconY / 16 / 16.0F));
		float particleY = particle2ndY + 0.0624375F;
		float size = 0.1f * field_70544_f;
		// Linear interpolation between the previous and current position, minus a per-axis offset
		// field; for example previous 10, current 12 and partialTicks 0.5 give 11 before the
		// offset.
		float x = (float)(field_70169_q + (field_70165_t - field_70169_q) * (double)partialTicks - field_70556_an);
		float y = (float)(field_70167_r + (field_70163_u - field_70167_r) * (double)partialTicks - field_70554_ao);
		float z = (float)(field_70166_s + (field_70161_v - field_70166_s) * (double)partialTicks - field_70555_ap);
		float b = 1.0F;

		tess.func_78386_a(field_70552_h * b, field_70553_i * b, field_70551_j * b);
		// The four corners lie at ±size along the two rotation directions, each paired with one
		// corner of the chosen texture cell.
		tess.func_78374_a((double)(x - rotationX * size - rotationYZ * size), (double)(y - rotationXZ * size), (double)(z - rotationZ * size - rotationXY * size), (double)particleX, (double)particleY);
		tess.func_78374_a((double)(x - rotationX * size + rotationYZ * size), (double)(y + rotationXZ * size), (double)(z - rotationZ * size + rotationXY * size), (double)particleX, (double)particle2ndY);
		tess.func_78374_a((double)(x + rotationX * size + rotationYZ * size), (double)(y + rotationXZ * size), (double)(z + rotationZ * size + rotationXY * size), (double)particle2ndX, (double)particle2ndY);
		tess.func_78374_a((double)(x + rotationX * size - rotationYZ * size), (double)(y - rotationXZ * size), (double)(z + rotationZ * size - rotationXY * size), (double)particle2ndX, (double)particleY);
		// The draw happens while the mod texture is still bound, which is why the vanilla sheet is
		// rebound only afterwards.
		tess.func_78381_a();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(particleTextures);
	}

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
    	// Only delegates upward, so per-tick behaviour is exactly the base class's.
    	super.func_70071_h_();
    }

}
