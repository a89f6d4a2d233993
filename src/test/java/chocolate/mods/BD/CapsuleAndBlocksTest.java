/*
 * Drives the mod's capsule station, capsule item, capsule ball, exporter and editor block, altar,
 * armour and banner stands, locked door and villager trades through a live world, checking the
 * blocks, tile entities, entities and item NBT each step leaves behind. Small helpers put a stack
 * in the player's first hotbar slot, right-click blocks, use items on prepared ground, click and
 * type into screens by reflection, and collect living entities. The client tests open a client
 * world whose connection hands custom payloads straight to the server's player, so screens reach
 * server tile entities with no network. Several tests build on earlier steps, so their asserts
 * depend on order.
 */
package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.block.BlockAltarTileEntity;
import chocolate.mods.BD.block.BlockArmorStandTileEntity;
import chocolate.mods.BD.block.BlockBannerStandTileEntity;
import chocolate.mods.BD.block.BlockCapsuleTileEntity;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.builder.BuilderHelper;
import chocolate.mods.BD.client.GuiCapsule;
import chocolate.mods.BD.client.GuiEditor;
import chocolate.mods.BD.items.ItemEnderTranslocator;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.NetClientHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import org.junit.Test;

/** The capsule station and capsule, the exporter, the altar, the stands, the locked door and the village trades. */
public class CapsuleAndBlocksTest extends ModTestBase {

	/**
	 * Selects hotbar slot 0 and puts the stack there, so the item and block code sees it as the
	 * held item; null empties the hand. The same stack comes back for chaining.
	 */
	private ItemStack hold(ItemStack stack) {
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.field_70462_a[0] = stack;
		return stack;
	}

