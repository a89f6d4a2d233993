/*
 * Checks that loading both mods through Loader.load in the temporary folder sets up the mod
 * instances, the side-specific proxies and the config, and that the first load writes config.prop
 * and the chest-list files. Later loads read those files back after a test edits them with
 * replace. Within a test the order matters: first start writes the defaults, then the edit, then
 * another start reads them. Tests that call start() rely on ModTestBase clearing the static chest
 * lists first, so list sizes count only the latest start.
 */
package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.API.RegisterChestItem;
import chocolate.mods.capsule.CapsuleCorporation;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/** The start of both mods through the host's loader, and the files the first start writes. */
public class StartTest extends ModTestBase {

	/**
	 * Asserts the searched text is present before rewriting, so a test fails loudly instead of
	 * passing on an unchanged file when a shipped default differs.
	 */
	private static void replace(File f, String from, String to) throws Exception {
		String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
		assertTrue(from, s.contains(from));
		Files.write(f.toPath(), s.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void bothModsStartOnTheServer() throws Exception {
		// A direct load without start(), so no world or player exists here; only what registration
		// sets is checked.
		Loader loader = Loader.load(tmp.getRoot(), Side.SERVER);
		assertSame(loader.getMods().get("BetterDungeons"), BetterDungeons.bd);
		assertSame(loader.getMods().get("CapsuleCorp"), CapsuleCorporation.cc);
		// An exact class match: a subclass proxy on the server side would fail.
		assertSame(CommonProxy.class, BetterDungeons.proxy.getClass());
		assertSame(chocolate.mods.capsule.CommonProxy.class, CapsuleCorporation.proxy.getClass());
		assertNotNull(BetterDungeons.config);
		assertNotNull(CapsuleCorporation.lightBlock);
	}

	@Test
	public void bothModsStartOnTheClientWithTheClientProxies() throws Exception {
		start(Side.CLIENT);
		assertSame(chocolate.mods.BD.client.ClientProxy.class, BetterDungeons.proxy.getClass());
		assertSame(chocolate.mods.capsule.client.ClientProxy.class, CapsuleCorporation.proxy.getClass());
		// the last step of BetterDungeons' init ran: every tile entity id is registered
		assertTrue(net.minecraft.tileentity.TileEntity.nameToClass.containsKey("BetterDungeonSpwaner"));
		assertTrue(net.minecraft.tileentity.TileEntity.nameToClass.containsKey("bdArmorStand"));
	}

	@Test
	public void configIsWrittenOnceAndReadBackEdited() throws Exception {
		// The folder is empty, so this load writes config.prop with the defaults checked below:
		// itemID 8000 and generateWall 1.
		Loader.load(tmp.getRoot(), Side.SERVER);
		File config = new File(tmp.getRoot(), "Chocolate/config.prop");
		assertTrue(config.isFile());
		assertEquals(8000, BetterDungeons.config.itemID);
		assertTrue(BetterDungeons.config.generateWall);

		// Reloading after editing shows the values come from the file, not from anything kept from
		// the first load.
		replace(config, "itemID = 8000", "itemID = 9100");
		replace(config, "generateWall = 1", "generateWall = 0");
		Loader.load(tmp.getRoot(), Side.SERVER);
		assertEquals(9100, BetterDungeons.config.itemID);
		assertFalse(BetterDungeons.config.generateWall);
		// ids derived from the item id follow it
		assertEquals(9099, BetterDungeons.config.exporterItemID);
	}

	@Test
	public void chestListsAreWrittenParsedAndRegisteredWithWeights() throws Exception {
		// The first start writes the five chest files that the loop checks.
		start();
		for (String list : new String[] { "chests", "treasures", "weapons", "ores", "food" })
			assertTrue(list, new File(tmp.getRoot(), "Chocolate/ChestConfig/" + list + ".prop").isFile());
		// The default chests.prop yields 11 entries, among them the torch, id 50, at weight 100.
		assertEquals(11, RegisterChestItem.chestList.size());
		assertEquals(100, weightOf(RegisterChestItem.chestList, 50));
		// the mod's own items join the weapons and the treasures, at the lowest weight of those files
		assertEquals(10, weightOf(RegisterChestItem.toolsList, BetterDungeons.staffFire.field_77779_bT));
		// staffFire joins the weapons only, quiver only the treasures, and egg neither; -1 is
		// weightOf's value for "not in the list".
		assertEquals(-1, weightOf(RegisterChestItem.treasureList, BetterDungeons.staffFire.field_77779_bT));
		assertEquals(10, weightOf(RegisterChestItem.treasureList, BetterDungeons.quiver.field_77779_bT));
		assertEquals(-1, weightOf(RegisterChestItem.treasureList, BetterDungeons.egg.field_77779_bT));
		int weapons = RegisterChestItem.toolsList.size();

		replace(new File(tmp.getRoot(), "Chocolate/config.prop"), "registerModItemsToChests = true", "registerModItemsToChests = false");
		start();
		// With the flag off, only the 5 file entries remain in treasures, and weapons lose the 31
		// mod items added earlier.
		assertEquals(5, RegisterChestItem.treasureList.size());
		assertEquals(weapons - 31, RegisterChestItem.toolsList.size());
		assertEquals(-1, weightOf(RegisterChestItem.toolsList, BetterDungeons.staffFire.field_77779_bT));

		// The fields read as id, stack size, a third field, weight: "50,7,0,3" gives a stack of 7
		// torches at weight 3.
		replace(new File(tmp.getRoot(), "Chocolate/ChestConfig/chests.prop"), "torch = 50,10,0,100", "torch = 50,7,0,3");
		start();
		assertEquals(3, weightOf(RegisterChestItem.chestList, 50));
		for (RegisterChestItem.ChestItem item : RegisterChestItem.chestList)
			if (item.stack.field_77993_c == 50)
				assertEquals(7, item.stack.field_77994_a);
	}

	/**
	 * Returns the weight of the first entry whose stack has this item id, or -1 when none matches.
	 */
	private static int weightOf(java.util.List<RegisterChestItem.ChestItem> list, int id) {
		for (RegisterChestItem.ChestItem item : list)
			if (item.stack.field_77993_c == id)
				return item.weight;
		return -1;
	}
}
