// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.NetClientHandler;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

/**
 * The client: made once when the client side starts (it is then what func_71410_x returns), with
 * its settings, texture and sound managers, the world it shows, its player and the open screen.
 */
public class Minecraft {
	private static Minecraft theMinecraft;
	public final File field_71412_D;
	public final GameSettings field_71474_y = new GameSettings();
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final SoundManager field_71416_A = new SoundManager();
	public int field_71443_c = 854, field_71440_d = 480;
	public World field_71441_e;
	public EntityClientPlayerMP field_71439_g;
	public GuiScreen field_71462_r;

	public Minecraft(File gameDir) {
		field_71412_D = gameDir;
		theMinecraft = this;
		RenderManager.field_78727_a.field_78724_e = field_71446_o;
		RenderManager.field_78727_a.field_78733_k = field_71474_y;
		RenderManager.field_78727_a.field_78721_f = new ItemRenderer();
		TileEntityRenderer.field_76963_a.field_76960_e = field_71446_o;
	}

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	/** Reloads the resources; the sound manager then asks the mods for their sounds. */
	public void func_110436_a() {
		field_71416_A.reload();
	}

	/** Shows the world, with a new client player spawned at its spawn point (none for null). */
	public void func_71403_a(World world) {
		func_71373_a(null);
		field_71441_e = world;
		field_71439_g = null;
		if (world == null)
			return;
		field_71439_g = new EntityClientPlayerMP(world, "Player", new NetClientHandler(this));
		ChunkCoordinates spawn = world.func_72861_E();
		field_71439_g.func_70107_b(spawn.field_71574_a + 0.5D, spawn.field_71572_b + field_71439_g.field_70129_M, spawn.field_71573_c + 0.5D);
		world.func_72838_d(field_71439_g);
	}

	/** Closes the open screen and opens the given one (none for null), sized to the scaled display. */
	public void func_71373_a(GuiScreen screen) {
		if (field_71462_r != null)
			field_71462_r.func_73874_b();
		field_71462_r = screen;
		if (screen != null) {
			// The largest scale that keeps at least 320x240; the host also caps it by the GUI
			// scale setting, which this stub ignores.
			int scale = 1;
			while (field_71443_c / (scale + 1) >= 320 && field_71440_d / (scale + 1) >= 240)
				scale++;
			screen.func_73872_a(this, field_71443_c / scale, field_71440_d / scale);
		}
	}
}