	/**
	 * Right-clicks the top face of whatever block stands at (x, y, z) as the test player, looking
	 * the block up by its id, and returns the block's answer.
	 */
	private boolean activate(World w, int x, int y, int z) {
		return Block.field_71973_m[w.func_72798_a(x, y, z)].func_71903_a(w, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
	}

	/** Uses the stack on the top face of the ground (made stone) at (x, z); returns the y above the ground. */
	private int useOnGround(ItemStack stack, int x, int z) {
		// The y read here is the first free block above the ground. The block just under it
		// becomes stone so every use hits the same kind of surface.
		int y = world.func_72825_h(x, z);
		world.func_72832_d(x, y - 1, z, Block.field_71981_t.field_71990_ca, 0, 3);
		hold(stack).func_77973_b().func_77648_a(stack, player, world, x, y - 1, z, 1, 0.5F, 1F, 0.5F);
		return y;
	}

	/**
	 * Scans the world's loaded entity list and keeps only instances of cls still alive, so
	 * entities killed earlier in the same test are skipped.
	 */
	private <T extends Entity> List<T> alive(Class<T> cls) {
		List<T> list = new ArrayList<T>();
		for (Object o : world.field_72996_f)
			if (cls.isInstance(o) && !((Entity) o).field_70128_L)
				list.add(cls.cast(o));
		return list;
	}

	/**
	 * Casts the tile entity at the spot, so it fails with a ClassCastException if anything other
	 * than a capsule station stands there.
	 */
	private BlockCapsuleTileEntity station(World w, int x, int y, int z) {
		return (BlockCapsuleTileEntity) w.func_72796_p(x, y, z);
	}

	@Test
	public void placedStationsTakeTheirSizeFromMetadata() throws Exception {
		start();
		// Expected width and height for metadata 0 to 4. Each station goes three blocks further
		// along x (0, 3, 6, 9, 12) so they never share ground.
		int[] sizes = { 16, 3, 8, 12, 16 };
		for (int meta = 0; meta < 5; meta++) {
			int y = useOnGround(new ItemStack(BetterDungeons.capsuleBlock, 1, meta), meta * 3, 5);
			assertEquals(meta, world.func_72805_g(meta * 3, y, 5));
			assertEquals(sizes[meta], station(world, meta * 3, y, 5).width);
			assertEquals(sizes[meta], station(world, meta * 3, y, 5).height);
		}
		// a click on tall grass places the station in the grass's place
		int y = world.func_72825_h(20, 20);
		world.func_72832_d(20, y, 20, Block.field_71962_X.field_71990_ca, 1, 3);
		// The click targets the grass block itself at y, not the block under it, yet the station
		// with meta 2 ends up at y with width 8, so the grass is replaced.
		hold(new ItemStack(BetterDungeons.capsuleBlock, 1, 2)).func_77973_b().func_77648_a(player.func_71045_bC(), player, world, 20, y, 20, 1, 0.5F, 0.5F, 0.5F);
		assertEquals(8, station(world, 20, y, 20).width);
	}

	private static void type(GuiScreen gui, int rowY, String text) throws Exception {
		// The screen's click and key methods are protected, so they are reached by reflection and
		// opened up. The click at x 10 on rowY focuses the text field on that row.
		Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		Method key = GuiScreen.class.getDeclaredMethod("func_73869_a", char.class, int.class);
		click.setAccessible(true);
		key.setAccessible(true);
		click.invoke(gui, 10, rowY, 0);
		// Twenty presses of key code 14 with no character come before the typing; the later
		// type(gui, 170, "") that must leave an empty name relies on them to clear what the field
		// already holds.
		for (int i = 0; i < 20; i++)
			key.invoke(gui, '\0', 14);
		for (char c : text.toCharArray())
			key.invoke(gui, c, 0);
	}

	private static void pressClose(GuiCapsule gui) throws Exception {
		Method click = GuiCapsule.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		click.setAccessible(true);
		// Clicks the point (60, 185) of the capsule screen, where the button that closes it and
		// sends the values sits.
		click.invoke(gui, 60, 185, 0);
	}

	/** The client's own world with its copy of the block; its connection reaches the server's player. */
	private Minecraft clientWith(Block block, int x, int y, int z) {
		World client = new World(new WorldProviderSurface(), 0, true);
		client.func_72832_d(x, y, z, block.field_71990_ca, 0, 3);
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_71403_a(client);
		// Each custom payload the client player sends is delivered through the network registry to
		// the server-side test player at once, so a closed screen updates the server's tile entity
		// in the same call.
		mc.field_71439_g.field_71174_a = new NetClientHandler(mc) {
			@Override
			public void func_72552_c(Packet250CustomPayload packet) {
				NetworkRegistry.instance().deliver(packet, player);
			}
		};
		return mc;
	}

	@Test
	public void editableStationGuiSendsTheTypedValuesToTheServer() throws Exception {
		start(Side.CLIENT);
		int y = useOnGround(new ItemStack(BetterDungeons.capsuleBlock, 1, 0), 4, 4);
		// The server world gets the station through useOnGround, the client world a copy at the
		// same spot, and right-clicking the client copy opens the screen.
		Minecraft mc = clientWith(BetterDungeons.capsuleBlock, 4, y, 4);
		World client = mc.field_71441_e;

		Block.field_71973_m[client.func_72798_a(4, y, 4)].func_71903_a(client, 4, y, 4, mc.field_71439_g, 1, 0.5F, 0.5F, 0.5F);
		GuiCapsule gui = (GuiCapsule) mc.field_71462_r;
		type(gui, 80, "10");
		type(gui, 110, "5");
		type(gui, 140, "Hut");
		pressClose(gui);
		assertNull(mc.field_71462_r);
		BlockCapsuleTileEntity server = station(world, 4, y, 4);
		assertEquals(10, server.width);
		assertEquals(5, server.height);
		assertEquals("Hut", server.name);

		// a width that is no number keeps the size; the name still goes through
		Block.field_71973_m[client.func_72798_a(4, y, 4)].func_71903_a(client, 4, y, 4, mc.field_71439_g, 1, 0.5F, 0.5F, 0.5F);
		gui = (GuiCapsule) mc.field_71462_r;
		type(gui, 80, "1x");
		type(gui, 110, "7");
		type(gui, 140, "Barn");
		pressClose(gui);
		// Width "1x" fails, and the height typed as 7 is dropped too: both stay 10 and 5, yet the
		// name still changes to "Barn".
		assertEquals(10, server.width);
		assertEquals(5, server.height);
		assertEquals("Barn", server.name);
	}

	@Test
	public void capsuleCopiesAStationsRegionClearsItAndPastesItElsewhere() throws Exception {
		start();
		int y = useOnGround(new ItemStack(BetterDungeons.capsuleBlock, 1, 2), 8, 8);
		// Metadata 2 gives an 8 x 8 station at x and z 8, so the region runs from 8 - 4 = 4 to 4 +
		// 8 - 1 = 11 on both axes and from y to y + 7 upward.
		station(world, 8, y, 8).setName("Hut");
		// region: x and z 4..11, y .. y+7
		world.func_72832_d(5, y + 1, 6, Block.field_72101_ab.field_71990_ca, 5, 3);
		world.func_72832_d(6, y, 6, Block.field_72077_au.field_71990_ca, 0, 3);
		((TileEntityChest) world.func_72796_p(6, y, 6)).func_70299_a(3, new ItemStack(Item.field_77817_bH, 9));
		// an altar with a sword and an armour stand with a helmet
		world.func_72832_d(9, y, 6, BetterDungeons.table.field_71990_ca, 0, 3);
		((BlockAltarTileEntity) world.func_72796_p(9, y, 6)).item = new ItemStack(Item.field_77716_q);
		world.func_72832_d(10, y, 6, BetterDungeons.armorStand.field_71990_ca, 0, 3);
		((BlockArmorStandTileEntity) world.func_72796_p(10, y, 6)).item[3] = new ItemStack(Item.field_77812_ad);
		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(9.5, y, 9.5);
		world.func_72838_d(pig);

		ItemStack capsule = hold(new ItemStack(BetterDungeons.capsule));
		assertTrue(capsule.func_77973_b().func_77648_a(capsule, player, world, 8, y, 8, 1, 0.5F, 0.5F, 0.5F));
		assertEquals(2, capsule.func_77960_j());
		// 8 x 8 x 8 = 512 entries, one per block of the region, air included.
		assertEquals(512, capsule.field_77990_d.func_74761_m("blocks").func_74745_c());
		assertEquals("Hut", capsule.func_77973_b().func_77628_j(capsule));
		assertEquals(0x8588, capsule.func_77973_b().func_82790_a(capsule, 1));
		// survival: the region is emptied, the station and the pig go with it
		assertEquals(0, world.func_72798_a(5, y + 1, 6));
		// Without creative mode the copy also removes the station itself and kills the pig
		// standing in the region.
		assertEquals(0, world.func_72798_a(8, y, 8));
		assertTrue(pig.field_70128_L);

		ItemStack thrown = capsule.func_77946_l();
		// pasted centred on the clicked ground block: origin (36, py, 36)
		int py = useOnGround(capsule, 40, 40) - 1;
		// The block from (5, y + 1, 6) lands at (5 + 32, py + 1, 6 + 32), the shift from origin 4
		// to 36 being 32 on both axes; its metadata 5 comes along.
		assertEquals(35, world.func_72798_a(37, py + 1, 38));
		assertEquals(5, world.func_72805_g(37, py + 1, 38));
		assertEquals(9, ((TileEntityChest) world.func_72796_p(38, py, 38)).func_70301_a(3).field_77994_a);
		// the altar's and the stand's items come once, on them (none was dropped and copied as an item entity)
		assertSame(Item.field_77716_q, ((BlockAltarTileEntity) world.func_72796_p(41, py, 38)).item.func_77973_b());
		// Altar at 9 and stand at 10 land at 41 and 42. Their items come back only inside their
		// tile entities; no item entities are left in the world.
		assertSame(Item.field_77812_ad, ((BlockArmorStandTileEntity) world.func_72796_p(42, py, 38)).item[3].func_77973_b());
		assertTrue(alive(EntityItem.class).isEmpty());
		// The station travels in the capsule and is rebuilt at the clicked spot, (40, py, 40).
		assertEquals(BetterDungeons.capsuleBlock.field_71990_ca, world.func_72798_a(40, py, 40));
		List<EntityPig> pigs = alive(EntityPig.class);
		assertEquals(1, pigs.size());
		// The pig stood at x 9.5, so it returns at 9.5 + 32 = 41.5.
		assertEquals(41.5, pigs.get(0).field_70165_t, 1e-9);
		assertNull(capsule.field_77990_d);
		assertEquals("Empty capsule", capsule.func_77973_b().func_77628_j(capsule));

		// a capsule ball that strikes a pig builds the copy where the pig stands: origin (76, gy, 76)
		int gy = world.func_72825_h(80, 80);
		// thrown was copied from the capsule before the paste, so it still holds the full region
		// and gives the ball something to build.
		EntityPig target = new EntityPig(world);
		target.func_70107_b(80.5, gy, 80.5);
		// The ball's impact on an entity builds where that entity stands: the pig at 80.5 gives
		// origin 80 - 4 = 76 on x and z.
		new EntityBaseBall(world, player, EnumProjectile.CAPSULE.id, thrown, 1).getBallData().onImpact(new MovingObjectPosition(target));
		// Same offset as before: (5, y + 1, 6) maps to (5 + 72, gy + 1, 6 + 72).
		assertEquals(35, world.func_72798_a(77, gy + 1, 78));
	}

	@Test
	public void capsuleCapturesAnAnimalAndReleasesIt() throws Exception {
		start();
		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(3.5, world.func_72825_h(3, 3), 3.5);
		world.func_72838_d(pig);
		ItemStack capsule = hold(new ItemStack(BetterDungeons.capsule));
		// A left-click on the pig with an empty capsule captures it: the pig dies, and the capsule
		// takes the pig's name as its display name plus a colour of its own.
		assertTrue(capsule.func_77973_b().onLeftClickEntity(capsule, player, pig));
		assertTrue(pig.field_70128_L);
		assertEquals(pig.func_70023_ak(), capsule.func_77973_b().func_77628_j(capsule));
		assertEquals(0xFF4444, capsule.func_77973_b().func_82790_a(capsule, 1));

		int y = useOnGround(capsule, 10, 10);
		List<EntityPig> pigs = alive(EntityPig.class);
		assertEquals(1, pigs.size());
		// The released pig stands at the clicked block's whole x of 10 and at the y above the
		// ground, not at a block centre.
		assertEquals(10, pigs.get(0).field_70165_t, 1e-9);
		assertEquals(y, pigs.get(0).field_70163_u, 1e-9);
		assertNull(capsule.field_77990_d);
		assertEquals("Empty capsule", capsule.func_77973_b().func_77628_j(capsule));
	}

	@Test
	public void capsuleOffAStationStaysEmptyAndTakesOnlyTheRegionLeavingItInCreative() throws Exception {
		start();
		int y = useOnGround(new ItemStack(BetterDungeons.capsuleBlock, 1, 2), 8, 8);
		// holding a capsule, or on a station that is not the editable one, no screen opens
		ItemStack capsule = hold(new ItemStack(BetterDungeons.capsule));
		// Holding a capsule, right-clicking the station opens nothing and returns false.
		assertFalse(activate(world, 8, y, 8));
		int y2 = useOnGround(new ItemStack(BetterDungeons.capsuleBlock, 1, 0), 30, 30);
		hold(null);
		// With an empty hand the metadata 0 station accepts the click; once its metadata is set to
		// 1 the same click returns false.
		assertTrue(activate(world, 30, y2, 30));
		world.func_72832_d(30, y2, 30, BetterDungeons.capsuleBlock.field_71990_ca, 1, 3);
		assertFalse(activate(world, 30, y2, 30));

		hold(capsule);
		// The use hits the ground under the station (y - 1), not the station, so it fails and the
		// capsule stays empty.
		assertFalse(capsule.func_77973_b().func_77648_a(capsule, player, world, 8, y - 1, 8, 1, 0.5F, 1F, 0.5F));
		assertNull(capsule.field_77990_d);
		assertEquals("Empty capsule", capsule.func_77973_b().func_77628_j(capsule));

		player.field_71075_bZ.field_75098_d = true;
		world.func_72832_d(5, y, 5, Block.field_72077_au.field_71990_ca, 0, 3);
		((TileEntityChest) world.func_72796_p(5, y, 5)).func_70299_a(0, new ItemStack(Item.field_77817_bH, 4));
		EntityPig outside = new EntityPig(world);
		outside.func_70107_b(14.5, y, 14.5);
		world.func_72838_d(outside);
		// In creative mode the capsule copies the region but leaves it in place: the station and
		// the chest's 4 items stay. The pig at 14.5 lies outside 4..11, so no entities are taken.
		capsule.func_77973_b().func_77648_a(capsule, player, world, 8, y, 8, 1, 0.5F, 0.5F, 0.5F);
		assertEquals(0, capsule.field_77990_d.func_74761_m("entities").func_74745_c());
		assertEquals(BetterDungeons.capsuleBlock.field_71990_ca, world.func_72798_a(8, y, 8));
		assertEquals(4, ((TileEntityChest) world.func_72796_p(5, y, 5)).func_70301_a(0).field_77994_a);

		// an item frame hung in the region stays on its wall after the copy
		world.func_72832_d(6, y + 1, 6, Block.field_71981_t.field_71990_ca, 0, 3);
		EntityItemFrame frame = new EntityItemFrame(world, 6, y + 1, 6, 0);
		world.func_72838_d(frame);
		hold(new ItemStack(BetterDungeons.capsule)).func_77973_b().func_77648_a(player.func_71045_bC(), player, world, 8, y, 8, 1, 0.5F, 0.5F, 0.5F);
		// The only entity in the region is the item frame, hung at (6, y + 1, 6) on the stone
		// placed there.
		assertEquals(1, player.func_71045_bC().field_77990_d.func_74761_m("entities").func_74745_c());
		// After 101 ticks the frame must still be alive, so its wall stayed in place after the
		// copy.
		tick(101);
		assertFalse(frame.field_70128_L);
	}

	private void startWithExporter() throws Exception {
		File config = new File(tmp.getRoot(), "Chocolate/config.prop");
		config.getParentFile().mkdirs();
		// The config file must exist before start() reads it. The assert below confirms the
		// exporter flag was taken from this file.
		Files.write(config.toPath(), "exporterEnabled = 1\n".getBytes("UTF-8"));
		start(Side.CLIENT);
		assertTrue(BetterDungeons.config.exporterEnabled);
	}

	/** Right-clicks the client's editor block at (0, y, 0); returns the screen that opens. */
	private static GuiEditor openEditor(Minecraft mc, int y) {
		// Clicks the client world's editor block at (0, y, 0) as the client player; it must
		// accept, and the screen it opens is returned.
		assertTrue(BetterDungeons.editorBlock.func_71903_a(mc.field_71441_e, 0, y, 0, mc.field_71439_g, 1, 0.5F, 0.5F, 0.5F));
		return (GuiEditor) mc.field_71462_r;
	}

	private static void press(GuiScreen gui, int buttonY) throws Exception {
		Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		click.setAccessible(true);
		// Clicks the horizontal middle of the screen at buttonY, where the tests find the apply
		// (195) and save (220) buttons.
		click.invoke(gui, gui.field_73880_f / 2, buttonY, 0);
	}

	@Test
	public void exporterWritesTheEditorRegionToAMapTheBuilderReadsBack() throws Exception {
		startWithExporter();
		// Five above the ground, so the editor and its region float clear of the terrain.
		int y = world.func_72825_h(0, 0) + 5;
		world.func_72832_d(0, y, 0, BetterDungeons.editorBlock.field_71990_ca, 0, 3);
		// the region starts one block beside the editor block: (1, y, 1), 3 x 2 x 4: wool, a chest
		// holding diamonds, a void marker, an archer marker (kind 6), a weapon chest marker, a pig
		world.func_72832_d(1, y, 1, Block.field_72101_ab.field_71990_ca, 5, 3);
		// The region starts at (1, y, 1), one block from the editor on x and z. Red 3 and yellow 4
		// give its x and z sizes below, height 2 its y size.
		world.func_72832_d(2, y, 1, Block.field_72077_au.field_71990_ca, 0, 3);
		((TileEntityChest) world.func_72796_p(2, y, 1)).func_70299_a(0, new ItemStack(Item.field_77702_n, 3, 0));
		// The void marker at (1, y, 2) is why (100, y, 101) keeps the block set there before the
		// build.
		world.func_72832_d(1, y, 2, BetterDungeons.editorVoid.field_71990_ca, 0, 3);
		// Metadata 6 on the mob marker turns into the spawner's level 6 after the build.
		world.func_72832_d(2, y + 1, 3, BetterDungeons.editorMob.field_71990_ca, 6, 3);
		world.func_72832_d(3, y, 4, BetterDungeons.editorChests.field_71990_ca, 2, 3);
		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(2.5, y, 2.5);
		world.func_72838_d(pig);
		// The client world holds only the editor block. The region and the pig exist in the server
		// world alone, where the save reads them.
		Minecraft mc = clientWith(BetterDungeons.editorBlock, 0, y, 0);

		// apply: the editor block takes the region and the name, nothing is written
		GuiEditor gui = openEditor(mc, y);
		type(gui, 80, "3");
		type(gui, 110, "4");
		type(gui, 140, "2");
		type(gui, 170, "hut");
		// The apply button stores the typed values on the server's editor tile entity and closes
		// the screen, but writes no file yet.
		press(gui, 195);
		assertNull(mc.field_71462_r);
		BlockEditorTileEntity editor = (BlockEditorTileEntity) world.func_72796_p(0, y, 0);
		assertEquals(3, editor.red);
		assertEquals(4, editor.yellow);
		assertEquals(2, editor.height);
		assertEquals("hut", editor.name);
		File folder = new File(tmp.getRoot(), "Chocolate/Building/test");
		assertFalse(folder.exists());
		// save: the screen opens with the block's values and writes them as the map
		press(openEditor(mc, y), 220);
		assertTrue(new File(folder, "hut").isFile());
		// an empty name writes nothing, nor does a name that leaves the test folder
		gui = openEditor(mc, y);
		// An emptied name field still sends the save, but the folder keeps only its one file.
		type(gui, 170, "");
		press(gui, 220);
		assertEquals(1, folder.list().length);
		// The packet goes in by hand with trailing byte 1 to attempt a save under the name
		// "../hut"; nothing may appear one folder up.
		NetworkRegistry.instance().deliver(new PacketEditorGUIClose(0, y, 0, 3, 4, 2, "../hut", (byte) 1).packet, player);
		assertFalse(new File(tmp.getRoot(), "Chocolate/Building/hut").exists());
		// nor a save where no editor block stands
		NetworkRegistry.instance().deliver(new PacketEditorGUIClose(50, y, 50, 3, 4, 2, "far", (byte) 1).packet, player);
		assertFalse(new File(folder, "far").exists());

		// The test folder holds a single map, so picking one at random always returns the map
		// written as "hut".
		NBTTagCompound map = BuilderHelper.getRandomNBTMap("test", new Random(0));
		// 3 x 2 x 4 = 24 entries, one per block of the region.
		assertEquals(24, map.func_74761_m("blocks").func_74745_c());
		// Pre-placing a block at (100, y, 101) shows that the void marker leaves the existing
		// block untouched instead of writing air.
		world.func_72832_d(100, y, 101, 41, 0, 3);
		new BuilderHelper(world).fillMap(world, new Random(0), map, 100, y, 100, 2);
		// The build puts the region's corner (1, y, 1) at (100, y, 100), so every spot moves by 99
		// on x and z.
		assertEquals(35, world.func_72798_a(100, y, 100));
		assertEquals(5, world.func_72805_g(100, y, 100));
		assertEquals(3, ((TileEntityChest) world.func_72796_p(101, y, 100)).func_70301_a(0).field_77994_a);
		assertEquals(41, world.func_72798_a(100, y, 101));
		// The mob marker at (2, y + 1, 3) becomes a spawner at (101, y + 1, 102) with mob id 2 and
		// level 6.
		BlockTileEntityMobSpawner spawner = (BlockTileEntityMobSpawner) world.func_72796_p(101, y + 1, 102);
		assertEquals(2, spawner.mobID);
		assertEquals(6, spawner.level);
		assertEquals(54, world.func_72798_a(102, y, 103));
		// The pig stood at (2.5, 2.5), so after the shift it must be inside the box from 101 to
		// 102 on x and z.
		assertEquals(1, world.func_72872_a(EntityPig.class, AxisAlignedBB.func_72330_a(101, y, 101, 102, y + 1, 102)).size());
	}

	@Test
	public void altarTakesOneItemGivesItBackAndDropsItWhenBroken() throws Exception {
		start();
		int y = world.func_72825_h(2, 2);
		world.func_72832_d(2, y, 2, BetterDungeons.table.field_71990_ca, 0, 3);
		BlockAltarTileEntity altar = (BlockAltarTileEntity) world.func_72796_p(2, y, 2);
		ItemStack held = hold(new ItemStack(Item.field_77817_bH, 3));
		// With this yaw the altar stores rotation -90 when it takes the item.
		player.field_70177_z = 90.7F;
		assertTrue(activate(world, 2, y, 2));
		assertEquals(1, altar.item.field_77994_a);
		assertEquals(2, held.field_77994_a);
		assertEquals(-90, altar.rotation);

		// A second click with items still in hand takes the altar's item off and drops it as an
		// item entity, not into the hand.
		assertTrue(activate(world, 2, y, 2));
		assertNull(altar.item);
		assertEquals(1, alive(EntityItem.class).size());

		// A third click places another item from the remaining two. Breaking the altar then drops
		// it, making two item entities.
		activate(world, 2, y, 2);
		world.func_72832_d(2, y, 2, 0, 0, 3);
		assertEquals(2, alive(EntityItem.class).size());
	}

	@Test
	public void armorStandTakesArmourSwapsItAllAndDropsItForASneakingPlayer() throws Exception {
		start();
		int y = world.func_72825_h(2, 2);
		world.func_72832_d(2, y, 2, BetterDungeons.armorStand.field_71990_ca, 0, 3);
		BlockArmorStandTileEntity stand = (BlockArmorStandTileEntity) world.func_72796_p(2, y, 2);
		ItemStack helmet = hold(new ItemStack(Item.field_77812_ad));
		assertTrue(activate(world, 2, y, 2));
		assertSame(helmet, stand.item[3]);
		assertNull(player.func_71045_bC());

		ItemStack boots = new ItemStack(Item.field_77818_ag);
		player.field_71071_by.field_70460_b[0] = boots;
		// The player wears boots and the stand a helmet. A click with an empty hand swaps every
		// armour slot: helmet to the player's slot 3, boots to the stand's slot 0.
		assertTrue(activate(world, 2, y, 2));
		assertSame(helmet, player.field_71071_by.field_70460_b[3]);
		assertSame(boots, stand.item[0]);
		assertNull(stand.item[3]);

		// While sneaking, the click empties the stand and drops the boots as an item entity.
		player.func_70095_a(true);
		assertTrue(activate(world, 2, y, 2));
		assertNull(stand.item[0]);
		assertSame(boots, alive(EntityItem.class).get(0).func_92059_d());
	}

	@Test
	public void bannerStandHoldsABannerAndATranslocatorStandTeleports() throws Exception {
		start();
		int y = world.func_72825_h(2, 2);
		world.func_72832_d(2, y, 2, BetterDungeons.bannerStand.field_71990_ca, 0, 3);
		world.func_72832_d(4, y, 2, BetterDungeons.bannerStand.field_71990_ca, 0, 3);
		BlockBannerStandTileEntity flagStand = (BlockBannerStandTileEntity) world.func_72796_p(2, y, 2);
		// A stack of two banners with metadata 3: the stand takes one, keeps the metadata and
		// leaves one in the hand.
		ItemStack banners = hold(new ItemStack(BetterDungeons.banner, 2, 3));
		activate(world, 2, y, 2);
		assertTrue(flagStand.hasFlag);
		assertEquals(1, flagStand.item.field_77994_a);
		assertEquals(3, flagStand.item.func_77960_j());
		assertEquals(1, banners.field_77994_a);
		// an empty hand takes the banner back
		hold(null);
		activate(world, 2, y, 2);
		assertFalse(flagStand.hasFlag);
		assertEquals(BetterDungeons.banner, alive(EntityItem.class).get(0).func_92059_d().func_77973_b());

		ItemStack translocator = ItemEnderTranslocator.setPosition(new ItemStack(BetterDungeons.translocator), 100, 70, -30);
		hold(translocator);
		// The bound translocator is put on the second stand; the empty-handed click after it
		// teleports the player.
		activate(world, 4, y, 2);
		hold(null);
		activate(world, 4, y, 2);
		// above the bound block's centre
		assertEquals(100.5, player.field_70165_t, 1e-9);
		// The player lands at the bound block's centre on x and z (100.5, -29.5) and one block
		// above it on y (70 + 1).
		assertEquals(71, player.field_70163_u, 1e-9);
		assertEquals(-29.5, player.field_70161_v, 1e-9);
		// broken, the stand gives back the translocator put on it
		world.func_72832_d(4, y, 2, 0, 0, 3);
		// Breaking the stand adds the translocator drop last, so the check looks at the list's
		// end.
		List<EntityItem> drops = alive(EntityItem.class);
		assertSame(BetterDungeons.translocator, drops.get(drops.size() - 1).func_92059_d().func_77973_b());
	}

	@Test
	public void lockedDoorIsTwoHighStaysShutAndPairsItsHinge() throws Exception {
		start();
		int id = BetterDungeons.config.blockID + 6;
		player.field_70177_z = 0F;
		// Yaw 0 sets the facing. A stack of two lets a second door be placed next to the first at
		// x 5.
		int y = useOnGround(new ItemStack(Item.field_77698_e[BetterDungeons.config.itemID + 54 + 256], 2), 6, 6);
		assertEquals(id, world.func_72798_a(6, y, 6));
		assertEquals(id, world.func_72798_a(6, y + 1, 6));
		// The lower half stores metadata 1 and the upper half 8, and a right-click neither opens
		// the door (false) nor changes the lower metadata.
		assertEquals(1, world.func_72805_g(6, y, 6));
		assertEquals(8, world.func_72805_g(6, y + 1, 6));
		assertFalse(activate(world, 6, y, 6));
		assertEquals(1, world.func_72805_g(6, y, 6));
		// facing 1: the sides are along x; a door on the left (+x) flips the second door's hinge
		useOnGround(player.func_71045_bC(), 5, 6);
		// The neighbour placed on the +x side gets upper metadata 9, one more than the first
		// door's 8, which is its hinge flipped.
		assertEquals(9, world.func_72805_g(5, y + 1, 6));
	}

	@Test
	public void villagersSellTheFourCapsuleStations() throws Exception {
		start();
		// A villager with profession 2 offers exactly four trades.
		MerchantRecipeList trades = new EntityVillager(world, 2).func_70934_b(player);
		assertEquals(4, trades.size());
		// Expected station metadata of the four trade outputs, in the order the list holds them.
		int[] metas = { 0, 4, 3, 2 };
		for (int i = 0; i < 4; i++)
			assertEquals(metas[i], ((net.minecraft.village.MerchantRecipe) trades.get(i)).func_77397_d().func_77960_j());
	}
}
