package chocolate.mods.BD;

import chocolate.mods.BD.API.RegisterChestItem;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts both mods through the host's loader in a temporary game folder, as the launcher does,
 * and gives the tests the overworld and a player standing in it.
 */
public abstract class ModTestBase {
	/**
	 * A new folder for each test. Starts within one test share it, so files edited between starts
	 * are read back.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	protected World world;
	protected EntityPlayer player;

	/**
	 * Loads the server proxies. start(Side.CLIENT) loads the client ones.
	 */
	protected void start() throws Exception {
		start(Side.SERVER);
	}

	protected void start(Side side) throws Exception {
		// The chest lists are static and grow with each start; one JVM runs many starts here.
		RegisterChestItem.chestList.clear();
		RegisterChestItem.treasureList.clear();
		RegisterChestItem.toolsList.clear();
		RegisterChestItem.mineralList.clear();
		RegisterChestItem.foodList.clear();
		Loader.load(tmp.getRoot(), side);
		// A fixed seed, so every start builds the same world, which the fixed chunk coordinates in
		// the tests rely on.
		DimensionManager.setSeed(0);
		world = DimensionManager.getWorld(0);
		player = new EntityPlayerMP(world, "Player");
		player.func_70107_b(0.5D, world.func_72825_h(0, 0), 0.5D);
		world.func_72838_d(player);
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}
}
