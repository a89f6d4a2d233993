/*
 * The mod's entry point, driven by FML's three load events. PreLoad makes the config folders and
 * builds the ConfigHelper. load then uses that config for every item and block id and for the
 * feature switches, creating the creative tabs, items, blocks, the optional editor blocks,
 * entities and mob sets, before registering the handlers and finally calling the side's proxy. The
 * static fields are how the rest of the mod reaches these objects, so every one except the mob
 * sets is null until load has run. Nothing in load may move ahead of PreLoad, because config is
 * read on its first line.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.API.DungeonMonstersBase;
import chocolate.mods.BD.API.RegisterChestItem;
import chocolate.mods.BD.API.RegisterDungeonMobs;
import chocolate.mods.BD.block.BlockAltar;
import chocolate.mods.BD.block.BlockArmorStand;
import chocolate.mods.BD.block.BlockBannerStand;
import chocolate.mods.BD.block.BlockCapsule;
import chocolate.mods.BD.block.BlockEditor;
import chocolate.mods.BD.block.BlockEditorMarker;
import chocolate.mods.BD.block.BlockLockedDoor;
import chocolate.mods.BD.block.ItemCapsuleStation;
import chocolate.mods.BD.block.ItemEditorBlockBoss;
import chocolate.mods.BD.block.ItemEditorBlockChest;
import chocolate.mods.BD.block.ItemEditorBlockMob;
import chocolate.mods.BD.block.ItemLockedDoor;
import chocolate.mods.BD.items.ItemArmorBootsCloud;
import chocolate.mods.BD.items.ItemArmorBootsStone;
import chocolate.mods.BD.items.ItemArmorHelmetBull;
import chocolate.mods.BD.items.ItemArmorKing;
import chocolate.mods.BD.items.ItemArmorRobe;
import chocolate.mods.BD.items.ItemArmorRobeLiche;
import chocolate.mods.BD.items.ItemArmorTurtle;
import chocolate.mods.BD.items.ItemArrowMagic;
import chocolate.mods.BD.items.ItemBag;
import chocolate.mods.BD.items.ItemBanner;
import chocolate.mods.BD.items.ItemBigSword;
import chocolate.mods.BD.items.ItemBigSwordEarth;
import chocolate.mods.BD.items.ItemBigSwordMonking;
import chocolate.mods.BD.items.ItemBowBase;
import chocolate.mods.BD.items.ItemBullet;
import chocolate.mods.BD.items.ItemCapsule;
import chocolate.mods.BD.items.ItemCursedBone;
import chocolate.mods.BD.items.ItemDagger;
import chocolate.mods.BD.items.ItemDaggerEnd;
import chocolate.mods.BD.items.ItemDaggerNinja;
import chocolate.mods.BD.items.ItemEnderTranslocator;
import chocolate.mods.BD.items.ItemGoldenFeather;
import chocolate.mods.BD.items.ItemGolem;
import chocolate.mods.BD.items.ItemHookShoot;
import chocolate.mods.BD.items.ItemHookShootSpider;
import chocolate.mods.BD.items.ItemMagicGrenade;
import chocolate.mods.BD.items.ItemMaterial;
import chocolate.mods.BD.items.ItemPistol;
import chocolate.mods.BD.items.ItemPistolBubble;
import chocolate.mods.BD.items.ItemPotionHeal;
import chocolate.mods.BD.items.ItemQuiver;
import chocolate.mods.BD.items.ItemShied;
import chocolate.mods.BD.items.ItemSpear;
import chocolate.mods.BD.items.ItemStaffDark;
import chocolate.mods.BD.items.ItemStaffFire;
import chocolate.mods.BD.items.ItemStaffHeal;
import chocolate.mods.BD.items.ItemStaffPoison;
import chocolate.mods.BD.items.ItemStaffWind;
import chocolate.mods.BD.items.ItemSwordDefensive;
import chocolate.mods.BD.items.ItemSwordElemental;
import chocolate.mods.BD.items.ItemSwordEnd;
import chocolate.mods.BD.items.ItemTelequineticGlove;
import chocolate.mods.BD.mobs.EntityBaiter;
import chocolate.mods.BD.mobs.EntityCursor;
import chocolate.mods.BD.mobs.EntityDwarf;
import chocolate.mods.BD.mobs.EntityEndermenArmored;
import chocolate.mods.BD.mobs.EntityGoblin;
import chocolate.mods.BD.mobs.EntityGoblinBlue;
import chocolate.mods.BD.mobs.EntityGolemMecha;
import chocolate.mods.BD.mobs.EntityGolemSmall;
import chocolate.mods.BD.mobs.EntityGremlin;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.mobs.EntityMinotaur;
import chocolate.mods.BD.mobs.EntityMonkey;
import chocolate.mods.BD.mobs.EntityOgre;
import chocolate.mods.BD.mobs.EntityOrc;
import chocolate.mods.BD.mobs.EntityPigManArmored;
import chocolate.mods.BD.mobs.EntityPirate;
import chocolate.mods.BD.mobs.EntitySkeletonMele;
import chocolate.mods.BD.mobs.EntitySnakePart;
import chocolate.mods.BD.mobs.EntitySpecter;
import chocolate.mods.BD.mobs.EntitySummonedGoblin;
import chocolate.mods.BD.mobs.EntitySummonedUndead;
import chocolate.mods.BD.mobs.EntityTriton;
import chocolate.mods.BD.mobs.EntityTurtlePart;
import chocolate.mods.BD.mobs.EntityWalker;
import chocolate.mods.BD.mobs.EntityZombieArmored;
import chocolate.mods.BD.mobs.boss.EntityBull;
import chocolate.mods.BD.mobs.boss.EntityDragonChinese;
import chocolate.mods.BD.mobs.boss.EntityDwarfBoss;
import chocolate.mods.BD.mobs.boss.EntityGiant;
import chocolate.mods.BD.mobs.boss.EntityGoblinBoss;
import chocolate.mods.BD.mobs.boss.EntityGolemBoss;
import chocolate.mods.BD.mobs.boss.EntityGremlinBoss;
import chocolate.mods.BD.mobs.boss.EntityLiche;
import chocolate.mods.BD.mobs.boss.EntityMage;
import chocolate.mods.BD.mobs.boss.EntityMinotaurBoss;
import chocolate.mods.BD.mobs.boss.EntityNecromancer;
import chocolate.mods.BD.mobs.boss.EntityOrcShaman;
import chocolate.mods.BD.mobs.boss.EntityPigMage;
import chocolate.mods.BD.mobs.boss.EntityPirateBoss;
import chocolate.mods.BD.mobs.boss.EntitySecretBoss;
import chocolate.mods.BD.mobs.boss.EntitySpecterBoss;
import chocolate.mods.BD.mobs.boss.EntitySpiderBoss;
import chocolate.mods.BD.mobs.boss.EntityTritonBoss;
import chocolate.mods.BD.mobs.boss.EntityTurtle;
import chocolate.mods.BD.mobs.boss.EntityWalkerBoss;
import chocolate.mods.BD.mobs.boss.EntityWyvern;
import chocolate.mods.BD.mobs.mobRegister.MobBasedOnDistance;
import chocolate.mods.BD.mobs.mobRegister.MobDwarf;
import chocolate.mods.BD.mobs.mobRegister.MobEndermen;
import chocolate.mods.BD.mobs.mobRegister.MobGoblinBlue;
import chocolate.mods.BD.mobs.mobRegister.MobGoblinGreen;
import chocolate.mods.BD.mobs.mobRegister.MobGolem;
import chocolate.mods.BD.mobs.mobRegister.MobGremlin;
import chocolate.mods.BD.mobs.mobRegister.MobMinotaur;
import chocolate.mods.BD.mobs.mobRegister.MobMonkey;
import chocolate.mods.BD.mobs.mobRegister.MobOgre;
import chocolate.mods.BD.mobs.mobRegister.MobPigZombie;
import chocolate.mods.BD.mobs.mobRegister.MobPirate;
import chocolate.mods.BD.mobs.mobRegister.MobSkeleton;
import chocolate.mods.BD.mobs.mobRegister.MobSpecter;
import chocolate.mods.BD.mobs.mobRegister.MobTriton;
import chocolate.mods.BD.mobs.mobRegister.MobWalker;
import chocolate.mods.BD.mobs.mobRegister.MobZombie;
import chocolate.mods.BD.friendlyMobs.EntityKnight;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EntityHookShoot;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.VillagerRegistry;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

/**
 * Clients must have the mod and servers need not. Packets on the "BetterDungeons" channel are
 * handed to PacketHandler.
 */
