// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

public abstract class WorldProvider {
	public World field_76579_a;
	public WorldChunkManager field_76578_c;
	public int field_76574_g;
	public boolean field_76575_d;

	public final void func_76558_a(World world) {
		field_76579_a = world;
		func_76572_b();
	}

	protected void func_76572_b() {
		field_76578_c = new WorldChunkManager(field_76579_a.func_72905_C());
	}

	public IChunkProvider func_76555_c() {
		return new ChunkProviderGenerate(field_76579_a, field_76579_a.func_72905_C(), true);
	}

	public abstract String func_80007_l();

	public void setDimension(int dim) {
		field_76574_g = dim;
	}

	public int func_76557_i() {
		return 64;
	}

	public boolean func_76567_e() {
		return true;
	}

	public float func_76571_f() {
		return 128.0F;
	}

	public boolean func_76561_g() {
		return true;
	}

	public boolean func_76568_b(int x, int z) {
		return false;
	}

	public float func_76563_a(long time, float partialTicks) {
		return ((time % 24000L) + partialTicks) / 24000.0F - 0.25F;
	}

	public float[] func_76560_a(float angle, float partialTicks) {
		// Always null here; the game gives the sunrise and sunset colours near dawn and dusk.
		return null;
	}

	public Vec3 func_76562_b(float angle, float partialTicks) {
		return Vec3.func_72443_a(0.7529412D, 0.84705883D, 1.0D);
	}

	/** Forge: the folder of the dimension in the save; null for the overworld. */
	public String getSaveFolder() {
		return field_76574_g == 0 ? null : "DIM" + field_76574_g;
	}

	/** Forge: sets the world's time. */
	public void setWorldTime(long time) {
		field_76579_a.func_72877_b(time);
	}

	/** Forge: the sky colour; drawing is not modelled, so the plain day sky. */
	public Vec3 getSkyColor(Entity camera, float partialTicks) {
		// The game's sky follows the time, biome and weather; this one never changes.
		return Vec3.func_72443_a(0.6D, 0.8D, 1.0D);
	}

	/** Forge: how bright the stars are, from the time of day. */
	public float getStarBrightness(float partialTicks) {
		float f = 1.0F - ((float) Math.cos(func_76563_a(field_76579_a.func_72820_D(), partialTicks) * Math.PI * 2) * 2.0F + 0.25F);
		f = Math.max(0.0F, Math.min(1.0F, f));
		return f * f * 0.5F;
	}

	/** Forge: weather is not modelled. */
	public void updateWeather() {
	}

	/** Forge: whether the player may break the block; there is no spawn protection here. */
	public boolean canMineBlock(EntityPlayer player, int x, int y, int z) {
		return true;
	}
}
