/*
 * World provider for the dimension whose id is in CapsuleCorporation.cityDimension. It sets up a
 * single-biome chunk manager and the dimension id, names and saves the world as "Wastelands", and
 * hands chunk generation to ChunkProviderCityLand. Most other overrides delegate straight to
 * WorldProvider; two return constants instead.
 */
package chocolate.mods.capsule;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderCityLand extends WorldProvider {

	
	@Override
    public void func_76572_b()
    {
        // WorldChunkManagerHell reports the one biome given here. Per-column biomes come from
        // ChunkProviderCityLand writing each chunk's biome array.
        this.field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76787_r, 0.8F, 0.1F);
        // Keeps this provider's id equal to the one registered in CapsuleCorporation.load.
        this.field_76574_g = CapsuleCorporation.cityDimension;
    }

	@Override
    public String func_80007_l()
    {
        return "Wastelands";
    }
	
	@Override
	public boolean func_76567_e()
	{
		return true;
	}

    @Override
	public String getSaveFolder() {
		// Same string as the name above; Forge keeps the dimension's data in a folder with this
		// name.
		return "Wastelands";
	}
	
	@Override
	public IChunkProvider func_76555_c() //createChunkGen
	{
		
		// Creates a new generator on each call, seeded with the world seed.
		return new ChunkProviderCityLand(field_76579_a, field_76579_a.func_72905_C());
	}
	
    /**
     * Sets the world's time in the IWorldInfo instance.
     */
	@Override
	public void setWorldTime(long par1) {
		super.setWorldTime(par1);
	}

	@Override
	public float func_76563_a(long par1, float par3) {
		return super.func_76563_a(par1, par3);
	}

	@Override
	public float[] func_76560_a(float par1, float par2) {
		return super.func_76560_a(par1, par2);
	}

	@Override
	public float func_76571_f() {
		// A constant; the superclass value is not consulted.
		return 256.0F;
	}

	@Override
	public int func_76557_i() {
		return super.func_76557_i();
	}

	@Override
	public boolean func_76568_b(int par1, int par2) {
		return super.func_76568_b(par1, par2);
	}

	@Override
	public Vec3 func_76562_b(float par1, float par2) {
		// The superclass result is discarded, and the vector (0, 0.1, 0) is returned on every
		// call.
		super.func_76562_b(par1, par2);
		
		float it = 8.0F;
		
		return Vec3.func_72443_a(0.0D, 0.1D, 0.0D);
	}

	public boolean func_76561_g() 
	{
		return true;
	}

	@Override
	public Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
		return super.getSkyColor(cameraEntity, partialTicks);
	}

	@Override
	public float getStarBrightness(float par1) {
		return super.getStarBrightness(par1);
	}

	@Override
	public void updateWeather() {
		super.updateWeather();
	}

	@Override
	public boolean canMineBlock(EntityPlayer player, int x, int y, int z) {
		return super.canMineBlock(player, x, y, z);
	}

	
}