@Mod(modid="BetterDungeons",name="Better dungeons",version="1.6.4")
@NetworkMod(clientSideRequired = true,serverSideRequired = false,channels={"BetterDungeons"},packetHandler = PacketHandler.class)
public class BetterDungeons 
{
	// FML fills this from the annotation before any event arrives: ClientProxy on a client,
	// CommonProxy on a dedicated server.
	@SidedProxy(clientSide = "chocolate.mods.BD.client.ClientProxy", serverSide = "chocolate.mods.BD.CommonProxy")
	public static CommonProxy proxy;
	
	// FML injects the mod instance here under the same id as the @Mod annotation.
	@Mod.Instance("BetterDungeons")
	public static BetterDungeons bd;
	
	// Null until PreLoad runs. Every id offset in load is added to a value read from it.
	public static ConfigHelper config;
	
	// tab holds the blocks and the egg item; tabItems holds every other item.
	public static CreativeTabs tab, tabItems;
	
	// Each of these is assigned once in load. The items load builds without a field (bag, robe,
	// magic arrow and the rest) can still be reached through Item's id table, which the chest loop
	// relies on.
	public static Item bow, quiver, grenade, pistol, bubbleGun, bullet, staffHeal, staffFire, staffWind, staffPoison, monkingSword, bigSwordEarth, ironBigsword, diamondBigsword, ironDagger, diamondDagger, swordDefensive, swordMoonLight, swordWind, walkerSword, hookShoot, longShoot, spiderHook, cursedBone, translocator, goldenFeather, cloudBoots, spikedGloves, kingArmor, lichArmor, turtlePlate, turtleHelmet, material, potion, capsule, banner, shied, fireSpear, spearGun, ironSpear, diamondSpear, dwarfSpear, egg, helmetBull, staffDark;
	
	// lockedDoor is registered without a creative tab, so it is placed through ItemLockedDoor
	// rather than picked from a tab.
	public static Block capsuleBlock, table, armorStand, bannerStand, lockedDoor;
	// These stay null unless config.exporterEnabled is set; code that reads them must check for
	// null.
	public static Block editorBlock, editorMob, editorBoss, editorChests, editorVoid;
	
	// Unlike every other field here, these mob sets are built when the class loads, before any FML
	// event. They are registered under their ids in load, next to the sets that load creates
	// inline.
	public static DungeonMonstersBase skeleton = new MobSkeleton(), goblinBlue = new MobGoblinBlue(), zombie = new MobZombie(),
			gremlin = new MobGremlin(), dwarf = new MobDwarf(), specter = new MobSpecter(), minotaur = new MobMinotaur(),
			golem = new MobGolem(), walker = new MobWalker();
	
	// Runs before load; config must be set here because load reads it on its first line.
	@Mod.PreInit
	public void PreLoad(FMLPreInitializationEvent evt)
	{
		// ConfigHelper writes its files into these folders but never creates them.
		new File(BDHelper.getAppDir(), "Chocolate/ChestConfig").mkdirs();
		new File(BDHelper.getAppDir(), "Chocolate/DungeonConfig").mkdirs();
		// Built after the folders exist, since the ConfigHelper reads and writes files inside
		// them.
		config = new ConfigHelper();
	}
	
	// The steps run in a required order: tabs before items, items before the chest loop that looks
	// them up by id, and handlers and proxy calls once everything they read exists.
	@Mod.Init
	public void load(FMLInitializationEvent evt)
	{
		// The tabs must exist first, because each item's func_77637_a call below puts the item
		// into one of them.
		tab = new DungeonsTab("betterDungeons");
		tabItems = new DungeonsItemsTab("betterDungeonsItems");
		
		// Item ids are config.itemID plus an offset, from 0 to 54 with each offset used once. The
		// loop at the chest step expects exactly that range. With itemID 5000, the bow takes 5000
		// and the telekinetic glove takes 5053.
		bow = new ItemBowBase(config.itemID + 0).func_77655_b("bdBow").func_77637_a(tabItems);
		quiver = new ItemQuiver(config.itemID + 1).func_77655_b("quiver").func_77637_a(tabItems);
		grenade = new ItemMagicGrenade(config.itemID + 2).func_77655_b("grenade").func_77637_a(tabItems);
		pistol = new ItemPistol(config.itemID + 3).func_77655_b("pistol").func_77637_a(tabItems);
		bubbleGun = new ItemPistolBubble(config.itemID + 4).func_77655_b("bubbleGun").func_77637_a(tabItems);
		bullet = new ItemBullet(config.itemID + 5).func_77655_b("bullet").func_77637_a(tabItems);
		staffHeal = new ItemStaffHeal(config.itemID + 6).func_77655_b("staffHeal").func_77637_a(tabItems);
		staffFire = new ItemStaffFire(config.itemID + 7).func_77655_b("staffFire").func_77637_a(tabItems);
		staffWind = new ItemStaffWind(config.itemID + 8).func_77655_b("staffWind").func_77637_a(tabItems);
		staffPoison = new ItemStaffPoison(config.itemID + 9).func_77655_b("staffPoison").func_77637_a(tabItems);
		monkingSword = new ItemBigSwordMonking(config.itemID + 10).func_77655_b("monkingSword").func_77637_a(tabItems);
		bigSwordEarth = new ItemBigSwordEarth(config.itemID + 11).func_77655_b("bigSwordEarth").func_77637_a(tabItems);
		ironBigsword = new ItemBigSword(config.itemID + 12, EnumToolMaterial.IRON, "bigSwordIron").func_77655_b("ironBigsword").func_77637_a(tabItems);
		diamondBigsword = new ItemBigSword(config.itemID + 13, EnumToolMaterial.EMERALD, "bigSwordDiamond").func_77655_b("diamondBigsword").func_77637_a(tabItems);
		ironDagger = new ItemDagger(config.itemID + 14, EnumToolMaterial.IRON, "daggerIron").func_77655_b("ironDagger").func_77637_a(tabItems);
		diamondDagger = new ItemDagger(config.itemID + 15, EnumToolMaterial.EMERALD, "daggerDiamond").func_77655_b("diamondDagger").func_77637_a(tabItems);
		// The one defensive sword built with the short constructor plus setShieldId; the next
		// three pass material, texture and two flags directly.
		swordDefensive = new ItemSwordDefensive(config.itemID + 16).setShieldId(13).func_77655_b("swordDefensive").func_77637_a(tabItems);
		swordMoonLight = new ItemSwordDefensive(config.itemID + 17, EnumToolMaterial.EMERALD, "betterdungeons:swordMoonLight", false, true).func_77655_b("swordMoonLight").func_77637_a(tabItems);
		swordWind = new ItemSwordDefensive(config.itemID + 18, EnumToolMaterial.EMERALD, "betterdungeons:swordWind", true, false).func_77655_b("swordWind").func_77637_a(tabItems);
		walkerSword = new ItemSwordDefensive(config.itemID + 19, EnumToolMaterial.IRON, "betterdungeons:walkerSword").func_77655_b("walkerSword").func_77637_a(tabItems);
		// The hook and the long hook share a class and differ in the integer argument (0 or 2) and
		// the texture.
		hookShoot = new ItemHookShoot(config.itemID + 20, 0, "betterdungeons:hookShoot").func_77655_b("hookShoot").func_77637_a(tabItems);
		longShoot = new ItemHookShoot(config.itemID + 21, 2, "betterdungeons:longShoot").func_77655_b("longShoot").func_77637_a(tabItems);
		spiderHook = new ItemHookShootSpider(config.itemID + 22).func_77655_b("spiderHook").func_77637_a(tabItems);
		cursedBone = new ItemCursedBone(config.itemID + 23).func_77655_b("cursedBone").func_77637_a(tabItems);
		translocator = new ItemEnderTranslocator(config.itemID + 24).func_77655_b("translocator").func_77637_a(tabItems);
		goldenFeather = new ItemGoldenFeather(config.itemID + 25).func_77655_b("goldenFeather").func_77637_a(tabItems);
		cloudBoots = new ItemArmorBootsCloud(config.itemID + 26).func_77655_b("cloudBoots").func_77637_a(tabItems);
		spikedGloves = new ItemArmorBootsStone(config.itemID + 27).func_77655_b("spikedGloves").func_77637_a(tabItems);
		kingArmor = new ItemArmorKing(config.itemID + 28).func_77655_b("kingArmor").func_77637_a(tabItems);
		lichArmor = new ItemArmorRobeLiche(config.itemID + 29).func_77655_b("lichArmor").func_77637_a(tabItems);
		turtlePlate = new ItemArmorTurtle(config.itemID + 30, 1, "turtlePlate").func_77655_b("turtlePlate").func_77637_a(tabItems);
		turtleHelmet = new ItemArmorTurtle(config.itemID + 31, 0, "turtleHelmet").func_77655_b("turtleHelmet").func_77637_a(tabItems);
		material = new ItemMaterial(config.itemID + 32).func_77655_b("material").func_77637_a(tabItems);
		potion = new ItemPotionHeal(config.itemID + 33).func_77655_b("bdPotion").func_77637_a(tabItems);
		capsule = new ItemCapsule(config.itemID + 34).func_77655_b("capsule").func_77637_a(tabItems);
		banner = new ItemBanner(config.itemID + 35).func_77655_b("banner").func_77637_a(tabItems);
		shied = new ItemShied(config.itemID + 36).func_77655_b("shied").func_77637_a(tabItems);
		fireSpear = new ItemSpear(config.itemID + 37, EnumToolMaterial.EMERALD, "spearFire").func_77655_b("fireSpear").func_77637_a(tabItems);
		spearGun = new ItemSpear(config.itemID + 38, EnumToolMaterial.IRON, "spearGun").func_77655_b("spearGun").func_77637_a(tabItems);
		ironSpear = new ItemSpear(config.itemID + 39, EnumToolMaterial.IRON, "spearIron").func_77655_b("ironSpear").func_77637_a(tabItems);
		diamondSpear = new ItemSpear(config.itemID + 40, EnumToolMaterial.EMERALD, "spearDiamond").func_77655_b("diamondSpear").func_77637_a(tabItems);
		dwarfSpear = new ItemSpear(config.itemID + 41, EnumToolMaterial.IRON, "spearDwarf").func_77655_b("dwarfSpear").func_77637_a(tabItems);
		// The only item placed in the block tab rather than tabItems. The chest loop skips it.
		egg = new Item(config.itemID + 42).func_77627_a(true).func_77655_b("bdEgg").func_77637_a(tab);
		helmetBull = new ItemArmorHelmetBull(config.itemID + 43).func_77655_b("helmetBull").func_77637_a(tabItems);
		staffDark = new ItemStaffDark(config.itemID + 44).func_77655_b("staffDark").func_77637_a(tabItems);
		// From here the items are kept in no field. The offsets run 50, 52, 54, 51, 53, so when
		// adding an item, check that its offset is not already taken.
		new ItemBag(config.itemID + 45).func_77655_b("bag").func_77637_a(tabItems);
		new ItemArmorRobe(config.itemID + 46).func_77655_b("robeMage").func_77637_a(tabItems);
		new ItemArrowMagic(config.itemID + 47).func_77655_b("arrowMagic").func_77637_a(tabItems);
		new ItemDaggerEnd(config.itemID + 48).func_77655_b("daggerEnd").func_77637_a(tabItems);
		new ItemDaggerNinja(config.itemID + 49).func_77655_b("daggerNinja").func_77637_a(tabItems);
		new ItemGolem(config.itemID + 50).func_77655_b("mechaGolem").func_77637_a(tabItems);
		new ItemSwordEnd(config.itemID + 52).func_77655_b("swordEnd").func_77637_a(tabItems);
		new ItemLockedDoor(config.itemID + 54).func_77655_b("lockedDoor").func_77637_a(tabItems);
		new ItemSwordElemental(config.itemID + 51).func_77655_b("swordElemental").func_77637_a(tabItems);
		new ItemTelequineticGlove(config.itemID + 53).func_77655_b("telekineticGlove").func_77637_a(tabItems);
		
		// The chest lists were read at PreInit: the mod's own items join the weapons and treasure lists,
		// one stack each, at the lowest weight the default files of those lists use.
		if (config.registerModItemsToChests) {
			// The mod's weapons that have a field. The four weapon classes without a field are
			// matched by type on the test line below.
			List<Item> weapons = Arrays.asList(bow, grenade, pistol, bubbleGun, staffHeal, staffFire, staffWind, staffPoison, staffDark,
					monkingSword, bigSwordEarth, ironBigsword, diamondBigsword, ironDagger, diamondDagger, swordDefensive, swordMoonLight,
					swordWind, walkerSword, hookShoot, longShoot, spiderHook, fireSpear, spearGun, ironSpear, diamondSpear, dwarfSpear);
			// Covers every offset from 0 to 54. The item table is indexed by the item's final id,
			// which the Item constructor sets 256 above the number passed in. With itemID 5000 and
			// i 0, the lookup is slot 5256, which holds the bow.
			for (int i = 0; i <= 54; i++) {
				Item item = Item.field_77698_e[256 + config.itemID + i];
				if (item == egg)
					continue;
				// A weapon goes to the tools list and anything else, such as the quiver, bullets
				// or armour, goes to treasure. Each item gets one stack at weight 10.
				if (weapons.contains(item) || item instanceof ItemDaggerEnd || item instanceof ItemDaggerNinja || item instanceof ItemSwordEnd || item instanceof ItemSwordElemental)
					RegisterChestItem.addToolsChestItem(new ItemStack(item), 10);
				else
					RegisterChestItem.addTreasureItem(new ItemStack(item), 10);
			}
		}
		
		// Block ids are config.blockID plus 0, 1, 2, 3 and 6. The capsule station alone gets a
		// custom item class (ItemCapsuleStation).
		capsuleBlock = new BlockCapsule(config.blockID).func_71864_b("capsuleStation").func_71849_a(tab);
		GameRegistry.registerBlock(capsuleBlock, ItemCapsuleStation.class, "capsuleStation");
		table = new BlockAltar(config.blockID + 1).func_71864_b("bdTable").func_71849_a(tab);
		GameRegistry.registerBlock(table, "bdTable");
		armorStand = new BlockArmorStand(config.blockID + 2).func_71864_b("bdArmorStand").func_71849_a(tab);
		GameRegistry.registerBlock(armorStand, "bdArmorStand");
		bannerStand = new BlockBannerStand(config.blockID + 3).func_71864_b("bannerStand").func_71849_a(tab);
		GameRegistry.registerBlock(bannerStand, "bannerStand");
		// ItemLockedDoor places the block at blockID + 6.
		lockedDoor = new BlockLockedDoor(config.blockID + 6).func_71864_b("lockedDoor");
		GameRegistry.registerBlock(lockedDoor, "lockedDoor");
		
		// The exporter's editor block and its four markers take their own id range,
		// exporterBlockID plus 0 to 4. CommonProxy checks the same switch before registering the
		// editor's tile entity.
		if (config.exporterEnabled) {
			editorBlock = new BlockEditor(config.exporterBlockID).func_71864_b("editorBlock").func_71849_a(tab);
			GameRegistry.registerBlock(editorBlock, "editorBlock");
			// Three of the markers register a custom item class; the void marker uses the default
			// one.
			editorMob = new BlockEditorMarker(config.exporterBlockID + 1, 16, "m").func_71864_b("editorMob").func_71849_a(tab);
			GameRegistry.registerBlock(editorMob, ItemEditorBlockMob.class, "editorMob");
			editorBoss = new BlockEditorMarker(config.exporterBlockID + 2, 5, "boss").func_71864_b("editorBoss").func_71849_a(tab);
			GameRegistry.registerBlock(editorBoss, ItemEditorBlockBoss.class, "editorBoss");
			editorChests = new BlockEditorMarker(config.exporterBlockID + 3, 5, "chest").func_71864_b("editorChests").func_71849_a(tab);
			GameRegistry.registerBlock(editorChests, ItemEditorBlockChest.class, "editorChests");
			editorVoid = new BlockEditorMarker(config.exporterBlockID + 4, 1, "void").func_71864_b("editorVoid").func_71849_a(tab);
			GameRegistry.registerBlock(editorVoid, "editorVoid");
		}
		
		// Entities, under the names the spawners use (BetterDungeons.<name>)
		int id = 0;
		// Each id comes from the entity's place in this list, starting at 0. Inserting a line
		// renumbers every entity after it, so new entities belong at the end.
		registerEntity(EntityDwarf.class, "Dwarf", id++);
		registerEntity(EntityGoblin.class, "Goblin", id++);
		registerEntity(EntityGoblinBlue.class, "SnowGoblin", id++);
		registerEntity(EntityGremlin.class, "GremlinArmored", id++);
		registerEntity(EntityEndermenArmored.class, "ArmoredEnderman", id++);
		registerEntity(EntityPirate.class, "Pirate", id++);
		registerEntity(EntityTriton.class, "triton", id++);
		registerEntity(EntityOgre.class, "OgreArmored", id++);
		registerEntity(EntityMinotaur.class, "minotaurArmored", id++);
		registerEntity(EntityHuman.class, "Human", id++);
		registerEntity(EntitySkeletonMele.class, "SkeletonMele", id++);
		registerEntity(EntityZombieArmored.class, "ZombieArmored", id++);
		registerEntity(EntityPigManArmored.class, "PigManArmored", id++);
		registerEntity(EntityWalker.class, "Walker", id++);
		registerEntity(EntitySpecter.class, "Specter", id++);
		registerEntity(EntityMonkey.class, "Monkey", id++);
		registerEntity(EntityGolemSmall.class, "GolemSmall", id++);
		registerEntity(EntityOrc.class, "Orc", id++);
		registerEntity(EntityGolemMecha.class, "GolemMecha", id++);
		registerEntity(EntitySummonedUndead.class, "SummonedUndead", id++);
		registerEntity(EntitySummonedGoblin.class, "SummonedGoblin", id++);
		registerEntity(EntityBaiter.class, "Baiter", id++);
		registerEntity(EntityKnight.class, "Knight", id++);
		registerEntity(EntityCursor.class, "Cursor", id++);
		registerEntity(EntitySnakePart.class, "SnakePart", id++);
		registerEntity(EntityTurtlePart.class, "TurtlePart", id++);
		registerEntity(EntityWalkerBoss.class, "WalkerBoss", id++);
		registerEntity(EntityPirateBoss.class, "PirateBoss", id++);
		registerEntity(EntitySpecterBoss.class, "SpecterBoss", id++);
		registerEntity(EntityGremlinBoss.class, "GremlinBoss", id++);
		registerEntity(EntityMinotaurBoss.class, "MinotaurBoss", id++);
		registerEntity(EntityGoblinBoss.class, "GoblinBoss", id++);
		registerEntity(EntityTritonBoss.class, "TritonBoss", id++);
		registerEntity(EntityOrcShaman.class, "OrcShaman", id++);
		registerEntity(EntityNecromancer.class, "Necromancer", id++);
		registerEntity(EntityLiche.class, "Liche", id++);
		registerEntity(EntityPigMage.class, "PigMage", id++);
		registerEntity(EntityMage.class, "Mage", id++);
		registerEntity(EntityBull.class, "Bull", id++);
		registerEntity(EntityGiant.class, "Giant", id++);
		registerEntity(EntityGolemBoss.class, "GolemBoss", id++);
		registerEntity(EntitySpiderBoss.class, "SpiderBoss", id++);
		registerEntity(EntityWyvern.class, "Wyvern", id++);
		registerEntity(EntityTurtle.class, "Turtle", id++);
		registerEntity(EntityDragonChinese.class, "DragonChinese", id++);
		registerEntity(EntitySecretBoss.class, "SecretBoss", id++);
		registerEntity(EntityDwarfBoss.class, "DwarfBoss", id++);
		// Projectiles are registered here as mod entities too, in the same id sequence as the
		// mobs.
		registerEntity(EntityArrowMagic.class, "ArrowMagic", id++);
		registerEntity(EntityBaseBall.class, "BaseBall", id++);
		registerEntity(EntityBallBlock.class, "BallBlock", id++);
		registerEntity(EntityHookShoot.class, "HookShoot", id++);
		
		// Mob-set ids 0 to 16; a dungeon's getMobID picks its set by these keys, so id 8 gives the
		// dwarf set. Registering another set under a taken id replaces the earlier one.
		RegisterDungeonMobs.registerMob(0, new MobPigZombie());
		RegisterDungeonMobs.registerMob(1, skeleton);
		RegisterDungeonMobs.registerMob(2, zombie);
		RegisterDungeonMobs.registerMob(3, new MobPirate());
		RegisterDungeonMobs.registerMob(4, new MobGoblinGreen());
		RegisterDungeonMobs.registerMob(5, new MobMonkey());
		RegisterDungeonMobs.registerMob(6, goblinBlue);
		RegisterDungeonMobs.registerMob(7, new MobBasedOnDistance());
		RegisterDungeonMobs.registerMob(8, dwarf);
		RegisterDungeonMobs.registerMob(9, specter);
		RegisterDungeonMobs.registerMob(10, gremlin);
		RegisterDungeonMobs.registerMob(11, minotaur);
		RegisterDungeonMobs.registerMob(12, golem);
		RegisterDungeonMobs.registerMob(13, walker);
		RegisterDungeonMobs.registerMob(14, new MobEndermen());
		RegisterDungeonMobs.registerMob(15, new MobOgre());
		RegisterDungeonMobs.registerMob(16, new MobTriton());
		
		// The event, GUI and world-generation handlers are registered only after every item, block
		// and entity they may use exists.
		MinecraftForge.EVENT_BUS.register(new EventHandlerBD());
		NetworkRegistry.instance().registerGuiHandler(this, new GuiHandlerBD());
		GameRegistry.registerWorldGenerator(new WorldGeneratorBD());
		// One shared trade handler is added for villager professions 0 to 4, and only when
		// config.registerCapsules is set.
		if (config.registerCapsules) {
			VillageHandler villageHandler = new VillageHandler();
			for (int profession = 0; profession < 5; profession++)
				VillagerRegistry.instance().registerVillageTradeHandler(profession, villageHandler);
		}
		
		// ClientProxy reads the items, blocks and config, so the proxy calls come last.
		proxy.registerTileEntities();
		proxy.registerRenderInformation();
		proxy.registerAudio();
	}
	
	// Registers under this mod instance with tracking range 80, an update every 3 ticks, and
	// velocity updates sent. The same values apply to every mob and projectile registered above.
	private void registerEntity(Class<? extends Entity> entity, String name, int id)
	{
		EntityRegistry.registerModEntity(entity, name, id, this, 80, 3, true);
	}
	
	// Empty; all setup is finished by the end of load.
	@Mod.PostInit
	public void PostLoad(FMLPostInitializationEvent evt)
	{

	}
}
